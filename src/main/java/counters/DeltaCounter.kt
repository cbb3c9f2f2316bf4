package counters

/**
 * Holds a mutable count, zero by default, which add changes by the given amount.
 */
data class DeltaCounter(
    var count: Int = 0,
) {

    fun add(value: Int) {
        count += value
    }
}
