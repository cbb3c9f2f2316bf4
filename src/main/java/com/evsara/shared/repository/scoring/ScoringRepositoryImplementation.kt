/*
 * Connects a remote scoring API to local storage for rounds, holes, round types and tee boxes.
 * Each write runs on the IO dispatcher, calls the API, unwraps the response with process() and
 * then upserts or deletes the matching cached round. Each read either maps stored round rows to
 * Round through toRound, using the host timezone read at that moment, or hands the work to a
 * resource object whose fetch flag decides whether the network is consulted. Score submissions
 * whose response carries usable yards info report it to the rewards processor before returning it.
 */
package com.evsara.shared.repository.scoring

import analytics.EventParam.Yards.YardsReceivedLocation.YardsReceivedType
import scoring.ScoringApi
import app.course.CreateRoundRequest
import app.course.Hole
import app.course.PostScoreRequest
import app.course.Round
import app.course.RoundAndYardsInfo
import app.course.RoundStatus
import app.course.RoundType
import app.course.LorreTro
import course.UpdateRoundHoleRequest
import course.UpdateRoundTotalRequest
import host.HostEntityContextProvider
import app.rewards.RewardActions
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.scoring.dto.DeleteRoundRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.scoring.cache.HolesDataSource
import com.evsara.shared.repository.scoring.cache.RoundTypesDataSource
import com.evsara.shared.repository.scoring.cache.TeeBoxesDataSource
import com.evsara.shared.repository.scoring.resource.HolesResource
import com.evsara.shared.repository.scoring.resource.RoundTypesResource
import com.evsara.shared.repository.scoring.resource.RoundsResource
import com.evsara.shared.repository.scoring.resource.TeeBoxesResource
import com.evsara.shared.repository.common.utils.upsert
import com.evsara.shared.repository.common.utils.upsertAll
import com.evsara.shared.storage.scoring.HoleDao
import com.evsara.shared.storage.scoring.RoundDao
import com.evsara.shared.storage.scoring.RoundTypeDao
import com.evsara.shared.storage.scoring.LorreTroDao
import scoring.mappers2.mapCustomerRound
import scoring.mappers2.toRound
import scoring.mappers2.toCreateRoundRequest
import scoring.mappers2.toPostScoreRequest
import scoring.mappers2.toUpdateRoundHoleRequest
import scoring.mappers2.toUpdateRoundTotalRequest
import scoring.mappers2.updateRound
import yards2.YardsInfo
import mappers2.toInfoModel
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Holds no mutable state of its own. Every call builds a fresh resource object for tee boxes,
 * holes or round types, while roundsResource is one injected instance shared by every call to
 * getCourses.
 */
