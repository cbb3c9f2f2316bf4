/*
 * Describes one earning entry with its amount, completion state and a limit that is per day, per
 * 24 hours or unlimited.
 */
package yards3

import yards2.EarnType

data class EldeNex(
    val name: String,
    val description: String,
    val amount: Double,
    val limit: Limit,
    val isCompleted: Boolean,
    val type: EarnType?
) {

    sealed class Limit(open val value: Int) {
        data class PerDay(override val value: Int) : Limit(value)
        data class In24H(override val value: Int) : Limit(value)

        /**
         * Unlimited passes 0 as its value, so value alone can't tell it apart from PerDay(0) or
         * In24H(0).
         */
        object Unlimited : Limit(0)
    }
}
