/*
 * The scoring contract that ScoringApiImpl implements over SocialApi. Every call but getScorecard
 * takes a request DTO or nothing.
 */
package scoring

import com.evsara.shared.networkservice.api.scoring.dto.CreateRoundDto
import com.evsara.shared.networkservice.api.scoring.dto.CreateRoundRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto
import com.evsara.shared.networkservice.api.scoring.dto.DeleteRoundRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.GetHolesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.GetRoundTypesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.GetTeeBoxesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.HolesDto
import com.evsara.shared.networkservice.api.scoring.dto.PostScoreRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.RoundTypesDto
import com.evsara.shared.networkservice.api.scoring.dto.TeeBoxesDto
import com.evsara.shared.networkservice.api.scoring.dto.UpdateRoundHoleRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.UpdateRoundTotalRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.UpdatedRoundDto
import com.evsara.shared.networkservice.common.models.ApiResponse

/**
 * Scoring calls: courses' holes, tee boxes and round types, and the customer's rounds. Every
 * result arrives wrapped in ApiResponse.
 */
interface ScoringApi {
    suspend fun getHoles(body: GetHolesRequestDto): ApiResponse<HolesDto>
    suspend fun getRoundTypes(body: GetRoundTypesRequestDto): ApiResponse<RoundTypesDto>
    suspend fun getTeeBoxes(body: GetTeeBoxesRequestDto): ApiResponse<TeeBoxesDto>
    /**
     * Takes no argument; BackendServerTest calls it only after signing in.
     */
    suspend fun getCustomerRounds(): ApiResponse<CustomerRoundsDto>
    /**
     * The created round comes back with its id and its hole scores; BackendServerTest gets nine of
     * them.
     */
    suspend fun createRound(body: CreateRoundRequestDto): ApiResponse<CreateRoundDto>
    /**
     * Posting answers with the customer's full round list, not just the new round.
     */
    suspend fun postScore(body: PostScoreRequestDto): ApiResponse<CustomerRoundsDto>
    /**
     * Answers with the round's updated totals; in BackendServerTest, one hole update on a fresh
     * round gives a total score of 5.
     */
    suspend fun updateRoundHole(body: UpdateRoundHoleRequestDto): ApiResponse<UpdatedRoundDto>
    suspend fun updateRoundTotal(body: UpdateRoundTotalRequestDto): ApiResponse<UpdatedRoundDto>
    /**
     * The scorecard of round [id]; of its result only RoundId and YardsInfo are filled.
     */
    suspend fun getScorecard(id: Int): ApiResponse<UpdatedRoundDto>
    /**
     * Answers with no payload, so only success or refusal matters.
     */
    suspend fun deleteRound(body: DeleteRoundRequestDto): ApiResponse<Unit>
}
