/*
 * Tests UnionChannelAPI over MiCommplatform, whose listeners answer within each call, so answers
 * are checked right after the call without idling the looper. setNextCode on the shared singleton
 * picks the code for the next login, pay or exit only; the tests map each code to what the game
 * receives.
 */
package com.solnevik.anycommon.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solnevik.Recorder;
import com.solnevik.anycore.bean.LoginResponse;
import com.solnevik.anycore.bean.RoleInfo;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Xiaomi channel over the Xiaomi SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UnionChannelAPITest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final UnionChannelAPI api = new UnionChannelAPI();
    /**
     * One instance serves every test; a code set by setNextCode is used once and then cleared.
     */
    private final MiCommplatform mi = MiCommplatform.getInstance();

    @Test
    public void initRoleDataAndLogoutAnswerAtOnce() {
        Recorder init = new Recorder();
        Recorder role = new Recorder();
        Recorder prop = new Recorder();
        Recorder logout = new Recorder();
        api.init(activity, init);
        api.uploadUserData(activity, new RoleInfo(), role);
        api.uploadPropData(activity, new RoleInfo(), prop);
        api.setLogoutCallBack(logout);
        api.logout(activity);
        for (Recorder answer : new Recorder[] {init, role, prop, logout}) {
            // Init, both uploads and logout each answer one success with an empty string.
            assertEquals(List.of(""), answer.successes);
        }
    }

    @Test
    public void loginMapsTheSdkCodes() {
        Recorder ok = new Recorder();
        api.login(activity, ok, null);
        MiAccountInfo account = mi.getLastAccount();
        LoginResponse response = (LoginResponse) ok.successes.get(0);
        assertEquals(account.getUid(), response.getUnionUserAccount());
        // The union account is the SDK's uid, and the authorize code is the session id followed by
        // ",2,0,0".
        assertEquals(account.getSessionId() + ",2,0,0", response.getAuthorizeCode());

        // -12 is login cancelled, -102 and 7 are both login failed, and -18006 gives the game no
        // answer at all.
        assertFailures(new Object[][] {{-12, "取消登录"}, {-102, "登录失败"}, {7, "登录失败"}, {-18006, null}}, code -> {
            Recorder answer = new Recorder();
            mi.setNextCode(code);
            api.login(activity, answer, null);
            return answer;
        });
    }

    /** Each code's answer: only its failure, or nothing at all where that is null. */
    private static void assertFailures(Object[][] codesAndFailures, Function<Integer, Recorder> call) {
        for (Object[] codeAndFailure : codesAndFailures) {
            Recorder answer = call.apply((Integer) codeAndFailure[0]);
            assertTrue(answer.successes.isEmpty());
            // A null failure means an empty list, so that code must leave both lists empty.
            assertEquals(codeAndFailure[1] == null ? List.of() : List.of(codeAndFailure[1]), answer.failures);
        }
    }

    @Test
    public void payHandsYuanToTheSdkAndMapsItsCodes() {
        Recorder unpaid = pay(null);
        // "600" reaches the SDK as 6, a hundredth of the amount; the default unpaid code -18003
        // becomes the payment-failed message.
        assertEquals(6, mi.getLastBuyInfo().getAmount());
        assertEquals(List.of("支付失败"), unpaid.failures);
        assertEquals(List.of(""), pay(0).successes);

        // -12 and -18004 are both payment cancelled, -102 is not logged in, -18006 passes an
        // English message, and 7 answers nothing.
        assertFailures(new Object[][] {{-12, "支付取消"}, {-18004, "支付取消"}, {-102, "用户未登录"},
            {-18006, "Executing, do not repeat operation"}, {7, null}}, this::pay);

        Recorder part = new Recorder();
        api.pay(activity, "order-2", "650", "65", "token", "gem", 1, "65 gems", "r1", "hero", "s1",
                "", null, "", part);
        // 650 is not a multiple of 100, so pay fails with the whole-yuan message.
        assertEquals(List.of("金额须为整元"), part.failures);
    }

    private Recorder pay(Integer code) {
        Recorder answer = new Recorder();
        if (code != null) {
            mi.setNextCode(code);
        }
        api.pay(activity, "order-1", "600", "60", "token", "gem", 1, "60 gems", "r1", "hero", "s1",
                "", null, "", answer);
        return answer;
    }

    @Test
    public void exitSucceedsOnlyOnConfirm() {
        Recorder confirmed = new Recorder();
        api.exit(activity, confirmed);
        assertEquals(List.of(""), confirmed.successes);

        Recorder other = new Recorder();
        mi.setNextCode(10002);
        // 10001 is the exit code that answers success; 10002 leaves the game with no answer either
        // way.
        api.exit(activity, other);
        assertTrue(other.successes.isEmpty() && other.failures.isEmpty());
    }
}
