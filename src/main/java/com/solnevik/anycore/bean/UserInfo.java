package com.solnevik.anycore.bean;

/**
 * The user that the game's server accepted, handed back to the channel through onLoginRsp.
 */
public class UserInfo {
    private String uid;
    private String token;
    private String userAccount;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
