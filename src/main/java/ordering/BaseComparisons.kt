package ordering

/**
 * Base of the comparison objects.
 */
abstract class BaseComparisons
