/*
 * Loads reward video ads for a scene along the same two-stage path as the reward ad loader, but
 * against the getRewardVideoAd endpoint and reporting to a RewardVideoAdListener.
 * loadRewardVideoAd requires the config to be initialized and both "ydtsdk" and "baidusdk" in the
 * supported SDK list. It rejects a call while another is in flight, serves a RewardAdCache hit
 * directly, and otherwise asks the server which SDK to use. loadFromSource then loads through the
 * ydt fetcher and adapts its reward-ad callbacks to the video listener, and each result is posted
 * through TaskExecutor.
 */
package com.fenneLin.ad;

import com.fenneLin.YmLoadManager;
import com.fenneLin.YmRewardAd;
import com.fenneLin.YmScene;
import com.fenneLin.api.ApiConfig;
import com.fenneLin.config.AppConfig;
import com.fenneLin.http.HttpCallback;
import com.fenneLin.http.HttpClient;
import com.fenneLin.http.HttpRequest;
import com.fenneLin.utils.StringUtils;
import com.fenneLin.utils.TaskExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardVideoAdLoader {
    // Set while a request is in flight so that parallel requests are rejected.
    private boolean loading = false;

    /**
     * Only the first source for the named SDK is tried; later entries are not used as a fallback.
     */
    private void loadFromSource(String sdk, String posId, YmLoadManager.RewardVideoAdListener adListener) {
        List<AdSource> adSources = AdSourceRegistry.getSources(sdk, true);
        try {
            RewardAdFetcher fetcher;
            AdSource adSource = adSources.get(0);
            // Matching is by suffix, so any SDK type ending in "ydtsdk" qualifies.
            if (adSource.getSdkType().endsWith("ydtsdk")) {
                fetcher = new YdtRewardFetcher(posId, adSource);
            } else {
                // Only the ydt SDK is served here; the null fetcher ends in AD_NO_FILL below.
                fetcher = null;
            }
            // The fetcher reports through RewardAdListener, so this adapter forwards its load as
            // onRewardVideoAdLoad and its error unchanged, clearing loading after each.
            fetcher.load(new YmLoadManager.RewardAdListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    RewardVideoAdLoader.this.notifyError(adListener, errCode, errMsg);
                    RewardVideoAdLoader.this.loading = false;
                }

                @Override
                public void onRewardAdLoad(YmRewardAd ad) {
                    RewardVideoAdLoader.this.notifyLoaded(adListener, ad);
                    RewardVideoAdLoader.this.loading = false;
                }
            });
        } catch (Throwable th) {
            // Covers an empty source list and the missing fetcher alike.
            notifyFailure(adListener, AdErrorCode.AD_NO_FILL);
            this.loading = false;
        }
    }

    public void loadRewardVideoAd(YmScene scene, YmLoadManager.RewardVideoAdListener adListener) {
        AdErrorCode errorCode;
        if (!AppConfig.initialized) {
            errorCode = AdErrorCode.AD_NO_INIT;
        } else if (AppConfig.supportedSdks.contains("ydtsdk") && AppConfig.supportedSdks.contains("baidusdk")) {
            if (!this.loading) {
                try {
                    // Set before any work so a call made during this request is refused with
                    // AD_REQUEST_IN_HAND.
                    this.loading = true;
                    String posId = scene.getPosId();
                    // Looks up RewardAdCache by the same position id that the reward ad loader
                    // uses.
                    YmRewardAd cacheRewardAd = RewardAdCache.get(posId);
                    if (cacheRewardAd != null) {
                        notifyLoaded(adListener, cacheRewardAd);
                        this.loading = false;
                        return;
                    }
                    HttpRequest httpRequest = new HttpRequest(0, ApiConfig.getBaseUrl() + "/dspapi/ad/getRewardVideoAd", HttpRequest.Method.METHOD_POST, new HttpCallback() {
                        @Override
                        public void onProgress(int requestId, int progress, int total, Object extra) {
                        }

                        @Override
                        public void onResponse(int requestId, int statusCode, Object response, Object extra) {
                            // On 200 the body is the SDK name, and loading stays true until the
                            // fetcher reports back.
                            if (statusCode == 200) {
                                RewardVideoAdLoader.this.loadFromSource((String) response, posId, adListener);
                                return;
                            }
                            // Any other status is reported as AD_NETWORK_ERROR and frees the
                            // loader for the next call.
                            RewardVideoAdLoader.this.notifyFailure(adListener, AdErrorCode.AD_NETWORK_ERROR);
                            RewardVideoAdLoader.this.loading = false;
                        }
                    });
                    Map<String, String> params = new HashMap<>();
                    params.put("posId", posId);
                    // Optional scene fields are sent only when non-empty.
                    if (StringUtils.isNotEmpty(scene.getThirdUserId())) {
                        params.put("thirdUserId", scene.getThirdUserId());
                    }
                    if (StringUtils.isNotEmpty(scene.getExtraData())) {
                        params.put("extraData", scene.getExtraData());
                    }
                    httpRequest.setParams(params);
                    httpRequest.setBackground(true);
                    HttpClient.getInstance().enqueue(httpRequest);
                    return;
                } catch (Throwable th) {
                    notifyFailure(adListener, AdErrorCode.AD_REQUEST_EXCEPTION);
                    this.loading = false;
                    return;
                }
            }
            // Reached only when loading was already true.
            errorCode = AdErrorCode.AD_REQUEST_IN_HAND;
        } else {
            errorCode = AdErrorCode.AD_UPSTREAM_NO_SDK;
        }
        notifyFailure(adListener, errorCode);
    }

    private void notifyError(final YmLoadManager.RewardVideoAdListener rewardVideoAdListener, final int code, final String msg) {
        // Delivery goes through TaskExecutor with zero delay; a null listener is skipped and
        // listener exceptions are swallowed so they cannot reach the loader.
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAdListener != null) {
                    try {
                        rewardVideoAdListener.onError(code, msg);
                    } catch (Throwable th) {
                    }
                }
            }
        }, 0);
    }

    private void notifyLoaded(final YmLoadManager.RewardVideoAdListener rewardVideoAdListener, final YmRewardAd ad) {
        // Calls onRewardVideoAdLoad with the ad as received, whether it came from the cache or
        // from the fetcher.
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAdListener != null) {
                    try {
                        rewardVideoAdListener.onRewardVideoAdLoad(ad);
                    } catch (Throwable th) {
                    }
                }
            }
        }, 0);
    }

    private void notifyFailure(final YmLoadManager.RewardVideoAdListener rewardVideoAdListener, final AdErrorCode errorCode) {
        // Takes the code and message from the AdErrorCode.
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAdListener != null) {
                    try {
                        rewardVideoAdListener.onError(errorCode.getCode(), errorCode.getMessage());
                    } catch (Throwable th) {
                    }
                }
            }
        }, 0);
    }
}
