/*
 * Room table storing four balance amounts for each facility, one row per facility.
 */
package brasavio.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because facilityId alone is the primary key, a second row for the same facility conflicts with
 * the first.
 */
@Entity
data class BrasaVioBalanceEntity(
    @ColumnInfo(name = "facilityId")
    @PrimaryKey
    val facilityId: Int,
    @ColumnInfo(name = "totalBalance")
    val totalBalance: Double,
    @ColumnInfo(name = "expiringBalance")
    val expiringBalance: Double,
    @ColumnInfo(name = "loadedBalance")
    val loadedBalance: Double,
    @ColumnInfo(name = "availableToGiftBalance")
    val availableToGiftBalance: Double
)
