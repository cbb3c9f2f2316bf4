package geo

/**
 * One location fix of the device; accuracy is its radius in meters.
 */
data class LocationData(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float
)
