/*
 * Integer-coded reaction kinds: fromValue gives LIKE for 1, and null for any other value.
 */
package feed2

enum class ReactionType(val value: Int) {
    LIKE(1);

    companion object {
        fun fromValue(value: Int?) = values().firstOrNull { it.value == value }
    }
}
