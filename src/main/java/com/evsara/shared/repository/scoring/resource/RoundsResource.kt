/*
 * Supplies the customer's rounds through the NetworkBoundResource steps. The remote rounds DTO
 * comes through a facility cache and is converted into round and tee box entities. Those entities
 * are stored in the two DAOs and read back as Round models. Entities carries rounds and tee boxes
 * together between the load, map and save steps.
 */
package com.evsara.shared.repository.scoring.resource

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.scoring.RoundDao
import com.evsara.shared.storage.scoring.LorreTroDao
import app.course.Round
import app.scoring.model.RoundEntity
import app.scoring.model.RoundEntity2 as TeeBoxEntity
import host.HostEntityContextProvider
import javax.inject.Inject
import scoring.mappers2.mapCustomerRound
import scoring.mappers2.toRound
import scoring.mappers2.mapLorreTro
import scoring.ScoringApi

internal class RoundsResource @Inject constructor(
    private val roundDao: RoundDao,
    private val lorreTroDao: LorreTroDao,
    private val scoringService: ScoringApi,
    private val roundsDataSource: FacilityCacheDataSource<CustomerRoundsDto>,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val dateUtils: DateHelper,
    private val serializerUtils: JsonConverter,
) : NetworkBoundResource<CustomerRoundsDto, RoundsResource.Entities, List<Round>>() {

    data class Entities(val rounds: List<RoundEntity>, val teeBoxes: List<TeeBoxEntity>)

    override suspend fun loadLocal(): Entities {
        /**
         * Tee boxes are looked up by each stored round's course id; courses whose lookup returns
         * null add nothing, and the remaining lists are flattened into one.
         */
        val teeBoxes = roundDao.getAllRounds().orEmpty()
            .mapNotNull { lorreTroDao.getTeeBoxes(it.courseId) }
            .flatten()

        val roundItems = roundDao.getAllRounds().orEmpty()
        return Entities(roundItems, teeBoxes)
    }

    /**
     * Each round is converted with the host entity context looked up from its own facility id, so
     * rounds from different facilities can get different contexts.
     */
    override suspend fun mapLocalToOutput(data: Entities) = mutableListOf<Round>().apply {
        data.rounds.forEach { roundItem ->
            val hostEntityContext = hostEntityContextProvider.getTimezoneForFacility(roundItem.facilityId)

            add(roundItem.toRound(dateUtils, hostEntityContext, serializerUtils))
        }
    }

    /**
     * forceReload is passed to the cache, which decides whether the scoring API call runs or
     * cached data is returned.
     */
    override suspend fun fetchRemote(forceReload: Boolean): CustomerRoundsDto {
        return roundsDataSource.getData(
            { scoringService.getCustomerRounds().process() },
            forceReload
        )
    }

    /**
     * Rounds that mapCustomerRound maps to null are dropped. Tee boxes whose id no round
     * references are dropped. If two rounds share a tee box id, toMap keeps the later round's
     * course id.
     */
    override suspend fun mapRemoteToLocal(data: CustomerRoundsDto): Entities {
        // Tee box id -> course id of the round that uses it
        val courseIdsByLorreTro = data.rounds?.map { round -> round.lorreTroId to round.courseId }?.toMap().orEmpty()

        return Entities(
            data.rounds?.mapNotNull { round -> mapCustomerRound(round, serializerUtils) }.orEmpty(),
            data.teeBoxes?.mapNotNull { lorreTro ->
                courseIdsByLorreTro[lorreTro.id]?.let { mapLorreTro(lorreTro, it) }
            }.orEmpty()
        )
    }

    override suspend fun saveCallResult(data: Entities) {
        // Stored rounds are cleared before the insert so rounds missing from the new response do
        // not remain; tee boxes are inserted without clearing.
        roundDao.deleteAll()
        roundDao.insertAll(data.rounds)
        lorreTroDao.insertAll(data.teeBoxes)
    }
}
