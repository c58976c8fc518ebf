/*
 * Shows a splash ad rendered by SplashAddView rather than by a third-party SDK. loadAd creates the
 * view with the activity and loads it for the ad source. The view's callbacks mark the ad loaded
 * and report load success or failure to the load listener, while show, click, close and skip go to
 * the inherited interaction listener, with shows and clicks also recorded by SplashAdTracker. show
 * adds the view to the caller's container once, and destroy drops the view reference.
 */
package com.fenneLin.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.fenneLin.YmLoadManager;
import com.fenneLin.utils.LogUtils;
import com.fenneLin.views.SplashAddView;

public class YmSplashAdImpl extends AbstractSplashAd {

    /**
     * Created on each loadAd call; set to null by destroy, which disables the ad.
     */
    private SplashAddView adView;
    /**
     * Set only by the view's onAdLoaded callback.
     */
    private boolean loaded;
    /**
     * Set on the first show attempt so the view is not added a second time.
     */
    private boolean shown;
    
    
    @Override
    public void loadAd(final Activity activity,final YmLoadManager.SplashAdListener adListener) {
        try {
            adView = new SplashAddView(activity);
            adView.load(adSource, new SplashAddView.SplashAddListener() {
                @Override
                public void onError() {
                    LogUtils.log("YmSplashAdImpl","ttttttttttttttttt, ym onError");
                    if (adListener != null) {
                        final AdErrorCode errorCode = AdErrorCode.AD_UPSTREAM_NO_FILL;
                        // Appends "[ym]" to the no-fill message to mark this source.
                        adListener.onError(errorCode.getCode(),errorCode.getMessage()+"[ym]");
                    }
                }

                @Override
                public void onAdShow() {
                    LogUtils.log("YmSplashAdImpl","ttttttttttttttttt, ym onAdShow");
                    SplashAdTracker.getInstance().recordShow(adSource);
                    if (interactionListener != null) {
                        interactionListener.onAdShow();
                    }
                }

                @Override
                public void onAdLoaded() {
                    LogUtils.log("YmSplashAdImpl","ttttttttttttttttt, ym onAdLoaded");
                    // Set before notifying, so isAdEnable is already true when the listener
                    // reacts.
                    loaded = true;
                    if (adListener != null) {
                        adListener.onSplashAdLoad(YmSplashAdImpl.this);
                    }
                }

                @Override
                public void onAdClose() {
                    LogUtils.log("YmSplashAdImpl","ttttttttttttttttt, ym onAdClose");
                    if (interactionListener != null) {
                        interactionListener.onAdClose();
                    }
                }


                @Override
                public void onAdClick() {
                    LogUtils.log("YmSplashAdImpl","ttttttttttttttttt, ym onAdClick");
                    SplashAdTracker.getInstance().recordClick(adSource);
                    if (interactionListener != null) {
                        interactionListener.onAdClick();
                    }
                }

                @Override
                public void onAdSkip() {
                    LogUtils.log("YmSplashAdImpl","ttttttttttttttttt, ym onAdSkip");
                    if (interactionListener != null) {
                        interactionListener.onAdSkip();
                    }
                }
            });
        } catch (Throwable e) {
            // Failures creating or loading the view are reported as AD_UPSTREAM_EXCEPTION, with no
            // tracker record.
            LogUtils.log("YmSplashAdImpl","ttttttttttttttttt, loadAd exception",e);
            if (adListener != null) {
                AdErrorCode errorCode = AdErrorCode.AD_UPSTREAM_EXCEPTION;
                adListener.onError(errorCode.getCode(),errorCode.getMessage());
            }
        }
    }

    public YmSplashAdImpl(AdSource adSource) {
        super(adSource);
    }

    @Override
    public void destroy() {
        // Only the reference is dropped; the view is not removed from any container here.
        adView = null;
    }


    @Override
    public boolean isAdEnable() {
        // Enabled only when a view exists, it has loaded and it has not been shown.
        if (adView == null || !loaded || shown) {
            return false;
        }
        return true;
    }

    @Override
    public void show(ViewGroup container) {
        if (isAdEnable()) {
            try {
                // Marked before addView, so if addView throws the ad still counts as used and the
                // host gets onAdError.
                shown = true;
                container.addView(adView);
                return;
            } catch (Throwable th) {
            }
        }
        // Reached when the ad was not enabled or adding the view threw.
        if (interactionListener != null) {
            interactionListener.onAdError();
        }
    }
}
