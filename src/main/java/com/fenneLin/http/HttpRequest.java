/*
 * The constructor fixes the target, verb and callback; two options stay settable. params starts as
 * an empty map, so an unset request posts a zero-length form. background starts false, so
 * callbacks go to the main thread. The fields are package-private, so HttpClient reads them
 * directly.
 */
package com.fenneLin.http;

import java.util.Collections;
import java.util.Map;

public class HttpRequest {
    public enum Method {
        METHOD_POST("POST");

        final String verb;

        Method(String verb) {
            this.verb = verb;
        }
    }

    final int id;
    final String url;
    final Method method;
    final HttpCallback callback;
    Map<String, String> params = Collections.emptyMap();
    boolean background;

    public HttpRequest(int id, String url, Method method, HttpCallback callback) {
        this.id = id;
        this.url = url;
        this.method = method;
        this.callback = callback;
    }

    /**
     * The fields sent as the form body.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * A background request calls back on the worker thread; any other on the main thread.
     */
    public void setBackground(boolean background) {
        this.background = background;
    }
}
