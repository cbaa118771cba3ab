/*
 * Adapts the anycore channel interface to MiCommplatform, handling login, payment and exit and
 * mapping their numeric result codes to AnyCallBack success or failure messages. init and the role
 * and prop uploads do not call the SDK and report success straight away. Logout only runs the
 * callback set by setLogoutCallBack. Lifecycle hooks do no more than call the superclass.
 */
package com.solnevik.anycommon.union;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solnevik.anycore.SingleSDKChannelAPI;
import com.solnevik.anycore.bean.LoginResponse;
import com.solnevik.anycore.bean.RoleInfo;
import com.solnevik.anycore.interfaces.AnyCallBack;
import com.solnevik.anycore.utils.LogUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class UnionChannelAPI extends SingleSDKChannelAPI.SingleSDK {
    /**
     * Assigned in pay, but the pay listener reports through its callBack parameter.
     */
    private AnyCallBack payCallBack;
    private AnyCallBack loginCallBack;
    private AnyCallBack logoutCallBack;

    @Override
    public void init(Activity activity, AnyCallBack cb) {
        LogUtil.d("ChannelInterface _channelAPI init xiaomiInitAPI");
        // Nothing is initialised here; success is reported immediately.
        cb.onSuccess("");
    }

    @Override
    public void setLogoutCallBack(AnyCallBack logoutCallBack) {
        LogUtil.d("ChannelInterface _channelAPI init setLogoutCallBack");
        this.logoutCallBack = logoutCallBack;
    }

    @Override
    public void logout(Activity activity) {
        // setLogoutCallBack must be called first, or this throws NullPointerException; the SDK is
        // not told about the logout.
        logoutCallBack.onSuccess("");
    }

    @Override
    public void login(Activity activity, final AnyCallBack cb, String gameChannelId) {
        super.login(activity, cb);
        loginCallBack = cb;
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                Log.e("TAG", code + "===");
                // The listener reads the field, not cb, so a later login call redirects the result
                // of an earlier pending login to the newer callback.
                if (loginCallBack != null) {
                    switch (code) {
                        case 0:
                            String uid = accountInfo.getUid();
                            String session = accountInfo.getSessionId();
                            LoginResponse loginResponse = new LoginResponse();
                            loginResponse.setUnionUserAccount(uid + "");
                            // The authorize code is the session id followed by a fixed suffix; for
                            // example, session "abc" gives "abc,2,0,0".
                            loginResponse.setAuthorizeCode(session + ",2,0,0");
                            loginCallBack.onSuccess(loginResponse);
                            break;
                        case -102:
                            loginCallBack.onFailure("登录失败");
                            break;
                        // Code -18006 ends without any callback, so the caller gets no answer for
                        // that attempt.
                        case -18006:
                            break;
                        case -12:
                            loginCallBack.onFailure("取消登录");
                            break;
                        // Unlisted codes are reported with the same message as -102.
                        default:
                            loginCallBack.onFailure("登录失败");
                            break;
                    }
                }

            }
        });
    }

    /**
     * The resume event is neither forwarded nor passed to the superclass.
     */
    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);
    }

    @Override
    public void pay(final Activity activity, String outTradeNo, String totalCharge, String coin,
                    String token, String productId, int productAmount, String productDesc,
                    String roleId, String roleName, String serverId,
                    String extend, Object extra, String notifyUrl, final AnyCallBack callBack) {
        payCallBack = callBack;
        final MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(outTradeNo);
        miBuyInfo.setCpUserInfo(token);
        // totalCharge 以分为单位，小米金额以元为单位
        // 不足整元的金额无法按元收取，拒绝而不少收
        int charge = Integer.parseInt(totalCharge);
        // For example, "600" becomes an amount of 6, while "650" fails here and the SDK is never
        // called; a negative value like "-150" is also rejected, since its remainder is -50.
        if (charge % 100 != 0) {
            callBack.onFailure("金额须为整元");
            return;
        }
        miBuyInfo.setAmount(charge / 100);
        MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code) {
                Log.e("TAG", "" + code);
                // -18004 and -12 are both reported as cancellation; -18006 reports that a payment
                // is already in progress.
                switch (code) {
                    case 0:
                        callBack.onSuccess("");
                        break;
                    case -18004:
                    case -12:
                        callBack.onFailure("支付取消");
                        break;
                    case -18003:
                        callBack.onFailure("支付失败");
                        break;
                    case -102:
                        callBack.onFailure("用户未登录");
                        break;
                    case -18006:
                        callBack.onFailure("Executing, do not repeat operation");
                        break;
                    // Any other code produces no callback, so the caller receives no result for
                    // that payment.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void exit(final Activity activity, final AnyCallBack callBack) {
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // Only code 10001 confirms the exit; any other code produces no callback, so the
                // game simply keeps running.
                switch (code) {
                    case 10001:
                        //退出
                        callBack.onSuccess("");
                        break;
                }
            }
        });
    }

    @Override
    public void uploadUserData(Activity context, RoleInfo roleInfo, AnyCallBack anyCallBack) {
        // Both upload methods report success at once without contacting the SDK.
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
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
    }
}
