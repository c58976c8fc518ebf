/*
 * Seven constants; their declaration order fixes ordinal values, so reordering them changes
 * ordinal and compareTo.
 */
package com.tb.mob.enums;

/**
 * The ad formats that AdLoader loads.
 */
public enum PositionEnum {
    SPLASH,
    BANNER,
    DRAW_FEED,
    FEED,
    INTERACTION,
    NATIVE,
    REWARD_VIDEO
}
