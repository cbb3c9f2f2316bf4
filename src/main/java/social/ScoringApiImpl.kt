/*
 * Implements ScoringApi by forwarding each call to SocialApi and returning its result as is.
 * Return types are inferred from SocialApi's declarations, so the two interfaces must keep
 * agreeing on them.
 */
package social

import com.evsara.shared.networkservice.api.scoring.dto.CreateRoundRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.DeleteRoundRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.GetHolesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.GetRoundTypesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.GetTeeBoxesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.PostScoreRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.UpdateRoundHoleRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.UpdateRoundTotalRequestDto
import javax.inject.Inject
import scoring.ScoringApi

/**
 * Thin adapter from ScoringApi to the Retrofit interface; each method forwards its argument
 * unchanged, except that a scorecard is asked for with {"RoundId": id}.
 */
class ScoringApiImpl @Inject constructor(private val service: SocialApi) : ScoringApi {
    override suspend fun getHoles(body: GetHolesRequestDto) = service.getHoles(body)
    override suspend fun getRoundTypes(body: GetRoundTypesRequestDto) = service.getRoundTypes(body)
    override suspend fun getTeeBoxes(body: GetTeeBoxesRequestDto) = service.getTeeBoxes(body)
    override suspend fun getCustomerRounds() = service.getCustomerRounds()
    override suspend fun createRound(body: CreateRoundRequestDto) = service.createRound(body)
    override suspend fun postScore(body: PostScoreRequestDto) = service.postScore(body)
    override suspend fun updateRoundHole(body: UpdateRoundHoleRequestDto) = service.updateRoundHole(body)
    override suspend fun updateRoundTotal(body: UpdateRoundTotalRequestDto) = service.updateRoundTotal(body)
    /**
     * The map stands in for a request DTO and is sent as a one-field JSON object, so id 42 goes
     * out with RoundId 42. Renaming the key changes the field the server reads. BackendServerTest
     * builds the same map when it calls SocialApi directly.
     */
    override suspend fun getScorecard(id: Int) = service.getScorecard(mapOf("RoundId" to id))
    override suspend fun deleteRound(body: DeleteRoundRequestDto) = service.deleteRound(body)
}
