/*
 * Holds one booking's course, timing, players, amounts, rewards and price adjustments as one
 * immutable value.
 */
package app.booking

import reservation.MidaZoAddOnPrice

/**
 * As a data class, equality covers every field; bookingPlayer is the only nullable one, so callers
 * must handle its absence.
 */
data class BookingDetails(
    val id: Int,
    val courseName: String,
    val description: String,
    val apiDateTime: String,
    val dateTime: Long,
    val amenities: List<String>,
    val addOns: List<String>,
    val numberOfPlayers: Int,
    val greensFeeAmount: Double,
    val effectiveGreensFeeAmount: Double,
    val amountDueOnline: Double,
    val amountDueAtCourse: Double,
    val totalAmount: Double,
    val rewards: List<BookingReward>,
    val adjustments: List<MidaZoAddOnPrice>,
    val addedPlayers: List<AddedPlayer>,
    val bookingPlayer: AddedPlayer?,
    val canChangePlayers: Boolean,
    val isCancelled: Boolean,
    val greensFeeBySchedulePlayerGroups: List<String>,
)
