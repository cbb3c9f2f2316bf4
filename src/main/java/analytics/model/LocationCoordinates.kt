/*
 * Holds a latitude and longitude pair.
 */
package analytics.model

data class LocationCoordinates(val latitude: Double, val longitude: Double) {

  /**
   * A zero on either axis counts as missing, so (0.0, 5.0) returns false.
   */
  fun hasCoordinates(): Boolean =
    latitude != 0.0 && longitude != 0.0
}
