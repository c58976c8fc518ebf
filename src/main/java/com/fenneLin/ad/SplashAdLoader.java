/*
 * Loads splash ads for a scene. loadSplashAd checks initialization, that both "ydtsdk" and
 * "baidusdk" are supported and that no request is in flight, then posts the position id to the
 * server. A 200 response body names the SDK, which loadFromSource turns into the matching
 * AbstractSplashAd subclass and loads with the caller's activity. The loaded ad or error is posted
 * to the caller's listener through TaskExecutor, and the loading flag is cleared as each such
 * result is posted. There is no cache lookup in this loader.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.fenneLin.YmLoadManager;
import com.fenneLin.YmScene;
import com.fenneLin.YmSplashAd;
import com.fenneLin.api.ApiConfig;
import com.fenneLin.config.AppConfig;
import com.fenneLin.http.HttpCallback;
import com.fenneLin.http.HttpClient;
import com.fenneLin.http.HttpRequest;
import com.fenneLin.utils.TaskExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashAdLoader {
    // Set while a request is in flight so that parallel requests are rejected.
    private boolean loading = false;

    /**
     * Selects the implementation by the suffix of the first source's SDK type, testing in the
     * order ydt, sns, gdt, baidu, sogou; any other type falls back to YmSplashAdImpl.
     */
    private void loadFromSource(String sdk,Activity activity,YmLoadManager.SplashAdListener adListener) {
        List<AdSource> adSources = AdSourceRegistry.getSources(sdk, false);
        try {
            // An empty source list throws here and ends as AD_NO_FILL.
            AdSource adSource = adSources.get(0);
            AbstractSplashAd ad;
            if (adSource.getSdkType().endsWith("ydtsdk")) {
                ad = new YdtSplashAdImpl(adSource);
            } else if (adSource.getSdkType().endsWith("snssdk")) {
                ad = new SnsSplashAdImpl(adSource);
            } else if (adSource.getSdkType().endsWith("gdtsdk")) {
                ad = new GdtSplashAdImpl(adSource);
            } else if (adSource.getSdkType().endsWith("baidusdk")) {
                ad = new BaiduSplashAdImpl(adSource);
            } else if (adSource.getSdkType().endsWith("sogousdk")) {
                ad = new SogouSplashAdImpl(adSource);
            } else {
                ad = new YmSplashAdImpl(adSource);
            }
            // Wraps the caller's listener so that results from the ad go through the posting
            // helpers and the loading flag is reset.
            ad.loadAd(activity,new YmLoadManager.SplashAdListener() {
                @Override
                public void onError(int errCode, String errMsg) {
                    SplashAdLoader.this.notifyError(adListener, errCode, errMsg);
                    // Cleared in both callbacks so a later loadSplashAd is accepted.
                    loading = false;
                }

                @Override
                public void onSplashAdLoad(YmSplashAd splashAd) {
                    SplashAdLoader.this.notifyLoaded(adListener, splashAd);
                    loading = false;
                }
            });
        } catch (Throwable e) {
            // Also covers any exception that escapes constructing the ad or calling loadAd.
            notifyFailure(adListener, AdErrorCode.AD_NO_FILL);
            loading = false;
        }
    }
    
    public void loadSplashAd(final Activity activity,YmScene scene,final YmLoadManager.SplashAdListener adListener) {
        AdErrorCode errorCode;
        if (!AppConfig.initialized) {
            errorCode = AdErrorCode.AD_NO_INIT;
        } else if (!AppConfig.supportedSdks.contains("ydtsdk") || !AppConfig.supportedSdks.contains("baidusdk")) {
            errorCode = AdErrorCode.AD_UPSTREAM_NO_SDK;
        } else if (loading) {
            errorCode = AdErrorCode.AD_REQUEST_IN_HAND;
        } else {
            // Set before the request is built so calls during it are refused; each failure path
            // below resets it.
            loading = true;
            try {
                HttpRequest httpRequest = new HttpRequest(0, ApiConfig.getBaseUrl() + "/dspapi/ad/getSplashAd", HttpRequest.Method.METHOD_POST, new HttpCallback() {
                    @Override
                    public void onProgress(int requestId, int progress, int maxProgress, Object extra) {
                    }

                    @Override
                    public void onResponse(int requestId, int statusCode, Object response, Object extra) {
                        if (statusCode == 200) {
                            // loading stays true here until the chosen ad answers through
                            // loadFromSource.
                            loadFromSource((String) response,activity, adListener);
                        } else {
                            notifyFailure(adListener, AdErrorCode.AD_NETWORK_ERROR);
                            loading = false;
                        }
                    }
                });
                Map<String, String> params = new HashMap<>();
                // Only the position id is sent; this loader does not send the scene's user id or
                // extra data.
                params.put("posId", scene.getPosId());
                httpRequest.setParams(params);
                httpRequest.setBackground(true);
                HttpClient.getInstance().enqueue(httpRequest);
                return;
            } catch (Throwable th) {
                notifyFailure(adListener, AdErrorCode.AD_REQUEST_EXCEPTION);
                loading = false;
                return;
            }
        }
        // Refusals report their code without changing loading, so a request already in flight
        // keeps its flag.
        notifyFailure(adListener, errorCode);
    }
    
    private void notifyError(final YmLoadManager.SplashAdListener adListener, final int code, final String msg) {
        // Hands delivery to TaskExecutor with zero delay rather than calling the listener inline;
        // a null listener is skipped and listener exceptions are swallowed.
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

    private void notifyLoaded(final YmLoadManager.SplashAdListener adListener, final YmSplashAd ad) {
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    try {
                        adListener.onSplashAdLoad(ad);
                    } catch (Throwable th) {
                    }
                }
            }
        }, 0);
    }

    private void notifyFailure(final YmLoadManager.SplashAdListener adListener, final AdErrorCode errorCode) {
        // Uses the AdErrorCode's code and message.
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
