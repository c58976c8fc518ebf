/*
 * Guards the Baidu SDK setup with a static flag under the class lock, so calls after the first are
 * ignored whatever app id they pass.
 */
package com.fenneLin.ad;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;

/**
 * Initialises the Baidu SDK, once, with the app id of the first source that needs it.
 */
class SplashSdkInitializer {
    private static boolean initialized;

    static synchronized void init(Context context, String appId) {
        if (!initialized) {
            new BDAdConfig.Builder().setAppsid(appId).build(context).init();
            // The flag is set only after init returns, so if init throws, the next call tries
            // again.
            initialized = true;
        }
    }
}
