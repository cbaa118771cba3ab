// Stand-in for the analytics SDK (outside code that can't be had here): it keeps the config it
// was started with and sends nothing.
package com.ss.android.common.applog;

public class TeaAgent {
    private static TeaConfig config;

    public static void init(TeaConfig teaConfig) {
        config = teaConfig;
    }

    /**
     * The config of the latest start; null before any.
     */
    public static TeaConfig getConfig() {
        return config;
    }
}
