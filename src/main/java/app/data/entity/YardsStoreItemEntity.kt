/*
 * Describes one store item row for Room, keyed only by id, with its price in yards and in cash,
 * its facility, and the disabled and soldOut flags.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class. Two items with the same id cannot
 * coexist as separate rows.
 */
@Entity
data class YardsStoreItemEntity(
    /**
     * The item's id
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    /**
     * Item name
     */
    @ColumnInfo(name = "name")
    val name: String,

    /**
     * Item description
     */
    @ColumnInfo(name = "description")
    val description: String,
    /**
     * The item cost in yards
     */
    @ColumnInfo(name = "yardCost")
    val yardCost: Int,
    /**
     * The image of the item
     */
    @ColumnInfo(name = "image")
    val image: String,

    @ColumnInfo(name = "cashCost")
    val cashCost: Double,

    @ColumnInfo(name = "type")
    val type: Int,
    @ColumnInfo(name = "facilityId")
    val facilityId: Int,
    @ColumnInfo(name = "facilityName")
    val facilityName: String,
    @ColumnInfo(name = "disabled")
    val disabled: Boolean,
    @ColumnInfo(name = "soldOut")
    val soldOut: Boolean
)
