/*
 * Maps integer codes to marketing link kinds, falling back to UNKNOWN.
 */
package app.marketing

enum class MarketingLinkType(val value: Int) {
    TEE_TIMES(1),
    DAILY_DEALS(2),
    BRASAVIO_RELOAD(3),
    ADD_BUDDY(4),
    POST_SCORE(5),
    HOW_TO_EARN_YARDS(6),
    YARDS_STORE(7),
    SPIN_THE_WHEEL(8),
    UNKNOWN(-1);

    companion object {
        /**
         * A null or unmatched code yields UNKNOWN: 3 gives BRASAVIO_RELOAD, while 9 or null gives
         * UNKNOWN.
         */
        fun fromValue(value: Int?) = entries.firstOrNull { value != null && it.value == value } ?: UNKNOWN
    }
}
