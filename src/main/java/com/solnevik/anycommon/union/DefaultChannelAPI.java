/*
 * Adapts the anycore channel interface to the UnionSDK singleton, turning each game-side call
 * (init, login, pay, logout, exit, lifecycle events) into the matching UnionSDK call. UnionSDK
 * results are handed back through the AnyCallBack given to each call. init must run first: it
 * registers the logout listener that later logout calls rely on, and replays accounts saved in
 * preferences into LogicAction. Role and prop uploads are answered locally without reaching the
 * SDK.
 */
package com.solnevik.anycommon.union;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solnevik.anycore.AnyChannelInterface;
import com.solnevik.anycore.SingleSDKChannelAPI;
import com.solnevik.anycore.bean.RoleInfo;
import com.solnevik.anycore.bean.UserInfo;
import com.solnevik.anycore.interfaces.AnyCallBack;
import com.solnevik.anycore.utils.LogUtil;
import com.solnevik.anycore.utils.PreferenceUtil;
import com.solnevik.core.UnionSDK;
import com.solnevik.core.action.LogicAction;
import com.solnevik.core.common.bean.PayInfo;
import com.solnevik.core.common.bean.UnionUserInfo;
import com.solnevik.core.interfaces.ExitCallBack;
import com.solnevik.core.interfaces.UnionCallBack;
import com.solnevik.core.server.login.LoginResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回渠道api,调用默认联运sdk
 *
 */

public class DefaultChannelAPI extends SingleSDKChannelAPI.SingleSDK {

    /**
     * Overwritten on every login call; the login listener reports through the cb parameter, not
     * through this field.
     */
    AnyCallBack loginCallBack;
    /**
     * Read by the listener registered in init only when a logout is reported, so a callback set
     * after init is still used.
     */
    public AnyCallBack logoutCallBack;
    /**
     * Holds the last Activity passed to logout.
     */
    public Activity activity;

    @Override
    public void setLogoutCallBack(AnyCallBack logoutCallBack) {
        this.logoutCallBack = logoutCallBack;
    }

