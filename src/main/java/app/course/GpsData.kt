package app.course

/**
 * Represents a GPS data point for a specific location on the golf course.
 */
data class GpsData(
    val type: GpsLocationType,

    val name: String,

    val latitude: Double,

    val longitude: Double
)
