/*
 * Error codes passed to the load listeners' onError as a number plus a short message; the vendor
 * splash ads use AD_UPSTREAM_NO_FILL, with the SDK's reason appended, when an SDK has no ad, and
 * AD_UPSTREAM_EXCEPTION when loading throws.
 */
package com.fenneLin.ad;

public enum AdErrorCode {
    AD_NO_INIT(1001, "not initialised"),
    AD_NO_TBS(1002, "web core not ready"),
    AD_UPSTREAM_NO_SDK(1003, "required sdk missing"),
    AD_REQUEST_IN_HAND(1004, "a request is in flight"),
    AD_REQUEST_EXCEPTION(1005, "request failed"),
    AD_NETWORK_ERROR(1006, "network error"),
    AD_NO_FILL(1007, "no fill"),
    AD_UPSTREAM_NO_FILL(1008, "upstream no fill"),
    AD_UPSTREAM_EXCEPTION(1009, "upstream exception");

    private final int code;
    private final String message;

    AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
