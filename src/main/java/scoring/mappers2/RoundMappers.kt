/*
 * Builds the request DTOs for creating a round, posting a score and updating a hole or round
 * total. It also maps server responses into stored RoundEntity and RoundTypeEntity rows and back
 * into models. Hole scores are kept as JSON text in RoundEntity.scores: mapCustomerRound and
 * updateRound write them with HoleScoreDto, and toRound reads them back with the same class before
 * mapping each through mapHoleScore. updateRound lays a partial server update over an existing
 * entity. toRound parses the stored date strings in a given timezone and derives the in-progress
 * flag from the status label.
 */
package scoring.mappers2

import course.UpdateRoundTotalRequest
import course.UpdateRoundHoleRequest
import app.course.CreateRoundRequest
import app.course.HoleScore
import app.course.PostScoreRequest
import app.course.Round
import app.course.RoundStatus
import app.course.RoundType
import app.scoring.model.RoundEntity
import app.scoring.model.RoundTypeEntity
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.scoring.dto.CreateRoundRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundDto
import com.evsara.shared.networkservice.api.scoring.dto.HoleScoreDto
import com.evsara.shared.networkservice.api.scoring.dto.PostScoreRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.RoundTypesDto
import com.evsara.shared.networkservice.api.scoring.dto.UpdateRoundHoleRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.UpdateRoundTotalRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.UpdatedRoundDto

/**
 * roundTypeId is sent as roundType and targetScore as projectedScore. The dateTime string is
 * passed through unchanged, so the caller must format it.
 */
fun toCreateRoundRequest(
    request: CreateRoundRequest,
    dateTime: String
): CreateRoundRequestDto = CreateRoundRequestDto(
    lorreTroId = request.lorreTroId,
    roundType = request.roundTypeId,
    teeDateTime = dateTime,
    projectedScore = request.targetScore
)

/**
 * userDate uses the device's current epoch in the system zone, for example "2024-05-01 14:30".
 * scoreDate is the date passed in by the caller.
 */
fun toPostScoreRequest(
    request: PostScoreRequest,
    date: String,
    dateUtils: DateHelper
): PostScoreRequestDto = PostScoreRequestDto(
    score = request.score,
    scoreDate = date,
    lorreTroId = request.lorreTroId,
    roundTypeId = request.roundTypeId,
    userDate = dateUtils.formatSystemZonedDateTime(
        epoch = dateUtils.getCurrentEpoch(),
        format = "yyyy-MM-dd HH:mm"
    )
)

/**
 * A direct field-for-field copy with no defaults or checks.
 */
fun toUpdateRoundHoleRequest(
    request: UpdateRoundHoleRequest
): UpdateRoundHoleRequestDto = UpdateRoundHoleRequestDto(
    roundId = request.roundId,
    holeId = request.holeId,
    score = request.score
)

/**
 * userDate uses the same current-time format as toPostScoreRequest.
 */
fun toUpdateRoundTotalRequest(
    request: UpdateRoundTotalRequest,
    dateUtils: DateHelper
): UpdateRoundTotalRequestDto = UpdateRoundTotalRequestDto(
    roundId = request.roundId,
    totalHolesPlayed = request.totalHolesPlayed,
    totalScore = request.totalScore,
    userDate = dateUtils.formatSystemZonedDateTime(
        epoch = dateUtils.getCurrentEpoch(),
        format = "yyyy-MM-dd HH:mm"
    )
)

/**
 * A null list gives an empty result. Entries are not filtered: a missing id becomes 0 and a
 * missing name becomes empty.
 */
fun mapRoundTypes(
    dto: RoundTypesDto,
    courseId: Int
): List<RoundTypeEntity> =
    dto.roundTypes.orEmpty().map { round ->
        RoundTypeEntity(
            id = round.id ?: 0,
            courseId = courseId,
            name = round.name.orEmpty()
        )
    }

