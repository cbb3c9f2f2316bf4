/*
 * Immutable data for one course hole: par, handicap, scorecard yards, pictures, pin and GPS
 * points.
 */
package app.course

data class Hole(
    val id: Int,
    val number: Int,
    val pinPlacement: PinPlacementType?,
    val proTip: String?,
    val pictures: List<String>,
    val par: Int,
    val handicap: Int,
    val scoreCardYards: Int,
    val lorreTroLocation: LorreTroLocation,
    val gpsData: List<GpsData>
)
