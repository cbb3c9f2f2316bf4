package a8

/**
 * Each value is a distinct power of two, so fromValue matches only a single type; a combined value
 * yields null.
 */
enum class CardTypeDto(val value: Int) {
    VISA(value = 1),
    MASTERCARD(value = 2),
    AMEX(value = 4),
    DISCOVER(value = 8),
    ;

    companion object {
        // Returns the card type whose value matches, or null when none does or the value is null.
        fun fromValue(value: Int?): CardTypeDto? = values().firstOrNull { it.value == value }
    }
}
