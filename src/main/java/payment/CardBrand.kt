/*
 * Names the four card networks and picks one from a card number's leading digits.
 */
package payment

/**
 * The card networks the app accepts.
 */
enum class CardBrand {
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER;

    companion object {
        /**
         * The brand from the card number's leading digits, or null when none matches.
         */
        fun fromNumber(number: String): CardBrand? {
            // If the first two characters do not parse as a number, null is returned before any
            // brand check, even when the number starts with 4.
            val prefix2 = number.take(2).toIntOrNull() ?: return null
            val prefix4 = number.take(4).toIntOrNull()
            return when {
                number.startsWith("4") -> VISA
                // For example, 5512 matches by its first two digits, and 2300 matches by the 2221
                // to 2720 range.
                prefix2 in 51..55 || (prefix4 != null && prefix4 in 2221..2720) -> MASTERCARD
                prefix2 == 34 || prefix2 == 37 -> AMEX
                number.startsWith("6011") || prefix2 == 65 || number.take(3).toIntOrNull() in 644..649 -> DISCOVER
                else -> null
            }
        }
    }
}
