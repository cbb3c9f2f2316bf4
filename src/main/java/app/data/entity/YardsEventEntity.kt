/*
 * Defines a Room table row for an event with an amount, limit settings, text and integer codes.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is composite, so one id may appear once per type value.
 */
@Entity(primaryKeys = ["id", "type"])
data class YardsEventEntity(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "amount") val amount: Double,
    @ColumnInfo(name = "limit") val limit: Int,
    @ColumnInfo(name = "limitType") val limitType: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "status") val status: Int,
    @ColumnInfo(name = "type") val type: Int
)
