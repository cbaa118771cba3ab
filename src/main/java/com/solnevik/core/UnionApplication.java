/*
 * Sets up process-wide state when the app starts. onCreate stores the application context for
 * static access and initializes the SdkInfo and DeviceInfo singletons. It then starts TeaAgent
 * analytics, but only when SdkInfo yields a non-empty name and a non-empty aid.
 */
package com.solnevik.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.solnevik.core.common.bean.DeviceInfo;
import com.solnevik.core.common.bean.SdkInfo;
import com.solnevik.core.utils.LogUtil;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;

public class UnionApplication extends Application {
    /**
     * Stays null until onCreate runs, so a caller of getContext reached before application startup
     * gets null.
     */
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so anything reached from the init calls below can already obtain the
        // context through getContext.
        sContext = getApplicationContext();

        // init sdk info
        SdkInfo.getInstance().init(getApplicationContext());

        // init device info
        DeviceInfo.getInstance().init(getApplicationContext());

        // init tt analytics
        String ttName = SdkInfo.getInstance().getTtName();
        String ttChannel = SdkInfo.getInstance().getTtChannel();
        String ttAid = SdkInfo.getInstance().getTtAid();
        // The channel is not checked and may be empty. ttAid must also parse as an int: "1234"
        // becomes setAid(1234), while "12a" throws NumberFormatException out of onCreate.
        if(!TextUtils.isEmpty(ttName)&&!TextUtils.isEmpty(ttAid))
        {
            TeaAgent.init(TeaConfigBuilder.create(sContext).setAppName(SdkInfo.getInstance().getTtName())
                            .setChannel(ttChannel)
                            .setAid( Integer.parseInt(ttAid) )
                            .createTeaConfig()
            );
            LogUtil.e("TeaAgent=="+ttName+"==="+ttChannel+"==="+ Integer.parseInt(ttAid) );
        }
    }
}
