/*
 * Stores named round types per course; the same id may repeat across courses.
 */
package app.scoring.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["id", "courseId"])
data class RoundTypeEntity(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "courseId") val courseId: Int,
    @ColumnInfo(name = "name") val name: String
)
