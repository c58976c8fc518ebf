package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu SDK's splash listener (the SDK is not served): the callbacks that the
 * stand-in SplashAd makes.
 */
public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String errorInfo);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();
}
