package com.tb.tb_lib.item;

/**
 * One loaded ad of a request's list.
 */
public class AdItem {
}
