// Stand-in for the Xiaomi game SDK (outside code that can't be had here); see MiCommplatform.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
