/*
 * Pairs each in-app navigation path fragment with its action label, and resolves a deep link
 * string to the matching entry.
 */
package feed2

enum class InAppNavigationLink(val path: String, val actionName: String) {
    TEE_TIMES_DATE("tee_times?time=", "Book Now"),
    TEE_TIMES_TODAY("tee_times", "Book Now"),
    DAILY_DEALS_TODAY("daily_deals", "Daily Deals"),
    BRASAVIO_RELOAD("golf_cash_reload", "Reload Now"),
    ADD_BUDDY("add_buddy", "Add a Buddy"),
    POST_SCORE("post_score", "Post Score"),
    HOW_TO_EARN_YARDS("how_to_earn_yards", "How to Earn Yards"),
    YARDS_STORE("yards_store", "Yards Store"),
    SPIN_AND_WIN("spin_the_wheel", "Spin the Wheel"),
    GIVEAWAY("giveaway_details?id=", "View Giveaway");

    companion object {
        /**
         * Matching is a case-insensitive substring test in declaration order, with null when
         * nothing matches. For example, "tee_times?time=5" also contains "tee_times", so
         * TEE_TIMES_DATE must stay before TEE_TIMES_TODAY.
         */
        fun fromDeepLink(deepLink: String): InAppNavigationLink? =
            entries.firstOrNull { deepLink.lowercase().contains(it.path.lowercase()) }
    }
}
