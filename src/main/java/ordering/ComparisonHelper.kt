/*
 * A single module-internal wrapper over the standard library's compareValues.
 */
package ordering

internal object ComparisonHelper {

    /**
     * null sorts before any value; two values compare in their natural order.
     */
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
