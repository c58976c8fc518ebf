/*
 * Loads reward ads for a scene in two stages. loadRewardAd checks that the app config and TBS are
 * initialized and that no request is in flight, returns a cached ad from RewardAdCache when
 * present, and otherwise posts the position id and optional user data to the server. A 200
 * response body names the SDK, which loadFromSource maps to a fetcher. Each path shown here that
 * ends a request clears the loading flag, and results reach the caller's listener through
 * TaskExecutor rather than by a direct call.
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

public class RewardAdLoader {
    // Set while a request is in flight so that parallel requests are rejected.
    private boolean loading = false;

    /**
     * Maps the server's SDK name to a fetcher: names ending in "ydtsdk" get the ydt fetcher, other
     * names ending in "sdk" get none, and anything else, such as a name without the "sdk" suffix,
     * gets GenericRewardFetcher.
     */
    private void loadFromSource(String sdk, String posId, YmLoadManager.RewardAdListener adListener) {
        List<AdSource> adSources = AdSourceRegistry.getSources(sdk, true);
        try {
            RewardAdFetcher fetcher;
            // An empty source list throws here and ends as AD_NO_FILL through the catch.
            AdSource adSource = adSources.get(0);
            if (adSource.getSdkType().endsWith("ydtsdk")) {
                fetcher = new YdtRewardFetcher(posId, adSource);
            } else if (adSource.getSdkType().endsWith("sdk")) {
                // Other third-party SDKs are not served here; the null fetcher ends in AD_NO_FILL below.
                fetcher = null;
            } else {
                fetcher = new GenericRewardFetcher(posId, adSource);
            }
            fetcher.load(new YmLoadManager.RewardAdListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    // The fetcher's own error code and message are passed through unchanged.
                    RewardAdLoader.this.notifyError(adListener, errCode, errMsg);
                    // Cleared after the notice is posted, so the next loadRewardAd is accepted
                    // again.
                    RewardAdLoader.this.loading = false;
                }

                @Override
                public void onRewardAdLoad(YmRewardAd ad) {
                    RewardAdLoader.this.notifyLoaded(adListener, ad);
                    RewardAdLoader.this.loading = false;
                }
            });
        } catch (Throwable th) {
            notifyFailure(adListener, AdErrorCode.AD_NO_FILL);
            this.loading = false;
        }
    }

    public void loadRewardAd(YmScene scene, YmLoadManager.RewardAdListener adListener) {
        AdErrorCode errorCode;
        // Checks run in order, so an uninitialized config is reported as AD_NO_INIT even if TBS is
        // also missing or a request is in flight.
        if (!AppConfig.initialized) {
            errorCode = AdErrorCode.AD_NO_INIT;
        } else if (!AppConfig.tbsInitialized) {
            errorCode = AdErrorCode.AD_NO_TBS;
        } else if (!this.loading) {
            try {
                // Set before the cache lookup so a second call during this request gets
                // AD_REQUEST_IN_HAND.
                this.loading = true;
                String posId = scene.getPosId();
                // A cache hit skips the server entirely and is delivered through the same posted
                // callback as a fresh load.
                YmRewardAd cacheRewardAd = RewardAdCache.get(posId);
                if (cacheRewardAd != null) {
                    notifyLoaded(adListener, cacheRewardAd);
                    this.loading = false;
                    return;
                }
                HttpRequest httpRequest = new HttpRequest(0, ApiConfig.getBaseUrl() + "/dspapi/ad/getRewardAd", HttpRequest.Method.METHOD_POST, new HttpCallback() {
                    @Override
                    public void onProgress(int requestId, int progress, int total, Object extra) {
                    }

                    @Override
                    public void onResponse(int requestId, int statusCode, Object response, Object extra) {
                        if (statusCode == 200) {
                            // The response body is taken as the SDK name; loading stays set until
                            // the fetcher answers.
                            RewardAdLoader.this.loadFromSource((String) response, posId, adListener);
                            return;
                        }
                        RewardAdLoader.this.notifyFailure(adListener, AdErrorCode.AD_NETWORK_ERROR);
                        RewardAdLoader.this.loading = false;
                    }
                });
                Map<String, String> params = new HashMap<>();
                params.put("posId", posId);
                // thirdUserId and extraData are sent only when non-empty, so the server sees them
                // absent rather than blank.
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
                // A throw while building or enqueuing the request ends as AD_REQUEST_EXCEPTION.
                notifyFailure(adListener, AdErrorCode.AD_REQUEST_EXCEPTION);
                this.loading = false;
                return;
            }
        } else {
            errorCode = AdErrorCode.AD_REQUEST_IN_HAND;
        }
        // Only the three refusal cases fall through to here; none of them touches the loading
        // flag, so an in-flight request keeps it.
        notifyFailure(adListener, errorCode);
    }

    private void notifyError(final YmLoadManager.RewardAdListener adListener, final int code, final String msg) {
        // Hands the callback to TaskExecutor with zero delay instead of calling the listener
        // directly; a null listener is skipped and exceptions from the listener are swallowed.
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    try {
                        adListener.onError(code, msg);
                    } catch (Throwable th) {
                    }
                }
            }
        }, 0);
    }

    private void notifyLoaded(final YmLoadManager.RewardAdListener adListener, final YmRewardAd ad) {
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    try {
                        adListener.onRewardAdLoad(ad);
                    } catch (Throwable th) {
                    }
                }
            }
        }, 0);
    }

    /**
     * Like notifyError, but takes the code and message from an AdErrorCode.
     */
    private void notifyFailure(final YmLoadManager.RewardAdListener adListener, final AdErrorCode errorCode) {
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    try {
                        adListener.onError(errorCode.getCode(), errorCode.getMessage());
                    } catch (Throwable th) {
                    }
                }
            }
        }, 0);
    }
}
