/*
 * Wraps the sogou SDK's splash ad as a YmSplashAd. loadAd creates the SDK ad with the application
 * context and the source's pos id and starts it loading. The SDK's callbacks then report the load
 * result, shows and clicks to SplashAdTracker and pass them on to the load listener or the app's
 * interaction listener. isAdEnable and show share the shown flag so the ad shows at most once, and
 * destroy frees the SDK ad.
 */
package com.fenneLin.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.sogou.ads.SplashAd;
import com.fenneLin.YmLoadManager;
import com.fenneLin.utils.LogUtils;

/**
 * Splash ad backed by the sogou SDK. Each instance can be shown at most once.
 */
public class SogouSplashAdImpl extends AbstractSplashAd {
    /**
     * Set once by show and never cleared, so a second show always ends in onAdError.
     */
    private boolean shown;
    private SplashAd splashAd;

    @Override
    void loadAd(Activity activity, final YmLoadManager.SplashAdListener adListener) {
        try {
            // The listener is an anonymous inner class, so each callback reaches this ad's source
            // and interaction listener through SogouSplashAdImpl.this.
            this.splashAd = new SplashAd(activity.getApplicationContext(), this.adSource.getPosId(), new SplashAd.Listener() {
                public void onAdLoaded() {
                    LogUtils.log("SogouSplashAdImpl", "sogou onAdLoaded");
                    // Result 0 marks a successful load in the tracker; every failure path below
                    // records 1.
                    SplashAdTracker.getInstance().recordResult(SogouSplashAdImpl.this.adSource, 0);
                    if (adListener != null) {
                        adListener.onSplashAdLoad(SogouSplashAdImpl.this);
                    }
                }

                public void onAdFailed(String reason) {
                    String detail = String.format("[sogou:reason=%s]", reason);
                    LogUtils.log("SogouSplashAdImpl", "sogou onAdFailed" + detail);
                    // Example: a reason of timeout reaches onError as code 1008 with the message
                    // upstream no fill[sogou:reason=timeout].
                    SplashAdTracker.getInstance().recordResult(SogouSplashAdImpl.this.adSource, 1);
                    if (adListener != null) {
                        AdErrorCode errorCode = AdErrorCode.AD_UPSTREAM_NO_FILL;
                        adListener.onError(errorCode.getCode(), errorCode.getMessage() + detail);
                    }
                }

                public void onAdPresent() {
                    LogUtils.log("SogouSplashAdImpl", "sogou onAdPresent");
                    // Shows and clicks are tracked before the app listener is called, and are
                    // tracked even when no interaction listener is set.
                    SplashAdTracker.getInstance().recordShow(SogouSplashAdImpl.this.adSource);
                    if (SogouSplashAdImpl.this.interactionListener != null) {
                        SogouSplashAdImpl.this.interactionListener.onAdShow();
                    }
                }

                public void onAdClick() {
                    LogUtils.log("SogouSplashAdImpl", "sogou onAdClick");
                    SplashAdTracker.getInstance().recordClick(SogouSplashAdImpl.this.adSource);
                    if (SogouSplashAdImpl.this.interactionListener != null) {
                        SogouSplashAdImpl.this.interactionListener.onAdClick();
                    }
                }

                public void onAdDismissed() {
                    // A dismissal is passed on as onAdClose but is not sent to the tracker.
                    LogUtils.log("SogouSplashAdImpl", "sogou onAdDismissed");
                    if (SogouSplashAdImpl.this.interactionListener != null) {
                        SogouSplashAdImpl.this.interactionListener.onAdClose();
                    }
                }
            });
            // load runs only after splashAd is assigned, so isAdEnable, which the app may call
            // from onSplashAdLoad, already sees the SDK ad.
            this.splashAd.load();
        } catch (Throwable th) {
            // Catching Throwable also covers errors such as an SDK class failing to link, so such
            // failures reach the listener as code 1009 instead of propagating to the caller.
            LogUtils.log("SogouSplashAdImpl", "sogou exception", th);
            SplashAdTracker.getInstance().recordResult(this.adSource, 1);
            if (adListener != null) {
                AdErrorCode errorCode = AdErrorCode.AD_UPSTREAM_EXCEPTION;
                adListener.onError(errorCode.getCode(), errorCode.getMessage());
            }
        }
    }

    public SogouSplashAdImpl(AdSource adSource) {
        super(adSource);
    }

    @Override
    public void destroy() {
        // Any Throwable from the SDK's destroy is swallowed, and destroy before loadAd does
        // nothing because splashAd is still null.
        try {
            if (this.splashAd != null) {
                this.splashAd.destroy();
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public boolean isAdEnable() {
        // True only once the SDK reports ready, and only before the first show.
        if (this.splashAd == null || !this.splashAd.isReady() || this.shown) {
            return false;
        }
        return true;
    }

    @Override
    public void show(ViewGroup container) {
        if (isAdEnable()) {
            try {
                // shown is set before the SDK call, so if show throws, the ad still counts as
                // shown, the catch falls through and the app gets onAdError.
                this.shown = true;
                this.splashAd.show(container);
                return;
            } catch (Throwable th) {
            }
        }
        // Reached when the ad cannot be shown (not loaded, not ready or already shown) or when the
        // SDK's show threw.
        if (this.interactionListener != null) {
            this.interactionListener.onAdError();
        }
    }
}
