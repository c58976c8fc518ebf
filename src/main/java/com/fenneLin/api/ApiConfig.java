/*
 * Holds one process-wide base URL; the field is volatile, so a value set on one thread is visible
 * to others.
 */
package com.fenneLin.api;

/**
 * The DSP server's base URL, as the app sets it through YmLoadManager.init.
 */
public class ApiConfig {
    private static volatile String baseUrl;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
