package com.sns.ads;

import android.content.Context;

import sdkstub.PlainSplashAd;

/**
 * Stand-in for the sns SDK's splash ad (the SDK is not served); see sdkstub.StubAd for what it does.
 */
public class SplashAd extends PlainSplashAd {
    public SplashAd(Context context, String posId, Listener listener) {
        super(posId, listener);
    }
}
