package com.solnevik.core.interfaces;

/**
 * The answer of a UnionSDK call, on the main thread.
 */
public interface UnionCallBack<T> {
    String onSuccess(T data);

    void onFailure(String errMsg);
}
