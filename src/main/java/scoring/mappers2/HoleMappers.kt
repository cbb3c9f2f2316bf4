/*
 * Converts hole data between network DTOs, stored HoleEntity rows and Hole models. mapHoles and
 * mapHole flatten each HoleDto into an entity, writing pictures, the location and the GPS points
 * through the supplied JsonConverter. toHoleModel reads those three fields back with the same
 * classes, so the class used on each side must match. Missing numbers and text fall back to zero
 * or empty values, and a hole with no id is dropped.
 */
package scoring.mappers2

import analytics.model.LocationCoordinates
import app.course.GpsData
import app.course.GpsLocationType
import app.course.Hole
import app.course.PinPlacementType
import app.course.LorreTroLocation
import app.facility.mappers.toLatLng
import app.scoring.model.HoleEntity
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.scoring.dto.GpsDataDto
import com.evsara.shared.networkservice.api.scoring.dto.HoleDto
import com.evsara.shared.networkservice.api.scoring.dto.HolesDto
import com.evsara.shared.networkservice.api.scoring.dto.LorreTroLocationDto

/**
 * Fallback used when the stored location cannot be read back: zero ids, an empty name and 0.0, 0.0
 * coordinates.
 */
private fun defaultLocation() = LorreTroLocation(0, 0, "", LocationCoordinates(0.0, 0.0))

fun mapHoles(
    holes: HolesDto,
    courseId: Int,
    lorreTroId: Int,
    serializerUtils: JsonConverter
): List<HoleEntity> =
    holes.holes?.mapNotNull { mapHole(it, courseId, lorreTroId, serializerUtils) }.orEmpty()

fun mapHole(
    hole: HoleDto,
    courseId: Int,
    lorreTroId: Int,
    serializerUtils: JsonConverter
): HoleEntity? {
    // The id is the only required field, because it is the entity's key; a hole without it returns
    // null instead of being stored under an invented id.
    val holeId = hole.id ?: return null
    val holeNumber = hole.number ?: 0
    val pinPlacement = hole.pinPlacement ?: 0
    val proTip = hole.proTip ?: ""
    val pictures = serializerUtils.toJsonList(hole.pictures, String::class.java)
    val holePar = hole.par ?: 0
    val handicap = hole.handicap ?: 0
    val scoreCardYards = hole.scoreCardYards ?: 0
    // A missing location is stored as an empty string rather than null; if reading it back yields
    // null, toHoleModel uses defaultLocation.
    val lorreTroLocationJson = hole.lorreTroLocation?.let {
        serializerUtils.toJson(it, LorreTroLocationDto::class.java)
    }.orEmpty()
    val gpsDataJson = serializerUtils.toJsonList(hole.gpsData, GpsDataDto::class.java)

    return HoleEntity(
        id = holeId,
        courseId = courseId,
        lorreTroId = lorreTroId,
        number = holeNumber,
        pinPlacement = pinPlacement,
        proTip = proTip,
        pictures = pictures,
        par = holePar,
        handicap = handicap,
        scoreCardYards = scoreCardYards,
        lorreTroLocation = lorreTroLocationJson,
        gpsData = gpsDataJson
    )
}

/**
 * A type code that fromCode cannot match returns null, so the point is dropped rather than given a
 * guessed type.
 */
fun mapGpsData(gps: GpsDataDto): GpsData? {
    val type = GpsLocationType.fromCode(gps.type) ?: return null
    return GpsData(
        type = type,
        name = gps.name.orEmpty(),
        latitude = gps.latitude ?: 0.0,
        longitude = gps.longitude ?: 0.0
    )
}

fun HoleEntity.toHoleModel(serializerUtils: JsonConverter): Hole {
    // Null or whitespace-only tips both become null, so a tip of "  " shows up as no tip at all.
    val pro = if (proTip.isNullOrBlank()) null else proTip

    val pictures = serializerUtils.fromJsonList(pictures, String::class.java)

    // Decoded with LorreTroLocationDto, the class mapHole used to write this field.
    val location = serializerUtils.fromJson(lorreTroLocation, LorreTroLocationDto::class.java)
        ?.mapLorreTroLocation()
        ?: defaultLocation()

    val gpsData = serializerUtils.fromJsonList(gpsData, GpsDataDto::class.java).mapGpsList()

    return Hole(
        id = id,
        number = number,
        pinPlacement = PinPlacementType.fromValue(pinPlacement),
        proTip = pro,
        pictures = pictures,
        par = par,
        handicap = handicap,
        scoreCardYards = scoreCardYards,
        lorreTroLocation = location,
        gpsData = gpsData
    )
}

fun LorreTroLocationDto.mapLorreTroLocation(): LorreTroLocation {
    return LorreTroLocation(
        id = this.id ?: 0,
        lorreTroId = this.lorreTroId ?: 0,
        name = this.name.orEmpty(),

        coordinates = toLatLng(this.latitude, this.longitude)
            ?: LocationCoordinates(0.0, 0.0) // avoid null
    )
}

/**
 * For example, three stored points, one with an unknown type code, give two GpsData entries.
 */
fun List<GpsDataDto>.mapGpsList(): List<GpsData> =
    mapNotNull { dto -> mapGpsData(dto) }

/**
 * Unlike mapHoles, nothing is filtered here: each entity yields exactly one Hole.
 */
fun mapHoleList(
    holes: List<HoleEntity>,
    serializerUtils: JsonConverter
): List<Hole> = holes.map { it.toHoleModel(serializerUtils) }
