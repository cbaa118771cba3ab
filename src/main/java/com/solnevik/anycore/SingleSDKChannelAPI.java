/*
 * Declares the contract that a channel implements for the game. Subclasses must supply init,
 * login, logout, pay, exit, the two upload calls and the game channel id. Activity lifecycle hooks
 * and two optional calls come with defaults. The game obtains one instance through
 * AnyChannelInterface and calls it with its own Activity.
 */
package com.solnevik.anycore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnevik.anycore.bean.RoleInfo;
import com.solnevik.anycore.bean.UserInfo;
import com.solnevik.anycore.interfaces.AnyCallBack;

/**
 * The channel API of a game that runs on one channel SDK.
 */
public class SingleSDKChannelAPI {

    /**
     * What each channel does for the game. The lifecycle hooks and login(Activity, AnyCallBack)
     * are plain hooks that a channel calls through super; they do nothing here.
     */
    public abstract static class SingleSDK {

        /**
         * The game waits for cb before going on; in the example, login follows this answer.
         */
        public abstract void init(Activity activity, AnyCallBack cb);

        public abstract void setLogoutCallBack(AnyCallBack logoutCallBack);

        /**
         * The full login, with a game channel id that callers may pass as null.
         */
        public abstract void login(Activity activity, AnyCallBack cb, String gameChannelId);

        public void login(Activity activity, AnyCallBack cb) {
        }

        /**
         * A channel that does not override this reports false to the game, meaning the user was
         * not taken.
         */
        public boolean onLoginRsp(Activity activity, UserInfo userInfo) {
            return false;
        }

        public abstract void uploadUserData(Activity context, RoleInfo roleInfo, AnyCallBack anyCallBack);

        public abstract void uploadPropData(Activity context, RoleInfo roleInfo, AnyCallBack anyCallBack);

        public abstract String getGameChannelId();

        public abstract void logout(Activity activity);

        /**
         * Takes every value as text, including totalCharge, and hands the result of the order to
         * cb.
         */
        public abstract void pay(Activity activity, String outTradeNo, String totalCharge, String coin,
                                 String token, String productId, int productAmount, String productDesc,
                                 String roleId, String roleName, String serverId, String extend,
                                 Object data, String notifyUrl, AnyCallBack cb);

        /**
         * Reports the player's choice through cb.
         */
        public abstract void exit(Activity activity, AnyCallBack cb);

        public void onCreate(Activity activity, Bundle savedInstanceState) {
        }

        public void onStart(Activity activity) {
        }

        public void onRestart(Activity activity) {
        }

        public void onResume(Activity activity) {
        }

        public void onPause(Activity activity) {
        }

        public void onStop(Activity activity) {
        }

        public void onDestroy(Activity activity) {
        }

        public void onNewIntent(Activity activity, Intent intent) {
        }

        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        }
    }
}
