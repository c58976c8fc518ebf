/*
 * One static map from pos id to reward ad, shared by all fetchers.
 */
package com.fenneLin.ad;

import com.fenneLin.YmRewardAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last reward ad delivered for each pos id, handed back only while it is still unshown.
 */
class RewardAdCache {
    private static final Map<String, YmRewardAd> ADS = new ConcurrentHashMap<>();

    static void put(String posId, YmRewardAd ad) {
        // put replaces any earlier ad for the same pos id; ConcurrentHashMap accepts no null keys
        // or values, so a null posId or ad throws NullPointerException.
        ADS.put(posId, ad);
    }

    static YmRewardAd get(String posId) {
        YmRewardAd ad = ADS.get(posId);
        return ad != null && ad.isAdEnable() ? ad : null;
    }
}
