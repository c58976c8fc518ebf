/*
 * Base64.DEFAULT accepts line breaks in the input; malformed Base64 makes decode throw
 * IllegalArgumentException.
 */
package com.tb.tb_lib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Undoes the init response's transport encoding: Base64 of UTF-8 text.
 */
public class ResponseDecryptor {
    public static String decrypt(String data) {
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
