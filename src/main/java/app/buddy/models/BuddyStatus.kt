/*
 * Maps buddy relationship states to integer codes; fromValue returns null for unknown codes.
 */
package app.buddy.models

enum class BuddyStatus(val value: Int) {
    NOT_BUDDIES(0),
    REQUEST_RECEIVED(1),
    REQUEST_SENT(2),
    BUDDIES(3);

    companion object {
        fun fromValue(value: Int) = values().find { it.value == value }
    }
}
