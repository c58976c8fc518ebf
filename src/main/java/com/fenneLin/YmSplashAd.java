/*
 * The contract for a loaded splash ad: show it in a container view, check that it can still be
 * shown, free it, and receive show, click, skip, close and error events.
 */
package com.fenneLin;

import android.view.ViewGroup;

/**
 * A loaded splash ad, as the app holds it. It shows once.
 */
public interface YmSplashAd {
    void show(ViewGroup container);

    void destroy();

    boolean isAdEnable();

    void setSplashAdInteractionListener(SplashAdInteractionListener listener);

    interface SplashAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdSkip();

        void onAdClose();

        void onAdError();
    }
}
