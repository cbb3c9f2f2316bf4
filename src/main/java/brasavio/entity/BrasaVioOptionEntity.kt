/*
 * Room table of named options with descriptions, stored per facility.
 */
package brasavio.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets one button number repeat across facilities, but only once within each.
 */
@Entity(primaryKeys = ["button", "facilityId"])
data class BrasaVioOptionEntity(
    @ColumnInfo(name = "button")       val button: Int,
    @ColumnInfo(name = "facilityId")   val facilityId: Int,
    @ColumnInfo(name = "name")         val name: String,
    @ColumnInfo(name = "description")  val description: String,
    @ColumnInfo(name = "pageDescription") val pageDescription: String
)
