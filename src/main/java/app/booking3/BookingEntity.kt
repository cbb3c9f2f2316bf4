/*
 * Defines a smaller Room table with one summary row per booking, covering its date, players,
 * total, facility, course and cancellation flag.
 */
package app.booking3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The caller supplies the id, as no autoGenerate is set. All columns are non-null, and the table
 * takes the class name.
 */
@Entity
data class BookingEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "dateTime")
    val dateTime: String,

    @ColumnInfo(name = "numberOfPlayers")
    val numberOfPlayers: Int,

    @ColumnInfo(name = "totalAmount")
    val totalAmount: Double,

    @ColumnInfo(name = "facilityId")
    val facilityId: Int,

    @ColumnInfo(name = "facilityName")
    val facilityName: String,

    @ColumnInfo(name = "courseId")
    val courseId: Int,

    @ColumnInfo(name = "courseName")
    val courseName: String,

    @ColumnInfo(name = "isCancelled")
    val isCancelled: Boolean
)
