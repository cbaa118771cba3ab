package com.solnevik.core.server.login;

import org.json.JSONObject;

/**
 * The union server's answer to a login: the authorize code and the union account.
 */
public class LoginResponse {
    private final String authorizeCode;
    private final String unionUserAccount;

    public LoginResponse(JSONObject data) {
        authorizeCode = data.optString("authorize_code");
        unionUserAccount = data.optString("union_user_account");
    }

    public String getAuthorizeCode() {
        return authorizeCode;
    }

    public String getUnionUserAccount() {
        return unionUserAccount;
    }
}
