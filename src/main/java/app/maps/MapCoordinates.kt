/*
 * Converts between the analytics coordinate type and the Maps LatLng type.
 */
package app.maps

import analytics.model.LocationCoordinates

import com.google.android.gms.maps.model.LatLng

fun LocationCoordinates.toLatLng() = LatLng(latitude, longitude)

fun LatLng.toCoordinate() = LocationCoordinates(latitude, longitude)

/**
 * Returns null unless both values are present.
 */
fun toCoordinateOrNull(latitude: Double?, longitude: Double?) = if (latitude != null && longitude != null) LocationCoordinates(latitude, longitude) else null
