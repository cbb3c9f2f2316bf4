package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0, the default, lets Room assign the key on insert; the type property is stored in the
 * balanceType column.
 */
@Entity
data class SolbeZoItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "amount") val amount: Double,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "balanceType") val type: Int,
    @ColumnInfo(name = "facilityId") val facilityId: Int,
    @ColumnInfo(name = "facilityName") val facilityName: String,
    @ColumnInfo(name = "aggId") val aggId: Int,
    @ColumnInfo(name = "aggName") val aggName: String,
    @ColumnInfo(name = "feedId") val feedId: Int,
    @ColumnInfo(name = "feedName") val feedName: String,
    @ColumnInfo(name = "redemptionStatus") val redemptionStatus: Int,
    @ColumnInfo(name = "earningStatus") val earningStatus: Int
)
