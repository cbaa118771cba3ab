/*
 * Runs the SDK's own channel as one shared instance. init, login and pay go to the union server
 * through request(), which adds the app and device fields, posts a form off the main thread and
 * hands the answer back on the main looper. login shows a dialog filled from the accounts that
 * LogicAction saved, and saves the account again once the server accepts it. pay and logout
 * succeed only after the game has passed the accepted user through onLoginRsp. show() keeps the
 * latest dialog so that onDestroy can close it along with its activity.
 */
package com.solnevik.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.solnevik.core.action.LogicAction;
import com.solnevik.core.common.bean.DeviceInfo;
import com.solnevik.core.common.bean.PayInfo;
import com.solnevik.core.common.bean.SdkInfo;
import com.solnevik.core.common.bean.UnionUserInfo;
import com.solnevik.core.interfaces.ExitCallBack;
import com.solnevik.core.interfaces.UnionCallBack;
import com.solnevik.core.server.login.LoginResponse;
import com.solnevik.core.utils.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's own channel: the login and exit dialogs, and the union server that the
 * union_server_url setting names. Requests run off the main thread; callbacks come back on it.
 */
public class UnionSDK {
    /**
     * Created lazily by getInstance, which is synchronized so that two threads cannot create two
     * instances.
     */
    private static UnionSDK instance;

    private final LogicAction logicAction = new LogicAction();
    /**
     * logout reports here, so this must be set before logout is called.
     */
    private UnionCallBack logoutCallBack;
    /**
     * Set by onLoginRsp and cleared by logout; null means not logged in, which pay and logout both
     * check.
     */
    private UnionUserInfo userInfo;
    /**
     * The SDK's latest dialog, closed when the activity that shows it is destroyed.
     */
    private Dialog dialog;

    public static synchronized UnionSDK getInstance() {
        if (instance == null) {
            instance = new UnionSDK();
        }
        return instance;
    }

    public void setLogoutCallBack(UnionCallBack logoutCallBack) {
        this.logoutCallBack = logoutCallBack;
    }

    public void init(Activity activity, UnionCallBack<JSONObject> cb) {
        LogUtil.d("UnionSDK init");
        // /init sends only the fields that request() adds.
        request("/init", new HashMap<String, String>(), cb);
    }

