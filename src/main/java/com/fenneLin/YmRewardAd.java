/*
 * The contract for a loaded reward ad: show it in an activity, check that it can still be shown,
 * free it, and receive show, click, reward, close and error events.
 */
package com.fenneLin;

import android.app.Activity;

/**
 * A loaded reward ad, as the app holds it. It shows once.
 */
public interface YmRewardAd {
    void showRewardAd(Activity activity);

    void destroy();

    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onReward();

        void onAdClose();

        void onAdError();
    }
}
