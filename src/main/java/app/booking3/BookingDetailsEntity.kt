/*
 * Defines a Room table that stores one full booking record per row, with the identifier, course,
 * timing, player counts, money amounts and flags kept as typed columns. Many of the nested parts,
 * such as the adjustments, rewards, start times and players, are kept as single String columns.
 * Room reads and writes these strings as they are, so whatever code builds or reads this entity
 * has to encode and decode them.
 */
package app.booking3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No tableName is given, so the table takes the class name. The key is a plain Int with no
 * autoGenerate, so the caller must supply each id. Every property is non-null, so each column is
 * NOT NULL. Room stores the Doubles as REAL and the Booleans as 0 or 1. The dateTime value is
 * text, so sorting by it compares characters rather than time.
 */
@Entity
data class BookingDetailsEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "courseName")
    val courseName: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "dateTime")
    val dateTime: String,

    @ColumnInfo(name = "amenities")
    val amenities: String,

    @ColumnInfo(name = "addOns")
    val addOns: String,

    @ColumnInfo(name = "numberOfPlayers")
    val numberOfPlayers: Int,

    @ColumnInfo(name = "totalAmount")
    val totalAmount: Double,

    @ColumnInfo(name = "greensFeeAmount")
    val greensFeeAmount: Double,

    @ColumnInfo(name = "effectiveGreensFeeAmount")
    val effectiveGreensFeeAmount: Double,

    @ColumnInfo(name = "amountDueOnline")
    val amountDueOnline: Double,

    @ColumnInfo(name = "amountDueAtCourse")
    val amountDueAtCourse: Double,

    @ColumnInfo(name = "adjustmentsByDisplayGroup")
    val adjustmentsByDisplayGroup: String,

    @ColumnInfo(name = "adjustmentsByPromoCode")
    val adjustmentsByPromoCode: String,

    @ColumnInfo(name = "addOnAdjustmentsWithBreakout")
    val addOnAdjustmentsWithBreakout: String,

    @ColumnInfo(name = "merchantAdjustments")
    val merchantAdjustments: String,

    @ColumnInfo(name = "creditCardMerchantAdjustments")
    val creditCardMerchantAdjustments: String,

    @ColumnInfo(name = "brasaVioMerchantAdjustments")
    val brasaVioMerchantAdjustments: String,

    @ColumnInfo(name = "rewards")
    val rewards: String,

    @ColumnInfo(name = "startTimes")
    val startTimes: String,

    @ColumnInfo(name = "addedPlayers")
    val addedPlayers: String,

    @ColumnInfo(name = "bookingPlayer")
    val bookingPlayer: String,

    @ColumnInfo(name = "canChangePlayers")
    val canChangePlayers: Boolean,

    @ColumnInfo(name = "isCancelled")
    val isCancelled: Boolean,

    @ColumnInfo(name = "greensFeeBySchedulePlayerGroups")
    val greensFeeBySchedulePlayerGroups: String

)
