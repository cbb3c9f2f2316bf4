/*
 * Maps the stored integer codes 0, 1 and 2 to a feed item's allowed interaction level.
 */
package feed2

enum class AllowReactionType(val value: Int) {

    NONE(0),
    REACTIONS(1),
    REACTIONS_AND_COMMENTS(2);

    companion object {
        /**
         * Returns the first constant with a matching code, or null for null or an unmatched code
         * such as 5.
         */
        fun fromValue(value: Int?) = values().firstOrNull { it.value == value }
    }

}
