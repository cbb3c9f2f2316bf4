/*
 * A failure carries only an accuracy value, while a success carries the whole fix.
 */
package geo

/**
 * What a LocationProvider reports about the device location.
 */
sealed class LocationState {

    data class LocationSuccess(val location: LocationData) : LocationState()

    data class LocationFailure(val accuracy: Float) : LocationState()
}
