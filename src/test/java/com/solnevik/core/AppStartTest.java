/*
 * Checks the application start under Robolectric: onCreate loads the app settings, takes the
 * device id and model, and starts analytics with a name, channel and aid. Tests change what
 * onCreate reads, the ANDROID_ID or the tt_name and tt_aid meta-data, then call it again. A blank
 * tt_name or tt_aid leaves analytics unstarted. The channel API is also checked to be one
 * DefaultChannelAPI reused on each request.
 */
package com.solnevik.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.solnevik.anycommon.union.DefaultChannelAPI;
import com.solnevik.anycore.AnyChannelInterface;
import com.solnevik.anycore.SingleSDKChannelAPI;
import com.solnevik.core.common.bean.DeviceInfo;
import com.solnevik.core.common.bean.SdkInfo;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartLoadsSettingsAndDeviceAndStartsAnalytics() {
        // Robolectric built the application class the manifest names, so calling onCreate runs its
        // start-up.
        assertEquals(UnionApplication.class, app.getClass());
        // ANDROID_ID is set before onCreate, which reads it as the device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        app.onCreate();
        assertEquals("10001", SdkInfo.getInstance().getAppId());
        assertEquals("http://127.0.0.1:18480", SdkInfo.getInstance().getServerUrl());
        assertEquals("a1b2c3", DeviceInfo.getInstance().getDeviceId());
        assertEquals(Build.MODEL, DeviceInfo.getInstance().getModel());
        TeaConfig config = TeaAgent.getConfig();
        assertEquals("union_demo", config.getAppName());
        assertEquals("union", config.getChannel());
        assertEquals(164362, config.getAid());
    }

    @Test
    public void analyticsStayOffWithoutNameOrAid() throws Exception {
        // The package's live meta-data is edited in place, so the next onCreate reads the changed
        // values.
        Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        for (String key : new String[] {"tt_name", "tt_aid"}) {
            Object kept = metaData.get(key);
            metaData.putString(key, "");
            // Clearing the config first keeps one left by an earlier start from satisfying the
            // null check.
            TeaAgent.init(null);
            app.onCreate();
            assertNull(key, TeaAgent.getConfig());
            metaData.putString(key, String.valueOf(kept));
        }
    }

    @Test
    public void channelApiIsTheClassTheSettingNamesCreatedOnce() {
        SingleSDKChannelAPI.SingleSDK api = AnyChannelInterface.getChannelAPI(app);
        assertEquals(DefaultChannelAPI.class, api.getClass());
        // A second request returns the very same object rather than a new one.
        assertSame(api, AnyChannelInterface.getChannelAPI(app));
    }
}
