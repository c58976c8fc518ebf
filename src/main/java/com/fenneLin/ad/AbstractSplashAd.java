/*
 * Base of the vendor splash ads: it holds the source and the app's interaction listener, which
 * subclasses read from their SDK callbacks; loadAd is package-private, so loads start only from
 * this package.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.fenneLin.YmLoadManager;
import com.fenneLin.YmSplashAd;

/**
 * A splash ad of one source: SplashAdLoader builds it for the source's type and loads it.
 */
public abstract class AbstractSplashAd implements YmSplashAd {
    protected final AdSource adSource;
    protected SplashAdInteractionListener interactionListener;

    protected AbstractSplashAd(AdSource adSource) {
        this.adSource = adSource;
    }

    /**
     * Reports the loaded ad, or an error, to adListener.
     */
    abstract void loadAd(Activity activity, YmLoadManager.SplashAdListener adListener);

    @Override
    public void setSplashAdInteractionListener(SplashAdInteractionListener listener) {
        // The callbacks read this field when they fire, so a listener set after loading but before
        // show still gets onAdShow.
        this.interactionListener = listener;
    }
}
