/*
 * Drives the default channel end to end under Robolectric. Each test gets a set-up activity, a
 * UnionServer listening on the port of the configured server URL and the channel API for that
 * activity. Tests that need a user call init first, seeding saved accounts into default shared
 * preferences. They then check what reaches the game's callbacks and what the SDK's dialogs and
 * toasts show. Answers that come back from the server arrive on another thread, so those checks go
 * through Recorder's looper-idling wait, and the server is stopped after each test.
 */
package com.solnevik.anycommon.union;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.solnevik.Recorder;
import com.solnevik.anycore.AnyChannelInterface;
import com.solnevik.anycore.SingleSDKChannelAPI;
import com.solnevik.anycore.bean.LoginResponse;
import com.solnevik.anycore.bean.UserInfo;
import com.solnevik.core.common.bean.SdkInfo;
import com.solnevik.core.drawable;
import com.solnevik.core.id;
import com.solnevik.stub.UnionServer;

import java.net.URL;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The default channel through UnionSDK, with the union server stand-in on the setting's address. */
@RunWith(RobolectricTestRunner.class)
public class DefaultChannelAPITest {
    /**
     * setup() creates, starts and resumes the activity, and JUnit builds a new instance per test,
     * so each test gets its own activity.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    private UnionServer server;
    private SingleSDKChannelAPI.SingleSDK api;

    @Before
    public void setUp() throws Exception {
        server = new UnionServer(new URL(SdkInfo.getInstance().getServerUrl()).getPort());
        api = AnyChannelInterface.getChannelAPI(activity);
    }

    @After
    public void tearDown() {
        // Stopping frees the port, so the next test's server can bind the same one.
        server.stop();
    }

    private Recorder init(String savedAccounts) {
        // commit writes synchronously, so the saved accounts are in place before init runs on the
        // next line.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("anyYybAccountAndPsw", savedAccounts).commit();
        Recorder init = new Recorder();
        api.init(activity, init);
        return init.awaitAnswer();
    }

    private static String text(Dialog dialog, int viewId) {
        return ((TextView) dialog.findViewById(viewId)).getText().toString();
    }

    private static void type(Dialog dialog, int viewId, String text) {
        ((TextView) dialog.findViewById(viewId)).setText(text);
    }

    @Test
    public void initAnswersAndRestoresSavedAccountsIntoTheLoginDialog() throws Exception {
        // Two saved accounts, ann then bob; the login dialog later fills in the last one, and the
        // chooser lists them newest first.
        Recorder init = init("[{\"username\":\"ann\",\"password\":\"pa\"},{\"username\":\"bob\",\"password\":\"pb\"}]");
        // Init's success is a JSONObject carrying the configured app_id.
        assertEquals("10001", ((JSONObject) init.successes.get(0)).getString("app_id"));

        api.login(activity, new Recorder(), null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("bob", text(dialog, id.newui_etx_phone_account));
        assertEquals("pb", text(dialog, id.newui_etx_login_password));
        // The arrow opens an AlertDialog chooser; item 1 of {bob, ann} is ann, and picking it
        // fills both fields with ann's account and password.
        dialog.findViewById(id.by_iv_choose_account).performClick();
        ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[] {"bob", "ann"}, chooser.getItems());
        chooser.clickOnItem(1);
        assertEquals("ann", text(dialog, id.newui_etx_phone_account));
        assertEquals("pa", text(dialog, id.newui_etx_login_password));
    }

    @Test
    public void initWithUnreadableSavedAccountsAddsNoneAndStillAnswers() {
        // A string that is not a JSON array still gets exactly one init success, and the login
        // dialog then starts with an empty account field.
        assertEquals(1, init("not an array").successes.size());
        api.login(activity, new Recorder(), null);
        assertEquals("", text(ShadowDialog.getLatestDialog(), id.newui_etx_phone_account));
    }

    @Test
    public void loginChecksTheFieldsAndSavesTheAccountTheServerAccepts() {
        init("");
        Recorder login = new Recorder();
        api.login(activity, login, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With both fields empty the first click only shows the please-enter-account toast; the
        // next shows the password one once an account is typed.
        dialog.findViewById(id.newui_btn_phone_enter_game).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(dialog, id.newui_etx_phone_account, "carol");
        dialog.findViewById(id.newui_btn_phone_enter_game).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(dialog, id.newui_etx_login_password, "secret");
        // Now both fields are filled, so the request goes to the server, which registers the
        // unknown username carol and answers a fresh authorize code.
        dialog.findViewById(id.newui_btn_phone_enter_game).performClick();

        LoginResponse response = (LoginResponse) login.awaitAnswer().successes.get(0);
        assertEquals("carol", response.getUnionUserAccount());
        assertFalse(response.getAuthorizeCode().isEmpty());
        // The dialog closes after a successful login.
        assertFalse(dialog.isShowing());

        Recorder again = new Recorder();
        api.login(activity, again, null);
        Dialog next = ShadowDialog.getLatestDialog();
        // The accepted account and password come back prefilled in the next dialog.
        assertEquals("carol", text(next, id.newui_etx_phone_account));
        assertEquals("secret", text(next, id.newui_etx_login_password));
        type(next, id.newui_etx_login_password, "wrong");
        next.findViewById(id.newui_btn_phone_enter_game).performClick();
        // A known username with another password makes the server answer the wrong-password
        // message; the test waits for that toast, since the recorder gets nothing while the dialog
        // stays open.
        Recorder.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(next.isShowing());
        next.cancel();
        // The cancel listener runs from a message posted to the main looper, so the looper is
        // idled before the check; the game then gets one failure, login cancelled.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("取消登录"), again.failures);
        assertTrue(again.successes.isEmpty());
    }

    /**
     * Feeds a user straight to onLoginRsp, skipping the dialog; "u3" gives token "token-u3" and
     * account "account-u3".
     */
    private void loginRsp(String uid) {
        UserInfo user = new UserInfo();
        user.setUid(uid);
        user.setToken("token-" + uid);
        user.setUserAccount("account-" + uid);
        assertFalse(api.onLoginRsp(activity, user));
    }

