package com.sogou.ads;

import android.content.Context;
import android.view.ViewGroup;

import sdkstub.StubAd;

/**
 * Stand-in for the sogou SDK's splash ad (the SDK is not served); see StubAd for what it does.
 */
public class SplashAd extends StubAd {
    public interface Listener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdPresent();

        void onAdClick();

        void onAdDismissed();
    }

    private final Listener listener;

    public SplashAd(Context context, String posId, Listener listener) {
        super(posId);
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        showIn(container);
    }

    protected void loaded() {
        listener.onAdLoaded();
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
