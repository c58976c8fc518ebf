package com.ydt.ads;

import android.app.Activity;
import android.view.ViewGroup;

import sdkstub.StubAd;

/**
 * Stand-in for the ydt SDK's reward video (the SDK is not served); see StubAd for what it does.
 * The video is one plain view over the activity; when it closes, the reward is reported first.
 */
public class RewardVideoAd extends StubAd {
    public interface Listener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onReward();

        void onAdClose();
    }

    private final Listener listener;

    public RewardVideoAd(String posId, Listener listener) {
        super(posId);
        this.listener = listener;
    }

    public void show(Activity activity) {
        showIn((ViewGroup) activity.findViewById(android.R.id.content));
    }

    protected void loaded() {
        listener.onAdLoaded();
    }

    protected void failed(String reason) {
        listener.onAdFailed(reason);
    }

    protected void presented() {
        listener.onAdShow();
    }

    protected void clicked() {
        listener.onAdClick();
    }

    protected void closed() {
        listener.onReward();
        listener.onAdClose();
    }
}
