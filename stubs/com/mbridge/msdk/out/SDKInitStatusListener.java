package com.mbridge.msdk.out;

/**
 * Stand-in for the Mintegral SDK's init status listener (the SDK is not served): the two callbacks
 * that the project implements.
 */
public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String message);
}
