/*
 * Sends each request as a form on a new thread and answers through the request's HttpCallback,
 * either on that thread or on the main one, depending on the background flag. form builds the body
 * from params; enqueue writes it, reads the status and keeps the body only for a 200.
 */
package com.fenneLin.http;

import com.fenneLin.utils.LogUtils;
import com.fenneLin.utils.TaskExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the request's params as a form on a worker thread, then calls onResponse with the
     * status and the body text. A request that cannot reach the server answers with status -1.
     */
    public void enqueue(final HttpRequest request) {
        new Thread(() -> {
            // Stays -1 unless getResponseCode returns, so a failure to connect or write reaches
            // the callback as -1; a failure after that keeps the real status with a null body.
            int status = -1;
            String body = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod(request.method.verb);
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form(request.params).getBytes(StandardCharsets.UTF_8));
                }
                status = connection.getResponseCode();
                // Reading only a 200 body keeps getInputStream away from error statuses, where it
                // throws; a 404, for example, reaches the callback with a null response.
                if (status == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
                connection.disconnect();
            } catch (IOException e) {
                LogUtils.log("HttpClient", "request failed: " + request.url, e);
            }
            final int statusCode = status;
            final String response = body;
            Runnable answer = () -> request.callback.onResponse(request.id, statusCode, response, null);
            // Zero delay still queues the answer behind the main thread's pending messages rather
            // than running it at once.
            if (request.background) {
                answer.run();
            } else {
                TaskExecutor.getInstance().postDelayed(answer, 0);
            }
        }).start();
    }

    private static String form(Map<String, String> params) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> field : params.entrySet()) {
            // A separator goes before every field but the first: entries a=1 and b=x y give
            // a=1&b=x+y, in the map's iteration order.
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
        }
        return form.toString();
    }
}
