package com.solnevik.core.common.bean;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device that the SDK runs on, sent with each request to the union server.
 */
public class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    private String deviceId;
    private String model;

    public static DeviceInfo getInstance() {
        return instance;
    }

    public void init(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        model = Build.MODEL;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getModel() {
        return model;
    }
}
