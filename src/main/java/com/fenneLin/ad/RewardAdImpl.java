/*
 * Implements YmRewardAd for both reward kinds. A fetcher builds it and attaches a ydt
 * RewardVideoAd when the source uses that SDK; isAdEnable and showRewardAd then share the shown
 * flag so the ad shows once. On the video path the SDK's callbacks call the report methods, while
 * the page path builds its own overlay and calls them itself.
 */
package com.fenneLin.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.fenneLin.YmRewardAd;
import com.ydt.ads.RewardVideoAd;

/**
 * The reward ad that both fetchers deliver. It shows once: the ydt SDK's reward video, or for an
 * own source its page in a WebView over the activity, with a close button. The page earns the
 * reward once it has been shown for PAGE_REWARD_MILLIS.
 */
public class RewardAdImpl implements YmRewardAd {
    /**
     * 15000 ms, that is 15 seconds after the page overlay is added.
     */
    static final long PAGE_REWARD_MILLIS = 15000;

    private final AdSource adSource;
    // The ydt reward video; null for an own source.
    RewardVideoAd videoAd;
    private RewardAdInteractionListener interactionListener;
    private boolean shown;

    RewardAdImpl(AdSource adSource) {
        this.adSource = adSource;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public boolean isAdEnable() {
        // A page ad can be shown as soon as it is built; a video ad also needs the SDK to report
        // ready.
        return !shown && (videoAd == null || videoAd.isReady());
    }

    @Override
    public void showRewardAd(Activity activity) {
        if (!isAdEnable()) {
            if (interactionListener != null) {
                interactionListener.onAdError();
            }
            return;
        }
        // Set before either show path runs, so a second call returns through the onAdError branch
        // above.
        shown = true;
        if (videoAd != null) {
            videoAd.show(activity);
        } else {
            showPage(activity);
        }
    }

    private void showPage(Activity activity) {
        final FrameLayout layout = new FrameLayout(activity);
        final WebView webView = new WebView(activity);
        webView.loadUrl(adSource.getPageUrl());
        layout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setText("Close");
        layout.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // The same Runnable instance is posted below and removed on close, which is what lets a
        // close cancel a reward that has not fired yet.
        final Runnable reward = this::reportReward;
        close.setOnClickListener(v -> {
            layout.removeCallbacks(reward);
            ((ViewGroup) layout.getParent()).removeView(layout);
            webView.destroy();
            reportClose();
        });
        // addContentView puts the overlay above the activity's existing content, so the app
        // provides no container.
        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Example: closing after 10 seconds removes the pending callback, so the app gets
        // onAdClose without onReward; closing after 20 seconds gets onReward first, then
        // onAdClose.
        layout.postDelayed(reward, PAGE_REWARD_MILLIS);
        // onAdShow fires right after the overlay is added, without waiting for the page to load.
        reportShow();
    }

    @Override
    public void destroy() {
        // A page ad has nothing to free here; its WebView is destroyed by the close button.
        if (videoAd != null) {
            videoAd.destroy();
        }
    }

    /**
     * The report methods are package-private so that YdtRewardFetcher's SDK listener can pass on
     * its callbacks; each does nothing when no interaction listener is set.
     */
    void reportShow() {
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    void reportClick() {
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

    void reportReward() {
        if (interactionListener != null) {
            interactionListener.onReward();
        }
    }

    void reportClose() {
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }
}
