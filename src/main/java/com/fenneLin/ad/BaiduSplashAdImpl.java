/*
 * Wraps the Baidu SDK's splash ad behind the AbstractSplashAd contract that SplashAdLoader drives.
 * loadAd initializes the SDK for the source's app id, builds a SplashAd for the source's position
 * id and starts loading. The SDK callbacks then report load success or failure to the load
 * listener, and report show, click and dismiss events to the interaction listener inherited from
 * the base class, while SplashAdTracker records results, shows and clicks. A caller checks
 * isAdEnable, then calls show once with a container; destroy releases the SDK ad.
 */
package com.fenneLin.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.fenneLin.YmLoadManager;
import com.fenneLin.utils.LogUtils;

public class BaiduSplashAdImpl extends AbstractSplashAd {
    /**
     * Set just before the first show attempt, so isAdEnable returns false afterwards and the same
     * ad cannot be shown twice.
     */
    private boolean shown;
    /**
     * Null until loadAd reaches the SplashAd constructor; destroy and isAdEnable both guard
     * against that.
     */
    private SplashAd splashAd;

    @Override
    void loadAd(Activity activity, final YmLoadManager.SplashAdListener adListener) {
        try {
            // Runs before the SplashAd is constructed, since the SDK ad is created against the app
            // id set here.
            SplashSdkInitializer.init(activity, this.adSource.getAppId());
            // Sends the extra "fetchAd" with the value "false" along with the SDK request.
            RequestParameters requestParameters = new RequestParameters.Builder().addExtra("fetchAd", "false").build();
            this.splashAd = new SplashAd(activity.getApplicationContext(), this.adSource.getPosId(), requestParameters, new SplashInteractionListener() {
                public void onADLoaded() {
                    LogUtils.log("BdSplashAdImpl", "ttttttttttttttttt, baidu onADLoaded");
                    // Result code 0 is recorded on load, and 1 on failure in onAdFailed and in the
                    // catch below.
                    SplashAdTracker.getInstance().recordResult(BaiduSplashAdImpl.this.adSource, 0);
                    if (adListener != null) {
                        adListener.onSplashAdLoad(BaiduSplashAdImpl.this);
                    }
                }

                public void onAdCacheFailed() {
                    LogUtils.log("BdSplashAdImpl", "ttttttttttttttttt, baidu onAdCacheFailed");
                }

                public void onAdCacheSuccess() {
                    LogUtils.log("BdSplashAdImpl", "ttttttttttttttttt, baidu onAdCacheSuccess");
                }

                public void onAdDismissed() {
                    LogUtils.log("BdSplashAdImpl", "ttttttttttttttttt, baidu onAdDismissed");
                    // The interaction listener may still be null if the host has not set one
                    // before events arrive, so every forward is guarded.
                    if (BaiduSplashAdImpl.this.interactionListener != null) {
                        BaiduSplashAdImpl.this.interactionListener.onAdClose();
                    }
                }

                public void onAdFailed(String errorInfo) {
                    // Wraps the SDK reason so that, for errorInfo "timeout", the text
                    // "[baidu:reason=timeout]" is appended to the AD_UPSTREAM_NO_FILL message.
                    String detail = String.format("[baidu:reason=%s]", errorInfo);
                    LogUtils.log("BdSplashAdImpl", "ttttttttttttttttt, baidu onAdFailed" + detail);
                    SplashAdTracker.getInstance().recordResult(BaiduSplashAdImpl.this.adSource, 1);
                    if (adListener != null) {
                        AdErrorCode errorCode = AdErrorCode.AD_UPSTREAM_NO_FILL;
                        adListener.onError(errorCode.getCode(), errorCode.getMessage() + detail);
                    }
                }

                public void onAdClick() {
                    LogUtils.log("BdSplashAdImpl", "ttttttttttttttttt, baidu onAdClick");
                    SplashAdTracker.getInstance().recordClick(BaiduSplashAdImpl.this.adSource);
                    if (BaiduSplashAdImpl.this.interactionListener != null) {
                        BaiduSplashAdImpl.this.interactionListener.onAdClick();
                    }
                }

                public void onAdPresent() {
                    LogUtils.log("BdSplashAdImpl", "ttttttttttttttttt, baidu onAdPresent");
                    SplashAdTracker.getInstance().recordShow(BaiduSplashAdImpl.this.adSource);
                    if (BaiduSplashAdImpl.this.interactionListener != null) {
                        BaiduSplashAdImpl.this.interactionListener.onAdShow();
                    }
                }

                public void onLpClosed() {
                    LogUtils.log("BdSplashAdImpl", "ttttttttttttttttt, baidu onLpClosed");
                }
            });
            // load only starts the request; the outcome arrives later through onADLoaded or
            // onAdFailed.
            this.splashAd.load();
        } catch (Throwable th) {
            // A throw from SDK setup, construction or load is reported as AD_UPSTREAM_EXCEPTION
            // and counted as a failed result, so the loader still gets an answer.
            LogUtils.log("BdSplashAdImpl", "ttttttttttttttttt, baidu exception", th);
            SplashAdTracker.getInstance().recordResult(this.adSource, 1);
            if (adListener != null) {
                AdErrorCode errorCode = AdErrorCode.AD_UPSTREAM_EXCEPTION;
                adListener.onError(errorCode.getCode(), errorCode.getMessage());
            }
        }
    }

    public BaiduSplashAdImpl(AdSource adSource) {
        super(adSource);
    }

    @Override
    public void destroy() {
        // Errors from the SDK during destroy are swallowed so teardown does not throw to the
        // caller.
        try {
            if (this.splashAd != null) {
                this.splashAd.destroy();
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public boolean isAdEnable() {
        // Ready means the SDK ad exists, reports isReady, and has not yet been shown.
        if (this.splashAd == null || !this.splashAd.isReady() || this.shown) {
            return false;
        }
        return true;
    }

    @Override
    public void show(ViewGroup container) {
        if (isAdEnable()) {
            try {
                // Marked shown before calling the SDK, so a show that throws still counts as used.
                this.shown = true;
                this.splashAd.show(container);
                return;
            } catch (Throwable th) {
            }
        }
        // Reached when the ad was not enabled or show threw; the host is told through onAdError
        // instead.
        if (this.interactionListener != null) {
            this.interactionListener.onAdError();
        }
    }
}
