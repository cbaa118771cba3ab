// Stand-in for the Xiaomi game SDK (outside code that can't be had here): it shows nothing and
// reaches no server, and answers each call at once through its listener.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

/**
 * Login answers 0 with a uid and a session id made for that login, pay answers unpaid (-18003),
 * exit answers 10001; setNextCode gives the next call another code.
 */
public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();

    private Integer nextCode;
    private long lastUid = 1000;
    private MiAccountInfo lastAccount;
    private MiBuyInfo lastBuyInfo;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void setNextCode(int code) {
        nextCode = code;
    }

    public MiAccountInfo getLastAccount() {
        return lastAccount;
    }

    public MiBuyInfo getLastBuyInfo() {
        return lastBuyInfo;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        int code = code(0);
        lastAccount = code == 0 ? new MiAccountInfo(String.valueOf(++lastUid), UUID.randomUUID().toString()) : null;
        listener.finishLoginProcess(code, lastAccount);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        lastBuyInfo = buyInfo;
        listener.finishPayProcess(code(-18003));
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(code(10001));
    }

    private int code(int usual) {
        int code = nextCode == null ? usual : nextCode;
        nextCode = null;
        return code;
    }
}
