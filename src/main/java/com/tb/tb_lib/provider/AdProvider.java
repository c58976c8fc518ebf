package com.tb.tb_lib.provider;

/**
 * The provider that serves a request.
 */
public class AdProvider {
}
