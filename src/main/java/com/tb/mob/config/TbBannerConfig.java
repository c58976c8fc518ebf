/*
 * Declares no fields or methods; an instance carries only its type.
 */
package com.tb.mob.config;

public class TbBannerConfig {
}
