/*
 * Runs one whole session against the channel API inside a Robolectric activity. Each call is
 * wrapped in an Answer that prints the result and then runs the next step, so init leads to login,
 * then pay, then logout and exit. A step runs whether the call before it succeeded or failed.
 * play() drives the SDK's dialogs from the test thread by idling the main looper, and stops when
 * the exit answer sets over or when 30 seconds have passed.
 */
package com.solnevik.example;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.solnevik.anycore.AnyChannelInterface;
import com.solnevik.anycore.SingleSDKChannelAPI;
import com.solnevik.anycore.bean.LoginResponse;
import com.solnevik.anycore.bean.UserInfo;
import com.solnevik.anycore.interfaces.AnyCallBack;
import com.solnevik.core.common.bean.SdkInfo;
import com.solnevik.core.id;
import com.solnevik.stub.UnionServer;

import java.net.URL;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The example game, run under Robolectric (not a test: the README's test command skips it).
 * GameActivity is the game's part: it calls the channel API and prints every answer. play() is
 * the player: it types -Daccount and -Dpassword into the SDK's login dialog, gives up on a refused
 * login, pays -Damount cents and at the end chooses exit.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    /**
     * Set by the exit answer and read by the loop in play(); volatile so the loop sees the write.
     */
    static volatile boolean over;

    public static class GameActivity extends Activity {
        private SingleSDKChannelAPI.SingleSDK api;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Every call returns the same instance, of the class that the any_channel_api
            // meta-data names.
            api = AnyChannelInterface.getChannelAPI(this);
            // Set before init, so the logout that pay's answer triggers later has somewhere to
            // report.
            api.setLogoutCallBack(new Answer("logout", null));
            // login runs once init has answered, whether init succeeded or failed.
            api.init(this, new Answer("init", this::login));
        }

        private void login() {
            Answer login = new Answer("login", null);
            // next is set after construction because it reads login.result, which onSuccess stores
            // before print runs next; after a failure result stays null and pay gets null.
            login.next = () -> pay((LoginResponse) login.result);
            api.login(this, login, null);
        }

        private void pay(LoginResponse login) {
            // With no login the token is empty and the channel is never told of a user, but pay is
            // still attempted.
            String token = login == null ? "" : login.getAuthorizeCode();
            if (login != null) {
                UserInfo user = new UserInfo();
                user.setUid(login.getUnionUserAccount());
                user.setToken(token);
                user.setUserAccount(login.getUnionUserAccount());
                System.out.println("game: onLoginRsp returned " + api.onLoginRsp(this, user));
            }
            // The order number takes the current time in milliseconds; the amount defaults to
            // "600".
            api.pay(this, "order-" + System.currentTimeMillis(), System.getProperty("amount", "600"), "",
                    token, "gems", 1, "a bag of gems", "role-1", "hero", "server-1", "", null, "",
                    new Answer("pay", () -> {
                        // After pay answers, either way, the player is logged out and then asked
                        // about exit.
                        api.logout(this);
                        // Either answer from exit ends the loop in play().
                        api.exit(this, new Answer("exit", () -> over = true));
                    }));
        }
    }

    /** Prints the answer to one call, then goes on with the next call. */
    static class Answer implements AnyCallBack {
        final String call;
        Runnable next;
        /**
         * Holds the data of the last onSuccess; it stays null when the call only failed.
         */
        Object result;

        Answer(String call, Runnable next) {
            this.call = call;
            this.next = next;
        }

        @Override
        public void onSuccess(Object data) {
            result = data;
            LoginResponse login = data instanceof LoginResponse ? (LoginResponse) data : null;
            print("succeeded: " + (login == null ? data
                    : "account " + login.getUnionUserAccount() + ", authorize code " + login.getAuthorizeCode()));
        }

        @Override
        public void onFailure(String errMsg) {
            print("failed: " + errMsg);
        }

        private void print(String answer) {
            System.out.println("game: " + call + " " + answer);
            // next runs after both success and failure, which is what keeps the chain moving.
            if (next != null) {
                next.run();
            }
        }
    }

    @Test
    public void play() throws Exception {
        // Starts the stub server on the port of the configured server URL, so the SDK's requests
        // reach it.
        UnionServer server = new UnionServer(new URL(SdkInfo.getInstance().getServerUrl()).getPort());
        Robolectric.buildActivity(GameActivity.class).setup();
        Dialog handled = null;
        String toast = null;
        // Puts a 30-second limit on the session, so a chain that stalls cannot hang the run.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!over && System.currentTimeMillis() < deadline) {
            // Runs the tasks posted to the main looper, including the answers that request threads
            // post back.
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // At first there is no toast, and null equals null, so nothing happens. A text that
            // differs from the last one seen means the SDK refused the login. Cancelling the
            // dialog fires its onFailure, and the chain goes on to pay without a login.
            if (!Objects.equals(toast, ShadowToast.getTextOfLatestToast())) {
                toast = ShadowToast.getTextOfLatestToast();
                System.out.println("player: the SDK says " + toast + ", and gives up logging in");
                dialog.cancel();
            } else if (dialog != null && dialog != handled && dialog.isShowing()) {
                handled = dialog;
                // Only the login dialog has the account field; any other dialog is treated as the
                // exit dialog.
                if (dialog.findViewById(id.newui_etx_phone_account) != null) {
                    String account = System.getProperty("account", "player1");
                    System.out.println("player: logs in as " + account);
                    ((TextView) dialog.findViewById(id.newui_etx_phone_account)).setText(account);
                    ((TextView) dialog.findViewById(id.newui_etx_login_password)).setText(System.getProperty("password", "secret"));
                    dialog.findViewById(id.newui_btn_phone_enter_game).performClick();
                } else {
                    System.out.println("player: chooses exit");
                    dialog.findViewById(id.by_btn_exit_game).performClick();
                }
            }
            // The sleep gives the background request threads time to get their answers.
            Thread.sleep(20);
        }
        // The server is stopped once the loop ends, whether over was set or the deadline passed.
        server.stop();
    }
}
