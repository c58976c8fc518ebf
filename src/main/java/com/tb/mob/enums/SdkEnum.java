/*
 * Each constant stores a lowercase code string and getCode returns it; GDT gives gdt, as the
 * sdkCode field of the timeout report shows.
 */
package com.tb.mob.enums;

/**
 * The upstream SDKs that a request can go to, each with the code that reports carry.
 */
public enum SdkEnum {
    BAIDU("baidu"),
    GDT("gdt"),
    MINTEGRAL("mintegral");

    private final String code;

    SdkEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
