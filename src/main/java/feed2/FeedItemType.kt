/*
 * Integer-coded feed item kinds; fromCode returns null for null or for unlisted codes such as 1.
 */
package feed2

enum class FeedItemType(val value: Int) {
    GENERIC(0),
    SCORE(2),
    GIVEAWAY(3);

    companion object {
        fun fromCode(value: Int?): FeedItemType? {
            return entries.find { it.value == value }
        }
    }
}
