/*
 * Implementers receive either a code with a message, or the parsed response as a map keyed by
 * field name.
 */
package com.tb.tb_lib.net;

import java.util.Map;

/**
 * The answer of a request to the tb server: the parsed response, or a failure code and message.
 */
public interface NetworkCallback {
    void onFailure(int code, String message);

    void onResponse(Map<String, Object> map);
}
