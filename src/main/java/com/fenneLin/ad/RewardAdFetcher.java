/*
 * The common contract of GenericRewardFetcher and YdtRewardFetcher, so a caller loads any reward
 * source the same way.
 */
package com.fenneLin.ad;

import com.fenneLin.YmLoadManager;

/**
 * Loads the reward ad of one source, reports it or an error to the listener, and keeps a delivered
 * ad in RewardAdCache.
 */
interface RewardAdFetcher {
    void load(YmLoadManager.RewardAdListener listener);
}
