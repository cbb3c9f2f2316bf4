/*
 * Names three kinds of user activity as fixed enum constants.
 */
package auth

enum class ActivityType {
    BOOKING,
    INVITE_FRIEND,
    FEED_SHARE
}
