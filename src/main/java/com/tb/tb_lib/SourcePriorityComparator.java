/*
 * Comparator that sorts AdSlot entries by descending getPriority.
 */
package com.tb.tb_lib;

import com.tb.tb_lib.bean.AdSlot;

import java.util.Comparator;

class SourcePriorityComparator implements Comparator<AdSlot> {
    SourcePriorityComparator() {
    }

    // Higher priority first
    @Override
    public int compare(AdSlot first, AdSlot second) {
        // The difference is positive when second has the higher priority. For priorities 3 and 7,
        // compare(3, 7) returns 4, so 7 sorts first.
        return second.getPriority() - first.getPriority();
    }
}
