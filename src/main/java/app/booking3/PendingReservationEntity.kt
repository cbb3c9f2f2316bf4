/*
 * Persists one pending reservation as a Room row, with every property mapped to a column of the
 * same name. Prices, fees and amounts due are Doubles. Amenities, promo codes, rewards,
 * adjustments, add-ons and player-group fees are held as plain Strings, so the entity does no
 * parsing of their contents. The reservation time is kept twice: as the text in apiDateTime and as
 * a Long in dateTime.
 */
package app.booking3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PendingReservationEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "courseName")
    val courseName: String,
    @ColumnInfo(name = "apiDateTime")
    val apiDateTime: String,
    @ColumnInfo(name = "dateTime")
    val dateTime: Long,
    @ColumnInfo(name = "amenities")
    val amenities: String,
    @ColumnInfo(name = "numberOfPlayers")
    val numberOfPlayers: Int,
    @ColumnInfo(name = "totalAmount")
    val totalAmount: Double,
    @ColumnInfo(name = "greenFeeAmount")
    val greenFeeAmount: Double,
    @ColumnInfo(name = "greenFeeAmountPerPlayer")
    val greenFeeAmountPerPlayer: Double,
    @ColumnInfo(name = "amountDueOnline")
    val amountDueOnline: Double,
    @ColumnInfo(name = "amountDueAtCourse")
    val amountDueAtCourse: Double,
    @ColumnInfo(name = "promoCodes")
    val promoCodes: String,
    @ColumnInfo(name = "rewards")
    val rewards: String,
    @ColumnInfo(name = "creditCardRequired")
    val creditCardRequired: Boolean,
    @ColumnInfo(name = "requiresPolicyConfirmation")
    val requiresPolicyConfirmation: Boolean,
    @ColumnInfo(name = "appliedCodes")
    val appliedCodes: String,
    @ColumnInfo(name = "displayGroupAdjustments")
    val displayGroupAdjustments: String,
    @ColumnInfo(name = "promoCodeAdjustments")
    val promoCodeAdjustments: String,
    @ColumnInfo(name = "addOnAdjustments")
    val addOnAdjustments: String,
    @ColumnInfo(name = "addOnProducts")
    val addOnProducts: String,
    @ColumnInfo(name = "paymentSource")
    val paymentSource: String,
    @ColumnInfo(name = "greensFeeBySchedulePlayerGroups")
    val greensFeeBySchedulePlayerGroups: String
)