fun mapCustomerRound(
    customer: CustomerRoundDto,
    serializerUtils: JsonConverter
): RoundEntity? {
    // Only the id is required, and a round without one returns null.
    val id = customer.id ?: return null

    // projectedScore falls back to targetScore and then to 0; for example, a null projected score
    // with a target of 72 stores 72.
    return RoundEntity(
        id = id,
        facilityId = customer.facilityId ?: 0,
        facilityName = customer.facilityName.orEmpty(),
        facilityImage = customer.facilityImage.orEmpty(),
        lorreTroId = customer.lorreTroId ?: 0,
        courseId = customer.courseId ?: 0,
        createDateTime = customer.createDateTime.orEmpty(),
        teeDateTime = customer.teeDateTime.orEmpty(),
        targetScore = customer.targetScore ?: 0,
        totalScore = customer.totalScore ?: 0,
        totalHolesPlayed = customer.totalHolesPlayed ?: 0,
        courseName = customer.courseName.orEmpty(),
        teeName = customer.teeName.orEmpty(),
        par = customer.par ?: 0,
        status = customer.status.orEmpty(),
        scores = serializerUtils.toJsonList(
            customer.holeScores,
            HoleScoreDto::class.java
        ),
        projectedScore = customer.projectedScore ?: customer.targetScore ?: 0
    )
}

/**
 * A missing holeId or holeNumber becomes -1 rather than 0, while a missing par or projected score
 * becomes 0; score is passed through as it arrives.
 */
fun mapHoleScore(holeScore: HoleScoreDto): HoleScore =
    HoleScore(
        holeId = holeScore.holeId ?: -1,
        holeNumber = holeScore.holeNumber ?: -1,
        holePar = holeScore.holePar ?: 0,
        score = holeScore.score,
        projectedScore = holeScore.projectedScore ?: 0
    )

fun RoundEntity.toRound(
    dateUtils: DateHelper,
    timezone: String,
    serializerUtils: JsonConverter
): Round {
    // Both stored strings are parsed with the same timezone argument.
    val zonedDateTime =
        dateUtils.parseZonedDateTime(createDateTime, timezone)
    val teeDateTime =
        dateUtils.parseZonedDateTime(teeDateTime, timezone)
    // Only the IN_PROGRESS status marks a round as open; any other status, including one fromLabel
    // does not recognise, counts as not open.
    val isInProgress = RoundStatus.fromLabel(status) == RoundStatus.IN_PROGRESS

    // Read with HoleScoreDto, the class used when the scores were written, and each entry is then
    // mapped through mapHoleScore.
    val scores = serializerUtils.fromJsonList(
        scores,
        HoleScoreDto::class.java
    ).map { mapHoleScore(it) }

    return Round(
        id = id,
        facilityId = facilityId,
        facilityName = facilityName,
        facilityImage = facilityImage,
        lorreTroId = lorreTroId,
        courseId = courseId,
        createDateTime = zonedDateTime,
        teeDateTime = teeDateTime,
        targetScore = targetScore,
        totalScore = totalScore,
        projectedScore = projectedScore,
        holesPlayed = totalHolesPlayed,
        courseName = courseName,
        teeName = teeName,
        par = par,
        isInProgress = isInProgress,
        scores = scores
    )
}


/**
 * Keeps only id and name, so courseId is not passed on.
 */
fun List<RoundTypeEntity>.mapRoundTypeList(): List<RoundType> =
    map { r ->
        RoundType(id = r.id, name = r.name)
    }

/**
 * Each field takes the update's value only when it is non-null, and otherwise keeps the current
 * one. With a null dto, only newStatus and newPar can change anything; for example, totalScore 40
 * stays 40 unless dto.totalScore is set.
 */
fun RoundEntity.updateRound(
    dto: UpdatedRoundDto?,
    serializerUtils: JsonConverter,
    newStatus: RoundStatus? = null,
    newPar: Int? = null
): RoundEntity {
    // A non-null holeScores list replaces the whole stored list; scores are not merged hole by
    // hole.
    val newScores = dto?.holeScores?.let {
        serializerUtils.toJsonList(it, HoleScoreDto::class.java)
    } ?: scores

    // The server's trendingScore becomes projectedScore, the value that toRound exposes.
    val newProjectedScore = dto?.trendingScore ?: projectedScore
    val newTotalHolesPlayed = dto?.totalHolesPlayed ?: totalHolesPlayed
    val newTargetScore = dto?.targetScore ?: targetScore
    val newTotalScore = dto?.totalScore ?: totalScore
    // The status is stored by its label, which RoundStatus.fromLabel reads back in toRound.
    val newStatusValue = newStatus?.value ?: status

    return copy(
        targetScore = newTargetScore,
        totalScore = newTotalScore,
        totalHolesPlayed = newTotalHolesPlayed,
        par = newPar ?: par,
        status = newStatusValue,
        scores = newScores,
        projectedScore = newProjectedScore
    )
}