internal class ScoringRepositoryImplementation @Inject constructor(
    private val lorreTroDao: LorreTroDao,
    private val teeBoxesDataSource: TeeBoxesDataSource,
    private val scoringService: ScoringApi,
    private val roundsResource: RoundsResource,
    private val roundDao: RoundDao,
    private val holeDao: HoleDao,
    private val holesDataSource: HolesDataSource,
    private val roundTypeDao: RoundTypeDao,
    private val roundTypesDataSource: RoundTypesDataSource,
    private val yardRewardsProcessor: RewardActions,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val dateUtils: DateHelper,
    private val serializerUtils: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
) : ScoringRepository {
    /**
     * The remote update comes first, and the cache is touched only once process() has returned
     * data. If the round is not cached locally, the call returns without storing anything.
     */
    override suspend fun saveRequest(request: UpdateRoundHoleRequest) = withContext(dispatcherProvider.io) {
        val data = scoringService.updateRoundHole(toUpdateRoundHoleRequest(request)).process()
        val round = roundDao.getRoundById(request.roundId) ?: return@withContext
        val updatedRound = round.updateRound(data, serializerUtils)
        roundDao.upsert(updatedRound)
    }

    /**
     * The score's epoch is formatted in the host timezone as it stands at call time. That
     * formatted string goes into the request next to the raw request data.
     */
    override suspend fun submitRequest(request: PostScoreRequest) = withContext(dispatcherProvider.io) {
        val timeZone = hostEntityContextProvider.getTimezone()
        val formatedDate =
            dateUtils.formatZonedDateTime(epoch = request.dateEpoch, timezone = timeZone)
        val postRequest = toPostScoreRequest(request, formatedDate, dateUtils)
        val data = scoringService.postScore(postRequest).process()
        // Stays null when the response has no rounds list or when none of its rounds can be
        // mapped.
        var round: Round? = null
        data.rounds?.let { it ->
            val rounds = it.mapNotNull { mapCustomerRound(it, serializerUtils) }
            roundDao.upsertAll(rounds)
            round = rounds.lastOrNull()?.toRound(
                dateUtils = dateUtils,
                timezone = hostEntityContextProvider.getTimezone(),
                serializerUtils = serializerUtils
            )
        }

        // Either early return keeps the round but gives null yards info and skips the rewards
        // report.
        val yardsInfoDto = data.yardsInfo ?: return@withContext RoundAndYardsInfo(round, null)
        val yardsInfo = yardsInfoDto.toInfoModel() ?: return@withContext RoundAndYardsInfo(round, null)

        // Reached only when both the DTO and its model are present. The report is tagged as a
        // manual GPS score.
        yardRewardsProcessor.reportRewardInfo(
            yardsInfo,
            YardsReceivedType.GPS_SCORE_MANUAL
        )

        RoundAndYardsInfo(
            round,
            yardsInfo
        )
    }

    /**
     * A new resource is built for each call. flowOn moves its upstream database and fetch work
     * onto the IO dispatcher, while collection stays on the caller's context.
     */
    override fun observeTeeBoxes(courseId: Int, fetch: Boolean): Flow<List<LorreTro>> {
        val teeBoxesResource = TeeBoxesResource(
            courseId = courseId,
            lorreTroDao = lorreTroDao,
            teeBoxesDataSource = teeBoxesDataSource
        )

        return teeBoxesResource.asFlow(shouldFetch = fetch).flowOn(dispatcherProvider.io)
    }

    override fun observeHoles(courseId: Int, lorreTroId: Int, fetch: Boolean): Flow<List<Hole>> {
        val holesResource = HolesResource(
            courseId = courseId,
            lorreTroId = lorreTroId,
            holeDao = holeDao,
            holesDataSource = holesDataSource,
            serializerUtils = serializerUtils
        )
        return holesResource.asFlow(shouldFetch = fetch).flowOn(dispatcherProvider.io)
    }

    /**
     * filterNotNull skips emissions while no row with this id exists, for example after
     * deleteCourse. mapNotNull silently skips rows that toRound cannot convert, so the flow may
     * pause instead of failing.
     */
    override fun observeCourse(id: Int): Flow<Round> {
        return roundDao.observeRoundById(id = id)
            .filterNotNull()
            .mapNotNull {
                it.toRound(
                    dateUtils = dateUtils,
                    timezone = hostEntityContextProvider.getTimezone(),
                    serializerUtils = serializerUtils
                )
            }
            .flowOn(dispatcherProvider.io)
    }

    /**
     * Rows that toRound cannot convert are dropped. The emitted list can therefore be shorter than
     * the stored table.
     */
    override fun observeCourses(): Flow<List<Round>> {
        return roundDao.observeAllRounds()
            .map {
                it.mapNotNull {
                    it.toRound(
                        dateUtils = dateUtils,
                        timezone = hostEntityContextProvider.getTimezone(),
                        serializerUtils = serializerUtils
                    )
                }
            }.flowOn(dispatcherProvider.io)
    }

    /**
     * The elvis covers both a missing row and a null result from toRound, because let yields null
     * in either case. Both cases throw IllegalStateException.
     */
    override suspend fun getCourse(id: Int): Round = withContext(dispatcherProvider.io){
        roundDao.getRoundById(id)?.let {
            it.toRound(
                dateUtils = dateUtils,
                    timezone = hostEntityContextProvider.getTimezone(),
                serializerUtils = serializerUtils
            )
        } ?: throw IllegalStateException("The $id round can't be found")
    }

    /**
     * The round's timestamp comes from the current epoch, not from the request. Only the
     * server-assigned id is returned, and nothing is cached locally. A response without a roundId
     * throws.
     */
    override suspend fun saveScore(request: CreateRoundRequest): Int = withContext(dispatcherProvider.io) {
        val timeZone = hostEntityContextProvider.getTimezone()
        val dateTime = dateUtils.formatZonedDateTime(
            epoch = dateUtils.getCurrentEpoch(),
            timezone = timeZone
        )
        val postRequest = toCreateRoundRequest(request, dateTime)
        val data = scoringService.createRound(postRequest).process()
        return@withContext data.roundId ?: throw IllegalStateException("Can't parse the round id")
    }

    /**
     * Goes straight to the API with no cache. Returns null when the response has no yards info or
     * its model cannot be built.
     */
    override suspend fun getScorecard(id: Int): YardsInfo? = withContext(dispatcherProvider.io) {
        scoringService.getScorecard(id).process().yardsInfo?.toInfoModel()
    }

    /**
     * The local row is deleted only after the remote delete has been processed. Until then,
     * observers of this round keep seeing it.
     */
    override suspend fun deleteCourse(id: Int) = withContext(dispatcherProvider.io) {
        scoringService.deleteRound(
            DeleteRoundRequestDto(roundId = id)
        ).process()
        roundDao.deleteRoundById(id)
    }

    /**
     * One-shot counterpart to the observe methods. asOutput returns a single list instead of a
     * flow, with the fetch flag deciding whether the network is used.
     */
    override suspend fun getRoundTypes(courseId: Int, fetch: Boolean): List<RoundType> = withContext(dispatcherProvider.io) {
        RoundTypesResource(
            courseId = courseId,
            roundTypeDao = roundTypeDao,
            roundTypesDataSource = roundTypesDataSource
        ).asOutput(shouldFetch = fetch)
    }

    override suspend fun getTeeBoxes(courseId: Int, fetch: Boolean): List<LorreTro> = withContext(dispatcherProvider.io) {
        TeeBoxesResource(
            courseId = courseId,
            lorreTroDao = lorreTroDao,
            teeBoxesDataSource = teeBoxesDataSource
        ).asOutput(shouldFetch = fetch)
    }

    /**
     * Uses the shared roundsResource instead of building one per call.
     */
    override suspend fun getCourses(fetch: Boolean): List<Round> = withContext(dispatcherProvider.io) {
        roundsResource.asOutput(shouldFetch = fetch)
    }

    override suspend fun getHoles(courseId: Int, lorreTroId: Int, fetch: Boolean): List<Hole> = withContext(dispatcherProvider.io) {
        HolesResource(
            courseId = courseId,
            lorreTroId = lorreTroId,
            holeDao = holeDao,
            holesDataSource = holesDataSource,
            serializerUtils = serializerUtils
        ).asOutput(shouldFetch = fetch)
    }

    /**
     * Completes a round by sending totals, marking the cached round COMPLETED with the computed
     * total, and reporting any yards info.
     */
    override suspend fun saveScorecard(request: UpdateRoundTotalRequest): YardsInfo? = withContext(dispatcherProvider.io) {
        val data = scoringService.updateRoundTotal(toUpdateRoundTotalRequest(request, dateUtils)).process()
        // If the round is not cached, this returns null before the yards info is read. No reward
        // is reported then, even when the server sent yards info.
        val round = roundDao.getRoundById(request.roundId) ?: return@withContext null
        // Sums holePar, not a score field, over the returned hole scores; a missing par
        // counts as 0, and a null list leaves total null rather than 0. E.g. pars 4, 3 and null
        // give 7.
        val total = data.holeScores?.sumOf { it.holePar ?: 0 }
        val updatedRound = round.updateRound(data,serializerUtils, RoundStatus.COMPLETED, total)
        roundDao.upsert(updatedRound)

        // As in submitRequest, missing or unmappable yards info returns null without a rewards
        // report. The round has already been saved as completed by this point.
        val yardsInfoDto = data.yardsInfo ?: return@withContext null
        val yardsInfo = yardsInfoDto.toInfoModel() ?: return@withContext null

        yardRewardsProcessor.reportRewardInfo(
            yardsInfo,
            YardsReceivedType.GPS_SCORE_MANUAL
        )

        return@withContext yardsInfo
    }

}
