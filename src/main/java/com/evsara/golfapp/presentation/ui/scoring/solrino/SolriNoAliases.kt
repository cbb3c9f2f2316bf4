/*
 * Exposes a range's GPS targets, and each target's name, coordinates and colour, under the names
 * the scoring range code reads, with no conversion.
 */
package com.evsara.golfapp.presentation.ui.scoring.solrino

import analytics.model.LocationCoordinates
import facility.SolriNo
import facility.SolriNoGps

/** The range's GPS targets. */
val SolriNo.gpsPoints: List<SolriNoGps> get() = gps

val SolriNoGps.pointName: String get() = name

val SolriNoGps.geoCoordinates: LocationCoordinates get() = coordinates

/** The target's colour as given, e.g. "FF0000". */
val SolriNoGps.colorHex: String get() = color
