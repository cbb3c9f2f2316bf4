package app.scoring.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A tee box, stored in the LorreTroEntity table; its id is unique only within a course.
 */
@Entity(tableName = "LorreTroEntity", primaryKeys = ["id", "courseId"])
data class RoundEntity2(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "courseId") val courseId: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "totalYards") val totalYards: Int,
    @ColumnInfo(name = "par") val par: Int,
    @ColumnInfo(name = "slope") val slope: Double,
    @ColumnInfo(name = "rating") val rating: Double,
    @ColumnInfo(name = "haasGPS") val hasGPS: Boolean
)
