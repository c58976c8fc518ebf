/*
 * Callback pair for HttpClient requests; requestId carries the id the HttpRequest was built with,
 * so one callback can serve several requests.
 */
package com.fenneLin.http;

public interface HttpCallback {
    void onProgress(int requestId, int progress, int maxProgress, Object extra);

    /**
     * statusCode is the HTTP status, or -1 when the server could not be reached; response is the
     * body text of a 200 answer.
     */
    void onResponse(int requestId, int statusCode, Object response, Object extra);
}
