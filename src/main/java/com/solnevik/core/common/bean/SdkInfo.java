package com.solnevik.core.common.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.solnevik.core.utils.LogUtil;

/**
 * The SDK's settings, read from the manifest's meta-data; "" for a setting that is absent.
 */
public class SdkInfo {
    private static final SdkInfo instance = new SdkInfo();

    private String appId;
    private String serverUrl;
    private String ttName;
    private String ttChannel;
    private String ttAid;

    public static SdkInfo getInstance() {
        return instance;
    }

    public void init(Context context) {
        Bundle metaData = null;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("SdkInfo no meta-data: " + e);
        }
        appId = read(metaData, "union_app_id");
        serverUrl = read(metaData, "union_server_url");
        ttName = read(metaData, "tt_name");
        ttChannel = read(metaData, "tt_channel");
        ttAid = read(metaData, "tt_aid");
    }

    // aapt stores a value that looks like a number as an Integer, so it is read as an Object.
    private static String read(Bundle metaData, String key) {
        Object value = metaData == null ? null : metaData.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public String getAppId() {
        return appId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getTtName() {
        return ttName;
    }

    public String getTtChannel() {
        return ttChannel;
    }

    public String getTtAid() {
        return ttAid;
    }
}
