// Stand-in for the Xiaomi game SDK (outside code that can't be had here); see MiCommplatform.
package com.xiaomi.gamecenter.sdk.entry;

/**
 * The account of a login: its uid and the session id of that login.
 */
public class MiAccountInfo {
    private final String uid;
    private final String sessionId;

    public MiAccountInfo(String uid, String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionId() {
        return sessionId;
    }
}
