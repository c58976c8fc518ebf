/*
 * Delivers a reward ad for an own source at once: it builds a RewardAdImpl with no video, caches
 * it under the requested pos id and calls the listener inside load.
 */
package com.fenneLin.ad;

import com.fenneLin.YmLoadManager;

/**
 * Fetcher for an own source: its page needs no SDK, so the ad is ready at once.
 */
class GenericRewardFetcher implements RewardAdFetcher {
    private final String posId;
    private final AdSource adSource;

    GenericRewardFetcher(String posId, AdSource adSource) {
        this.posId = posId;
        this.adSource = adSource;
    }

    @Override
    public void load(YmLoadManager.RewardAdListener listener) {
        RewardAdImpl ad = new RewardAdImpl(adSource);
        // Cached before the listener runs, so a lookup made from onRewardAdLoad already finds it.
        RewardAdCache.put(posId, ad);
        listener.onRewardAdLoad(ad);
    }
}
