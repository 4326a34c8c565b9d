package com.landelia.wenziyuyin.home;

import com.bytedance.sdk.openadsdk.TTAdManager;

/** Holds the ad SDK's one manager. */
public class TTAdManagerHolder {
    private static final TTAdManager manager = new TTAdManager();

    public static TTAdManager get() {
        return manager;
    }
}
