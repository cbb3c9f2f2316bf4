/*
 * Two extension getters that forward to existing fields and store nothing.
 */
package app.booking.ui2

/** The players layout reads the picture as image and the booking view models read the id as playerId. */
val BookingPlayerItemViewData.playerId: Int get() = id
val BookingPlayerItemViewData.image: String get() = avatarUrl
