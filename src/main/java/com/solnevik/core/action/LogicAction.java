package com.solnevik.core.action;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnevik.core.utils.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved accounts that the login dialog offers: a JSON array of objects with "username" and
 * "password", newest first, one entry a username.
 */
public class LogicAction {
    private static final String PREFERENCES = "union_sdk_accounts";
    private static final String KEY_ACCOUNTS = "accounts";

    /**
     * Saves the account as the newest, in place of an entry under the same username.
     */
    public void addByAccount(String username, String password, Context context) {
        JSONArray saved = getAccounts(context);
        JSONArray accounts = new JSONArray();
        try {
            accounts.put(new JSONObject().put("username", username).put("password", password));
            for (int i = 0; i < saved.length(); i++) {
                JSONObject account = saved.getJSONObject(i);
                if (!account.getString("username").equals(username)) {
                    accounts.put(account);
                }
            }
        } catch (JSONException e) {
            LogUtil.e("LogicAction addByAccount: " + e);
        }
        preferences(context).edit().putString(KEY_ACCOUNTS, accounts.toString()).apply();
    }

    public JSONArray getAccounts(Context context) {
        try {
            return new JSONArray(preferences(context).getString(KEY_ACCOUNTS, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
