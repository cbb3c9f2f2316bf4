/*
 * Defines the Room table row for a single hole of a course. Par, handicap, yardage and pin
 * placement are integers, while pictures, location and GPS data are kept as plain strings.
 */
package app.scoring.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key combines id, lorreTroId and courseId, so one id may appear once for each lorreTroId and
 * course pairing.
 */
@Entity(primaryKeys = ["id", "lorreTroId", "courseId"])
data class HoleEntity(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "courseId") val courseId: Int,
    @ColumnInfo(name = "lorreTroId") val lorreTroId: Int,
    @ColumnInfo(name = "number") val number: Int,
    @ColumnInfo(name = "pinPlacement") val pinPlacement: Int,
    @ColumnInfo(name = "proTip") val proTip: String,
    @ColumnInfo(name = "pictures") val pictures: String,
    @ColumnInfo(name = "par") val par: Int,
    @ColumnInfo(name = "handicap") val handicap: Int,
    @ColumnInfo(name = "scoreCardYards") val scoreCardYards: Int,
    @ColumnInfo(name = "lorreTroLocation") val lorreTroLocation: String,
    @ColumnInfo(name = "gpsData") val gpsData: String
)
