// Stand-in for the analytics SDK (outside code that can't be had here); see TeaAgent.
package com.ss.android.common.applog;

/**
 * What the analytics start with: the app's name, its channel and its aid.
 */
public class TeaConfig {
    private final String appName;
    private final String channel;
    private final int aid;

    TeaConfig(String appName, String channel, int aid) {
        this.appName = appName;
        this.channel = channel;
        this.aid = aid;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public int getAid() {
        return aid;
    }
}
