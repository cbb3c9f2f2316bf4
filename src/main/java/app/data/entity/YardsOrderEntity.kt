/*
 * Describes one stored row of a yards order for Room, with identifiers, costs in yards and cash,
 * dates kept as strings, and facility, agg and feed ids paired with their names. The number and
 * name together form the key, so a single order can span several rows, one per item name. Status,
 * delivery type and redemption option type are stored as raw integers.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Composite key: order 12 with items "Hat" and "Cap" gives two separate rows, while a second "Hat"
 * row for order 12 collides with the first on the primary key.
 */
@Entity(primaryKeys = ["number", "name"])
data class YardsOrderEntity(
    /**
     * Order number
     */
    @ColumnInfo(name = "number")
    val number: Int,

    /**
     * The status of the order
     */
    @ColumnInfo(name = "status")
    val status: Int,
    @ColumnInfo(name = "redeemedDate")
    val redeemedDate: String,
    @ColumnInfo(name = "completedDate")
    val completedDate: String,

    /**
     * Quantity of the item that's in the order
     */
    @ColumnInfo(name = "quantity")
    val quantity: Int,

    /**
     * The name of the ordered item
     */
    @ColumnInfo(name = "name")
    val name: String,

    /**
     * The item cost in yards
     */
    @ColumnInfo(name = "yardCost")
    val yardCost: Int,

    @ColumnInfo(name = "cashCost")
    val cashCost: Double,

    @ColumnInfo(name = "code")
    val code: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "redeemed")
    val redeemed: Boolean,
    @ColumnInfo(name = "facilityId")
    val facilityId: Int,
    @ColumnInfo(name = "facilityName")
    val facilityName: String,
    @ColumnInfo(name = "aggId")
    val aggId: Int,
    @ColumnInfo(name = "aggName")
    val aggName: String,
    @ColumnInfo(name = "feedId")
    val feedId: Int,
    @ColumnInfo(name = "feedName")
    val feedName: String,
    @ColumnInfo(name = "deliveryType")
    val deliveryType: Int,
    @ColumnInfo(name = "redemptionOptionType")
    val redemptionOptionType: Int,
    @ColumnInfo(name = "giveawayId")
    val giveawayId: Int

)
