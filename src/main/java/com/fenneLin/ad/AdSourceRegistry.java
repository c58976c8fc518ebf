/*
 * Turns the DSP server's response body into an ordered list of AdSource, filtered if asked by the
 * SDKs that YmLoadManager.init found.
 */
package com.fenneLin.ad;

import com.fenneLin.config.AppConfig;
import com.fenneLin.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class AdSourceRegistry {
    /**
     * Parses the DSP server's answer, a JSON array of sources, in order. With supportedOnly, keeps
     * only sources that need no SDK (type not ending in "sdk") or whose SDK the app ships. An answer
     * that does not parse gives the sources read before the fault.
     */
    public static List<AdSource> getSources(String body, boolean supportedOnly) {
        List<AdSource> sources = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(body);
            for (int i = 0; i < array.length(); i++) {
                AdSource source = new AdSource(array.getJSONObject(i));
                String type = source.getSdkType();
                // Example with supportedSdks holding only ydtsdk: ydtsdk ends with sdk and
                // matches, so it is kept; baidusdk ends with sdk but matches nothing, so it is
                // dropped; a type such as own does not end with sdk and is kept. The match is by
                // suffix, so xydtsdk would also pass.
                if (!supportedOnly || !type.endsWith("sdk") || AppConfig.supportedSdks.stream().anyMatch(type::endsWith)) {
                    sources.add(source);
                }
            }
        } catch (JSONException e) {
            LogUtils.log("AdSourceRegistry", "bad answer: " + body, e);
        }
        return sources;
    }
}
