package com.solnevik.anycore.interfaces;

/**
 * The answer of a channel API call to the game.
 */
public interface AnyCallBack {
    void onSuccess(Object data);

    void onFailure(String errMsg);
}
