/*
 * String constants used as Android log tags, for example by ReportSender.
 */
package com.tb.mob.bean;

/**
 * Log tags.
 */
public class TbTag {
    public static final String Network = "Network";
    public static final String QbManagerHolder = "QbManagerHolder";
}
