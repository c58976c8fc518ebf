/*
 * Exposes ComparisonHelper's comparison of nullable values as a static method for Java callers.
 */
package ordering

object ComparableUtils : BaseComparisons() {

    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int {
        // Null handling and result sign come entirely from ComparisonHelper.
        return ComparisonHelper.compare(a, b)
    }
}
