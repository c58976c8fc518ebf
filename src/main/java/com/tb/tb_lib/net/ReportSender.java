/*
 * Builds the form on the caller's thread, then posts it from a new thread to the URL in a static
 * volatile field. The URL is read once when send starts, so a setUrl during a send affects only
 * later sends. Ten fields go in a fixed order. The response body is never read.
 */
package com.tb.tb_lib.net;

import android.util.Log;

import com.tb.mob.bean.TbTag;
import com.tb.tb_lib.bean.AdInitParams;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Posts reports to the report server whose URL the app sets.
 */
public class ReportSender {
    private static volatile String url;

    public static void setUrl(String reportUrl) {
        url = reportUrl;
    }

    /**
     * Posts the report's fields as a form on a worker thread. A failed post is only logged.
     */
    public static void send(AdInitParams params) {
        final String target = url;
        final StringBuilder form = new StringBuilder();
        // getActivity must be non-null, because its package name is read before the thread starts.
        append(form, "packageName", params.getActivity().getPackageName());
        append(form, "appId", params.getAppId());
        append(form, "adType", params.getAdType());
        append(form, "sdkCode", params.getSdkCode());
        append(form, "eventType", params.getEventType());
        append(form, "message", params.getMessage());
        append(form, "subtitle", params.getSubtitle());
        append(form, "extra", params.getExtra());
        append(form, "sourceId", params.getSourceId());
        append(form, "positionId", params.getPositionId());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                // Asking for the status makes the request go out and waits for the answer; the
                // code itself is ignored.
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                Log.w(TbTag.Network, "report failed", e);
            }
        }).start();
    }

    private static void append(StringBuilder form, String name, String value) {
        if (form.length() > 0) {
            form.append('&');
        }
        // Names go in unencoded and values are UTF-8 encoded; a null value is sent empty, so a
        // null extra gives extra= with nothing after it.
        form.append(name).append('=').append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
    }
}
