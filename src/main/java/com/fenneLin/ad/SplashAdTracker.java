/*
 * A single shared instance turns each splash event into a background POST to the tracking endpoint
 * under the configured base URL. All the public record methods go through send, which builds the
 * form parameters. The instance is also the request's callback, and both callback methods do
 * nothing.
 */
package com.fenneLin.ad;

import com.fenneLin.api.ApiConfig;
import com.fenneLin.http.HttpCallback;
import com.fenneLin.http.HttpClient;
import com.fenneLin.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends each splash load result (0 loaded, 1 failed), show and click to the DSP server. The
 * server's answer is not read.
 */
public class SplashAdTracker implements HttpCallback {
    private static final SplashAdTracker INSTANCE = new SplashAdTracker();

    public static SplashAdTracker getInstance() {
        return INSTANCE;
    }

    public void recordResult(AdSource adSource, int result) {
        // Example: a failed load sends event=result and result=1, together with the source's
        // sdkType and posId.
        send(adSource, "result", String.valueOf(result));
    }

    public void recordShow(AdSource adSource) {
        send(adSource, "show", null);
    }

    public void recordClick(AdSource adSource) {
        send(adSource, "click", null);
    }

    private void send(AdSource adSource, String event, String result) {
        Map<String, String> params = new HashMap<>();
        params.put("sdkType", adSource.getSdkType());
        params.put("posId", adSource.getPosId());
        params.put("event", event);
        // Only recordResult passes a result, so show and click requests carry no result parameter.
        if (result != null) {
            params.put("result", result);
        }
        // The base URL is read on every send, so it reflects whatever init set; every event uses
        // request id 0.
        HttpRequest httpRequest = new HttpRequest(0, ApiConfig.getBaseUrl() + "/dspapi/ad/track", HttpRequest.Method.METHOD_POST, this);
        httpRequest.setParams(params);
        httpRequest.setBackground(true);
        HttpClient.getInstance().enqueue(httpRequest);
    }

    @Override
    public void onProgress(int requestId, int progress, int maxProgress, Object extra) {
    }

    @Override
    public void onResponse(int requestId, int statusCode, Object response, Object extra) {
    }
}
