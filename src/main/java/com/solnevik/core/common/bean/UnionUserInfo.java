/*
 * Holds the user that the game's server accepted. UnionSDK keeps it until logout, and pay reads
 * only union_user_id from it.
 */
package com.solnevik.core.common.bean;

/**
 * The logged-in user that the game hands back to UnionSDK.
 */
public class UnionUserInfo {
    /**
     * The only field with a getter; UnionSDK.pay sends it as union_user_id.
     */
    private String union_user_id;
    private String access_token;
    private String union_user_account;

    public String getUnion_user_id() {
        return union_user_id;
    }

    public void setUnion_user_id(String union_user_id) {
        this.union_user_id = union_user_id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setUnion_user_account(String union_user_account) {
        this.union_user_account = union_user_account;
    }
}
