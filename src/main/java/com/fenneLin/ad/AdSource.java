/*
 * One entry of the DSP server's source list, read once from its JSON object and never changed
 * afterwards.
 */
package com.fenneLin.ad;

import org.json.JSONObject;

/**
 * One source of the DSP server's answer: the SDK type that serves it, the SDK's app and pos ids,
 * and the creative of an own (non-SDK) ad.
 */
public class AdSource {
    private final String sdkType;
    private final String appId;
    private final String posId;
    private final String imageUrl;
    private final String pageUrl;

    /**
     * Package-private, so only code in this package, such as AdSourceRegistry, builds sources;
     * every field is read with optString, so a missing key does not throw.
     */
    AdSource(JSONObject json) {
        // sdkType drives the SDK filter in AdSourceRegistry: a type ending in sdk needs a vendor
        // SDK, any other type is an own source.
        this.sdkType = json.optString("sdkType");
        this.appId = json.optString("appId");
        this.posId = json.optString("posId");
        this.imageUrl = json.optString("imageUrl");
        this.pageUrl = json.optString("pageUrl");
    }

    public String getSdkType() {
        return sdkType;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    // The splash creative of an own source.
    public String getImageUrl() {
        return imageUrl;
    }

    // The reward page of an own source.
    public String getPageUrl() {
        return pageUrl;
    }
}
