/*
 * Gives each earn type a distinct yard value and a lookup from that value back to the type.
 */
package yards2

enum class EarnType(val yards: Int) {
    DAILY_CLAIM(yards = 1),
    ADD_BUDDY(yards = 2),
    BOOK_TEE_TIME(yards = 3),
    LOAD_BRASAVIO(yards = 4),
    PAY_SOMEONE(yards = 5),
    MAKE_POST(yards = 6),
    BID_ON_AUCTION(yards = 7),
    WIN_AUCTION(yards = 8),
    RECORD_SCORE(yards = 9),
    ADD_PROFILE_PICTURE(yards = 10),
    SPIN_AND_WIN(yards = 11),
    FEED_COMMENT(yards = 12),
    FEED_LIKE(yards = 13),
    NEW_CUSTOMER_INVITE(yards = 14);

    companion object {
        /**
         * A null or unmatched value yields null; for example, fromYards(3) returns BOOK_TEE_TIME.
         */
        fun fromYards(value: Int?) = entries.firstOrNull { value != null && it.yards == value }
    }
}
