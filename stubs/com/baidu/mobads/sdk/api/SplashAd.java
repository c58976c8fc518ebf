package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import sdkstub.StubAd;

/**
 * Stand-in for the Baidu SDK's splash ad (the SDK is not served); see StubAd for what it does.
 */
public class SplashAd extends StubAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String posId, RequestParameters parameters, SplashInteractionListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        showIn(container);
    }

    protected void loaded() {
        listener.onADLoaded();
    }

    protected void failed(String reason) {
        listener.onAdFailed(reason);
    }

    protected void presented() {
        listener.onAdPresent();
    }

    protected void clicked() {
        listener.onAdClick();
    }

    protected void closed() {
        listener.onAdDismissed();
    }
}
