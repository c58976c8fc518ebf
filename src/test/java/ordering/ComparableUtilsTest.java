/*
 * Checks only the sign that ComparableUtils.compareValues returns: null ranks before any value
 * whichever side it is on, equal strings give zero, and other values follow natural order.
 */
package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComparableUtilsTest {
    @Test
    public void nullSortsFirstAndValuesInNaturalOrder() {
        assertTrue(ComparableUtils.compareValues(null, 1) < 0);
        assertTrue(ComparableUtils.compareValues(1, null) > 0);
        assertEquals(0, ComparableUtils.compareValues("a", "a"));
        assertTrue(ComparableUtils.compareValues("a", "b") < 0);
    }
}
