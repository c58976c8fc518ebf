/*
 * Starts the library and defines the callbacks that deliver loaded ads. init stores the DSP base
 * URL in ApiConfig and probes each vendor SDK by loading one of its classes. It records the names
 * it finds in AppConfig.supportedSdks, which AdSourceRegistry reads to drop sources whose SDK is
 * absent, and sets the ready flags last. Each listener receives either one loaded ad or an error
 * code and message.
 */
package com.fenneLin;

import com.fenneLin.api.ApiConfig;
import com.fenneLin.config.AppConfig;

/**
 * The library's start and the listeners through which the loaders deliver their ads.
 */
public class YmLoadManager {
    // Each vendor SDK's name, and a class of its that loads only when the app ships that SDK.
    private static final String[][] VENDOR_SDKS = {
            {"ydtsdk", "com.ydt.ads.SplashAd"},
            {"baidusdk", "com.baidu.mobads.sdk.api.SplashAd"},
            {"snssdk", "com.sns.ads.SplashAd"},
            {"gdtsdk", "com.gdt.ads.SplashAd"},
            {"sogousdk", "com.sogou.ads.SplashAd"}};

    /**
     * Call once before any load: points the library at the DSP server under baseUrl and notes the
     * vendor SDKs that the app ships. The system WebView stands in for the TBS web core, so the web
     * core is ready at once.
     */
    public static void init(String baseUrl) {
        ApiConfig.setBaseUrl(baseUrl);
        for (String[] sdk : VENDOR_SDKS) {
            try {
                // The name is added only when the probe class loads; on ClassNotFoundException
                // that SDK is skipped and the loop goes on to the next entry.
                Class.forName(sdk[1]);
                AppConfig.supportedSdks.add(sdk[0]);
            } catch (ClassNotFoundException e) {
                // the app does not ship this SDK
            }
        }
        // Both flags are set after the probe loop, so they become true only once every vendor has
        // been probed.
        AppConfig.tbsInitialized = true;
        AppConfig.initialized = true;
    }

    public interface SplashAdListener {
        void onError(int errCode, String errMsg);

        void onSplashAdLoad(YmSplashAd ad);
    }

    public interface RewardAdListener {
        void onError(int errCode, String errMsg);

        void onRewardAdLoad(YmRewardAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int errCode, String errMsg);

        void onRewardVideoAdLoad(YmRewardAd ad);
    }
}
