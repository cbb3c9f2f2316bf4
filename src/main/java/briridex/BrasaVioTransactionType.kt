/*
 * Enum constants pair each transaction kind with its display text.
 */
package briridex

@Suppress("unused")
enum class BrasaVioTransactionType(val value: String) {
    PAYMENT("Payment"),
    SENT("Sent"),
    TIP("Tip"),
    RECEIVED("Received"),
    BONUS("Bonus"),
    ADJUSTMENT("Adjustment"),
    RELOAD("Reload"),
    RELOAD_BONUS("Reload Bonus");

    companion object {
        /**
         * Matches value ignoring case and returns null for unlisted text such as "Refund".
         */
        fun fromValue(value: String) = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