    @Test
    public void logoutReachesTheGameOnlyWhenSomeoneIsLoggedIn() {
        init("");
        Recorder fallback = new Recorder();
        AnyChannelInterface.logoutCallBack = fallback;
        // With no own logout callback set, logout goes to the static
        // AnyChannelInterface.logoutCallBack.
        api.setLogoutCallBack(null);
        loginRsp("u1");
        api.logout(activity);
        assertEquals(1, fallback.successes.size());

        Recorder own = new Recorder();
        api.setLogoutCallBack(own);
        loginRsp("u2");
        api.logout(activity);
        // The second logout finds nobody logged in and reaches neither callback, so both counts
        // stay at one.
        api.logout(activity);
        assertEquals(1, own.successes.size());
        assertEquals(1, fallback.successes.size());
        assertTrue(own.failures.isEmpty());
    }

    private Recorder pay() {
        Recorder pay = new Recorder();
        // The access token matches what loginRsp("u3") sets; the total "600" and amount 2 come
        // back as total_charge and product_amount.
        api.pay(activity, "order-7", "600", "60", "token-u3", "gem", 2, "60 gems", "r1", "hero", "s1",
                "ext", null, "", pay);
        return pay.awaitAnswer();
    }

    @Test
    public void paySendsTheOrderOfTheLoggedInUser() throws Exception {
        init("");
        // Logging out first leaves no user, so pay fails with not-logged-in before any order is
        // sent.
        api.logout(activity);
        assertEquals(List.of("未登录"), pay().failures);

        loginRsp("u3");
        // The server's unpaid message reaches the game unchanged as the failure.
        assertEquals(List.of("未支付"), pay().failures);
        // Once paid, the server answers with the form it received, so the success shows every
        // field the SDK posted.
        server.setPaid(true);
        JSONObject order = (JSONObject) pay().successes.get(0);
        String[][] fields = {{"union_user_id", "u3"}, {"out_trade_no", "order-7"}, {"total_charge", "600"},
            {"access_token", "token-u3"}, {"product_id", "gem"}, {"product_amount", "2"},
            {"product_desc", "60 gems"}, {"role_id", "r1"}, {"role_name", "hero"}, {"server_id", "s1"},
            {"extend", "ext"}, {"app_id", "10001"}};
        for (String[] field : fields) {
            // The field name is the assertion message, so a mismatch names the field.
            assertEquals(field[0], field[1], order.getString(field[0]));
        }
    }

    @Test
    public void exitDialogContinuesOrExits() {
        Recorder stay = new Recorder();
        api.exit(activity, stay);
        ShadowDialog.getLatestDialog().findViewById(id.by_btn_continue_game).performClick();
        // The continue answer is checked only after idling the main looper, while the exit answer
        // below is checked at once.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("继续游戏"), stay.failures);

        Recorder leave = new Recorder();
        api.exit(activity, leave);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id.by_btn_exit_game).performClick();
        // Exiting answers one success with an empty string and closes the dialog.
        assertEquals(List.of(""), leave.successes);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void destroyingTheActivityClosesTheSdkDialog() {
        // The activity is passed through onCreate before the exit dialog opens; onDestroy then
        // closes that still-showing dialog.
        api.onCreate(activity, null);
        api.exit(activity, new Recorder());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        api.onDestroy(activity);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resourcesResolveToTheNumbersInTheIdClasses() throws Exception {
        String[] resources = {"layout/newui_fragment_accountlogin", "layout/by_activity_exit",
            "id/newui_etx_phone_account", "id/newui_etx_login_password", "id/newui_btn_phone_enter_game",
            "id/by_iv_choose_account", "id/by_btn_exit_game", "id/by_btn_continue_game",
            "string/newui_input_account", "string/newui_input_psw", "string/by_btn_enter_game",
            "string/by_btn_exit_game", "string/by_confirm_exit", "drawable/newui_arrow_down"};
        for (String resource : resources) {
            String[] typeAndName = resource.split("/");
            // "id/by_btn_exit_game" splits into the class com.solnevik.core.id and its static
            // field by_btn_exit_game, read with getInt(null).
            int number = Class.forName("com.solnevik.core." + typeAndName[0]).getField(typeAndName[1]).getInt(null);
            // The id class's number must equal what the resources resolve for the same type and
            // name in com.solnevik.core.
            assertEquals(resource, number, activity.getResources().getIdentifier(resource, null, "com.solnevik.core"));
        }
        // A non-zero intrinsic width shows the arrow drawable actually loads, not only that its id
        // resolves.
        assertNotEquals(0, activity.getResources().getDrawable(drawable.newui_arrow_down, null).getIntrinsicWidth());
    }
}
