/*
 * Loads a ydt reward video and wraps it in a RewardAdImpl. When the video loads, the SDK listener
 * caches the ad and delivers it; a failure is reported as an error, and show, click, reward and
 * close go to the ad's report methods.
 */
package com.fenneLin.ad;

import com.fenneLin.YmLoadManager;
import com.ydt.ads.RewardVideoAd;

/**
 * Fetcher for a ydt source: loads the ydt SDK's reward video for the source's pos id.
 */
class YdtRewardFetcher implements RewardAdFetcher {
    private final String posId;
    private final AdSource adSource;

    YdtRewardFetcher(String posId, AdSource adSource) {
        this.posId = posId;
        this.adSource = adSource;
    }

    @Override
    public void load(final YmLoadManager.RewardAdListener listener) {
        final RewardAdImpl ad = new RewardAdImpl(adSource);
        // videoAd is assigned before load, so isAdEnable asks the SDK for readiness from the
        // start.
        ad.videoAd = new RewardVideoAd(adSource.getPosId(), new RewardVideoAd.Listener() {
            public void onAdLoaded() {
                // Only a loaded ad is cached, keyed by the requested posId rather than the
                // source's pos id that the SDK receives.
                RewardAdCache.put(posId, ad);
                listener.onRewardAdLoad(ad);
            }

            public void onAdFailed(String reason) {
                AdErrorCode errorCode = AdErrorCode.AD_UPSTREAM_NO_FILL;
                // Example: a reason of timeout gives code 1008 and the message upstream no
                // fill[ydt:reason=timeout].
                listener.onError(errorCode.getCode(), errorCode.getMessage() + String.format("[ydt:reason=%s]", reason));
            }

            public void onAdShow() {
                ad.reportShow();
            }

            public void onAdClick() {
                ad.reportClick();
            }

            public void onReward() {
                ad.reportReward();
            }

            public void onAdClose() {
                ad.reportClose();
            }
        });
        ad.videoAd.load();
    }
}