    @Override
    public void init(final Activity activity, final AnyCallBack cb) {
        LogUtil.d("ChannelInterface _channelAPI init solnevikInitAPI");

        // Without logoutCallBack the listener falls back to the static
        // AnyChannelInterface.logoutCallBack; if both are null the logout event is dropped.
        UnionSDK.getInstance().setLogoutCallBack(new UnionCallBack() {
            @Override
            public String onSuccess(Object data) {
                //执行回调
                if (logoutCallBack != null) {
                    logoutCallBack.onSuccess("");
                } else {
                    if (AnyChannelInterface.logoutCallBack != null) {
                        AnyChannelInterface.logoutCallBack.onSuccess("");
                    }
                }

                return "";
            }

            // A logout failure produces no callback to the game.
            @Override
            public void onFailure(String errMsg) {
            }
        });

        // The init result is passed through unchanged: success hands the SDK's JSONObject to cb,
        // failure hands over its message.
        UnionSDK.getInstance().init(activity, new UnionCallBack<JSONObject>() {
            @Override
            public String onSuccess(JSONObject data) {
                LogUtil.i("UnionChannelAPI sdk init ok");
                cb.onSuccess(data);
                return null;
            }

            @Override
            public void onFailure(String errMsg) {
                LogUtil.e("UnionChannelAPI sdk init fail");
                cb.onFailure(errMsg);
            }
        });

        //读取已存储的账号密码并添加
        String _yybUserInfo = PreferenceUtil.getString(activity, "anyYybAccountAndPsw");
        // This replay runs as soon as init has been called, without waiting for its callback. The
        // stored text must be a JSON array of objects with "username" and "password", added in
        // order; malformed text or a missing key throws JSONException, which is caught so init
        // still completes, and any entries before the bad one remain added.
        try {
            JSONArray jsonArray = new JSONArray(_yybUserInfo);
            LogicAction logicAction = new LogicAction();
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject _jo = jsonArray.getJSONObject(i);
                    logicAction.addByAccount(_jo.getString("username"), _jo.getString("password"),
                            activity);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void login(Activity activity, AnyCallBack cb, String gameChannelId) {
        // The superclass login runs before the callback is stored and the SDK login starts.
        super.login(activity, cb);
        loginCallBack = cb;

        LogUtil.d("UnionChannelAPI login");
        UnionSDK.getInstance().login(activity, null, new UnionCallBack<LoginResponse>() {
            @Override
            public String onSuccess(LoginResponse data) {
                LogUtil.i("UnionChannelAPI login success");
                // Only the authorize code and union account are copied into the anycore
                // LoginResponse; other SDK response fields are not passed on.
                com.solnevik.anycore.bean.LoginResponse loginResponse = new com.solnevik.anycore.bean.LoginResponse();
                loginResponse.setAuthorizeCode(data.getAuthorizeCode());
                loginResponse.setUnionUserAccount(data.getUnionUserAccount());

                cb.onSuccess(loginResponse);
                return null;
            }

            @Override
            public void onFailure(String errMsg) {
                cb.onFailure(errMsg);
            }
        });
    }

    @Override
    public boolean onLoginRsp(Activity activity, UserInfo userInfo) {
        Log.e("TAG", "UnionChannelAPI onLoginRsp");

        // Maps uid to union_user_id and token to access_token; the method returns false whatever
        // the SDK does.
        UnionUserInfo unionUserInfo = new UnionUserInfo();
        unionUserInfo.setUnion_user_id(userInfo.getUid());
        unionUserInfo.setAccess_token(userInfo.getToken());
        unionUserInfo.setUnion_user_account(userInfo.getUserAccount());

        UnionSDK.getInstance().onLoginRsp(activity, unionUserInfo);
        return false;
    }

    @Override
    public void uploadUserData(Activity context, RoleInfo roleInfo, AnyCallBack anyCallBack) {
        // Reports success at once without sending the role data to the SDK.
        anyCallBack.onSuccess("");
    }

    @Override
    public void uploadPropData(Activity context, RoleInfo roleInfo, AnyCallBack anyCallBack) {
        anyCallBack.onSuccess("");
    }

    @Override
    public String getGameChannelId() {
        // No game channel id is provided; callers receive null.
        return null;
    }

    @Override
    public void logout(Activity activity) {
        this.activity = activity;
        // The logout result arrives later through the listener registered in init, not through a
        // callback here.
        UnionSDK.getInstance().logout(activity);
    }

    @Override
    public void pay(Activity activity, String outTradeNo, String totalCharge, String coin,
                    String token, String productId, int productAmount, String productDesc,
                    String roleId, String roleName, String serverId, String extend, Object data,
                    String notifyUrl, final AnyCallBack cb) {
        PayInfo payInfo = new PayInfo();
        payInfo.setOut_trade_no(outTradeNo);
        // totalCharge is passed on as an integer with no unit conversion; a non-numeric value
        // throws NumberFormatException before the SDK is called, so cb is never invoked. coin,
        // data and notifyUrl are not forwarded.
        payInfo.setTotal_charge(Integer.parseInt(totalCharge));
        payInfo.setAccess_token(token);
        payInfo.setProduct_id(productId);
        payInfo.setProduct_amount(productAmount);
        payInfo.setProduct_desc(productDesc);
        payInfo.setRole_id(roleId);
        payInfo.setRole_name(roleName);
        payInfo.setServer_id(serverId);
        payInfo.setExtend(extend);

        UnionSDK.getInstance().pay(activity, payInfo, new UnionCallBack() {
            @Override
            public String onSuccess(Object data) {
                cb.onSuccess(data);
                return null;
            }

            @Override
            public void onFailure(String errMsg) {
                cb.onFailure(errMsg);
            }
        });
    }

    @Override
    public void exit(final Activity activity, final AnyCallBack cb) {
        LogUtil.d("UnionChannelAPI EXIT");
        UnionSDK.getInstance().exit(activity, new ExitCallBack() {
            @Override
            public void onContinueGame() {
                // Choosing to keep playing is reported as a failure, so the caller can tell it
                // apart from a confirmed exit.
                cb.onFailure("继续游戏");
            }

            @Override
            public void onExitGame() {
                cb.onSuccess("");
            }
        });
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);


        // Each lifecycle hook forwards to the same UnionSDK method after logging.
        UnionSDK.getInstance().onCreate(activity, savedInstanceState);
        LogUtil.d("UnionChannelAPI onCreate");
    }

    @Override
    public void onResume(Activity activity) {
        LogUtil.d("UnionChannelAPI onResume");
        UnionSDK.getInstance().onResume(activity);

    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        LogUtil.d("UnionChannelAPI onDestroy");
        UnionSDK.getInstance().onDestroy(activity);
    }

    @Override
    public void onPause(Activity activity) {
        LogUtil.d("UnionChannelAPI onPause");
        UnionSDK.getInstance().onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        LogUtil.d("UnionChannelAPI onStop");
        UnionSDK.getInstance().onStop(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        LogUtil.d("UnionChannelAPI onActivityResult");
        // UnionSDK receives only the request and result codes, not the Activity.
        UnionSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

}