    /**
     * Shows the login dialog, filled with the saved account given, or with the latest saved one
     * when account is null.
     */
    public void login(final Activity activity, String account, final UnionCallBack<LoginResponse> cb) {
        // Read once when the dialog opens; the chooser and the prefill use this snapshot.
        final JSONArray accounts = logicAction.getAccounts(activity);
        final Dialog loginDialog = show(activity, layout.newui_fragment_accountlogin);
        final EditText accountText = (EditText) loginDialog.findViewById(id.newui_etx_phone_account);
        final EditText passwordText = (EditText) loginDialog.findViewById(id.newui_etx_login_password);
        // For saved accounts [a, b]: a null account picks 0, so a's details are filled; "b" picks
        // 1; "c" stays at -1, optJSONObject(-1) is null and no password is filled. An empty list
        // also gives null.
        int chosen = account == null ? 0 : -1;
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.optJSONObject(i).optString("username").equals(account)) {
                chosen = i;
            }
        }
        // Set before choose, so a given account that was never saved still appears in the field.
        accountText.setText(account);
        choose(accounts.optJSONObject(chosen), accountText, passwordText);

        loginDialog.findViewById(id.by_iv_choose_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are listed in saved order, newest first; picking one fills both fields.
                String[] usernames = new String[accounts.length()];
                for (int i = 0; i < usernames.length; i++) {
                    usernames[i] = accounts.optJSONObject(i).optString("username");
                }
                new AlertDialog.Builder(activity).setItems(usernames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface chooser, int which) {
                        choose(accounts.optJSONObject(which), accountText, passwordText);
                    }
                }).show();
            }
        });
        loginDialog.findViewById(id.newui_btn_phone_enter_game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The username is trimmed but the password is not, so " player1 " is sent as
                // "player1" while spaces in the password are kept.
                final String username = accountText.getText().toString().trim();
                final String password = passwordText.getText().toString();
                // An empty field only shows a toast; no request is sent and the dialog stays open.
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(activity, string.newui_input_account, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(activity, string.newui_input_psw, Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", username);
                params.put("password", password);
                request("/login", params, new UnionCallBack<JSONObject>() {
                    @Override
                    public String onSuccess(JSONObject data) {
                        // The account is saved as the newest only after the server accepts it.
                        // dismiss does not fire the cancel listener, so the game gets only this
                        // success.
                        logicAction.addByAccount(username, password, activity);
                        loginDialog.dismiss();
                        cb.onSuccess(new LoginResponse(data));
                        return null;
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        // A refused login only shows a toast and keeps the dialog open for another
                        // try; cb hears nothing.
                        Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Cancelling, by the back key or by cancel(), is the only way cb gets onFailure, and it
        // carries a fixed message.
        loginDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                cb.onFailure("取消登录");
            }
        });
    }

    private static void choose(JSONObject saved, EditText accountText, EditText passwordText) {
        // A null entry, from index -1 or an empty list, leaves both fields as they are.
        if (saved != null) {
            accountText.setText(saved.optString("username"));
            passwordText.setText(saved.optString("password"));
        }
    }

    /**
     * Keeps the user that the game's server accepted as the logged-in user.
     */
    public void onLoginRsp(Activity activity, UnionUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void logout(Activity activity) {
        if (userInfo == null) {
            // Without a logged-in user, the failure goes to the logout callback.
            logoutCallBack.onFailure("未登录");
            return;
        }
        // The user is cleared before the callback runs, so the callback sees the logged-out state
        // and a second logout fails.
        UnionUserInfo loggedOut = userInfo;
        userInfo = null;
        logoutCallBack.onSuccess(loggedOut);
    }

    public void pay(Activity activity, PayInfo payInfo, UnionCallBack<JSONObject> cb) {
        // pay needs onLoginRsp to have been called after login.
        if (userInfo == null) {
            cb.onFailure("未登录");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        // The user id comes from the accepted user, not from payInfo; the int fields are sent as
        // decimal text, so 600 becomes "600".
        params.put("union_user_id", userInfo.getUnion_user_id());
        params.put("out_trade_no", payInfo.getOut_trade_no());
        params.put("total_charge", String.valueOf(payInfo.getTotal_charge()));
        params.put("access_token", payInfo.getAccess_token());
        params.put("product_id", payInfo.getProduct_id());
        params.put("product_amount", String.valueOf(payInfo.getProduct_amount()));
        params.put("product_desc", payInfo.getProduct_desc());
        params.put("role_id", payInfo.getRole_id());
        params.put("role_name", payInfo.getRole_name());
        params.put("server_id", payInfo.getServer_id());
        params.put("extend", payInfo.getExtend());
        request("/pay", params, cb);
    }

    /**
     * Shows the exit dialog; its continue button, like cancelling it, keeps the game going.
     */
    public void exit(Activity activity, final ExitCallBack cb) {
        // The exit button gives onExitGame; the continue button, the back key or cancel() give
        // onContinueGame.
        final Dialog exitDialog = show(activity, layout.by_activity_exit);
        exitDialog.findViewById(id.by_btn_exit_game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not fire the cancel listener, so only onExitGame is called.
                exitDialog.dismiss();
                cb.onExitGame();
            }
        });
        exitDialog.findViewById(id.by_btn_continue_game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel goes through the cancel listener below, so continuing and pressing back
                // end the same way.
                exitDialog.cancel();
            }
        });
        exitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                cb.onContinueGame();
            }
        });
    }

    private Dialog show(Activity activity, int layoutId) {
        // Replaces the tracked dialog; an earlier one is no longer closed by onDestroy.
        dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        // Must come before setContentView, because Android refuses window features once content
        // has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.show();
        return dialog;
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        LogUtil.d("UnionSDK onCreate");
    }

    public void onResume(Activity activity) {
        LogUtil.d("UnionSDK onResume");
    }

    public void onPause(Activity activity) {
        LogUtil.d("UnionSDK onPause");
    }

    public void onStop(Activity activity) {
        LogUtil.d("UnionSDK onStop");
    }

    public void onDestroy(Activity activity) {
        LogUtil.d("UnionSDK onDestroy");
        // The check on the owner keeps the destruction of some other activity from closing this
        // dialog.
        if (dialog != null && dialog.getOwnerActivity() == activity) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("UnionSDK onActivityResult " + requestCode + " " + resultCode);
    }

    /**
     * Posts the params, with the app id and the device, to the union server. Its answer
     * {"code":0,"data":{…}} hands data on; any other code, or a failed connection, hands its msg to
     * onFailure.
     */
    private void request(final String path, final Map<String, String> params, final UnionCallBack<JSONObject> cb) {
        // These fields are written into the caller's map, so the caller's map changes.
        params.put("app_id", SdkInfo.getInstance().getAppId());
        params.put("device_id", DeviceInfo.getInstance().getDeviceId());
        params.put("model", DeviceInfo.getInstance().getModel());
        // The network call runs on its own thread, off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject data = null;
                String errMsg;
                try {
                    JSONObject answer = new JSONObject(post(SdkInfo.getInstance().getServerUrl() + path, params));
                    // {"code":0,"data":{…}} succeeds. {"code":3,"msg":"m"} fails with "m". A
                    // missing code counts as -1. Code 0 without a data object also fails, with
                    // msg, or "" when msg is absent.
                    if (answer.optInt("code", -1) == 0) {
                        data = answer.optJSONObject("data");
                    }
                    errMsg = answer.optString("msg");
                } catch (IOException | JSONException e) {
                    errMsg = "网络错误: " + e.getMessage();
                }
                final JSONObject result = data;
                final String failure = errMsg;
                // The answer is posted to the main looper, so callbacks run on the main thread and
                // can touch dialogs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            cb.onSuccess(result);
                        } else {
                            cb.onFailure(failure);
                        }
                    }
                });
            }
        }).start();
    }

    private static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // A null value is sent as an empty value.
            String value = param.getValue() == null ? "" : param.getValue();
            // Keys and values are URL-encoded in UTF-8 and joined with "&", so "a b" and "x&y"
            // become "a+b" and "x%26y"; the order of the pairs follows HashMap iteration.
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body must be written before getInputStream, which sends the request and reads the
        // status.
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads in 4096-byte chunks until read returns -1 at the end of the stream.
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            answer.write(buffer, 0, n);
        }
        in.close();
        return answer.toString("UTF-8");
    }
}
