package com.solnevik.anycore;

import android.content.Context;
import android.content.pm.PackageManager;

import com.solnevik.anycore.interfaces.AnyCallBack;

/**
 * The game's way in: the channel API that the any_channel_api setting names.
 */
public class AnyChannelInterface {
    /**
     * Hears a logout when the channel was given no logout callback of its own.
     */
    public static AnyCallBack logoutCallBack;

    private static SingleSDKChannelAPI.SingleSDK channelAPI;

    /**
     * Creates the channel API on the first call and returns that same one on every call.
     */
    public static synchronized SingleSDKChannelAPI.SingleSDK getChannelAPI(Context context) {
        if (channelAPI == null) {
            try {
                Object name = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.get("any_channel_api");
                channelAPI = (SingleSDKChannelAPI.SingleSDK) Class.forName(String.valueOf(name)).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("any_channel_api names no channel API", e);
            }
        }
        return channelAPI;
    }
}
