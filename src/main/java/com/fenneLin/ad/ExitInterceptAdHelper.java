/*
 * Prepares a reward ad for an exit-intercept moment. requestExitIntercept posts the product and
 * position id to the server. A 200 response body names the SDK, and loadFromSource picks the first
 * registered source for it and, for a ydt source, loads a reward ad that is kept in rewardAd.
 * Callers check isAdReady before showAd, since showAd uses rewardAd directly.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.fenneLin.YmLoadManager;
import com.fenneLin.YmRewardAd;
import com.fenneLin.api.ApiConfig;
import com.fenneLin.http.HttpCallback;
import com.fenneLin.http.HttpClient;
import com.fenneLin.http.HttpRequest;
import com.fenneLin.utils.LogUtils;
import com.fenneLin.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExitInterceptAdHelper {

    /**
     * Set only when the fetcher reports a loaded ad; errors leave it as it was.
     */
    private RewardAdImpl rewardAd;

    private void loadFromSource(String sdk, String posId) {
        // Passes false as the second flag here, where the reward loaders pass true.
        List<AdSource> adSources = AdSourceRegistry.getSources(sdk, false);
        try {
            // An empty list throws here and is swallowed by the catch, leaving rewardAd unchanged.
            AdSource adSource = adSources.get(0);
            RewardAdFetcher fetcher;
            if (adSource.getSdkType().endsWith("ydtsdk")) {
                fetcher = new YdtRewardFetcher(posId, adSource);
            } else {
                // Only the ydt SDK is served here; the null fetcher is swallowed by the catch below.
                fetcher = null;
            }
            fetcher.load(new YmLoadManager.RewardAdListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    // Load errors are only logged; no caller is notified.
                    LogUtils.log("ExitInterceptAdHelper", "onError, code=" + errCode + ", msg=" + errMsg);
                }

                @Override
                public void onRewardAdLoad(YmRewardAd ad) {
                    // A later successful load replaces the ad kept from an earlier one.
                    rewardAd = (RewardAdImpl) ad;

                }
            });
        } catch (Throwable th) {
        }
    }

    public void showAd(Activity activity, YmRewardAd.RewardAdInteractionListener rewardAdInteractionListener) {
        rewardAd.setRewardAdInteractionListener(rewardAdInteractionListener);
        rewardAd.showRewardAd(activity);
    }

    public void requestExitIntercept(String product, String posId) {
        try {
            // An empty position id sends no request at all.
            if (!StringUtils.isEmpty(posId)) {
                HttpRequest httpRequest = new HttpRequest(0, ApiConfig.getBaseUrl() + "/dspapi/ad/getExitInterceptAd", HttpRequest.Method.METHOD_POST, new HttpCallback() {
                    @Override
                    public void onProgress(int requestId, int progress, int maxProgress, Object extra) {
                    }

                    @Override
                    public void onResponse(int requestId, int statusCode, Object response, Object extra) {
                        // Non-200 responses are ignored, so rewardAd stays as it was.
                        if (statusCode == 200) {
                            loadFromSource((String) response, posId);
                        }
                    }
                });
                Map<String, String> params = new HashMap<>();
                params.put("product", product);
                params.put("posId", posId);
                httpRequest.setParams(params);
                httpRequest.setBackground(true);
                HttpClient.getInstance().enqueue(httpRequest);
            }
        } catch (Throwable th) {
        }
    }

    public boolean isAdReady() {
        // Ready means a reward ad was loaded and it still reports isAdEnable.
        if (this.rewardAd == null || !this.rewardAd.isAdEnable()) {
            return false;
        }
        return true;
    }
}
