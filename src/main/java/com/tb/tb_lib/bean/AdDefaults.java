/*
 * Holds a single compile-time constant, DEFAULT_TYPE, equal to 0.
 */
package com.tb.tb_lib.bean;

public class AdDefaults {
    public static final int DEFAULT_TYPE = 0;
}
