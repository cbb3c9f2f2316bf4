/*
 * Declares the scoring endpoints for Retrofit, each a POST to Scoring/{Action} under the URL
 * prefix. Every result is wrapped in ApiResponse. The parameters line up one to one with
 * ScoringApi, except getScorecard, whose body is a raw map.
 */
package social

import app.feed.api2.URL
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Scoring endpoints of the backend; paths follow {Controller}/{Action} like the other services.
 */
interface SocialApi {
    /**
     * Reads such as GetHoles and GetCustomerRounds also go out as POST.
     */
    @POST("$URL/Scoring/GetHoles")
    suspend fun getHoles(@Body body: GetHolesRequestDto): ApiResponse<HolesDto>

    @POST("$URL/Scoring/GetRoundTypes")
    suspend fun getRoundTypes(@Body body: GetRoundTypesRequestDto): ApiResponse<RoundTypesDto>

    @POST("$URL/Scoring/GetTeeBoxes")
    suspend fun getTeeBoxes(@Body body: GetTeeBoxesRequestDto): ApiResponse<TeeBoxesDto>

    @POST("$URL/Scoring/GetCustomerRounds")
    suspend fun getCustomerRounds(): ApiResponse<CustomerRoundsDto>

    @POST("$URL/Scoring/CreateRound")
    suspend fun createRound(@Body body: CreateRoundRequestDto): ApiResponse<CreateRoundDto>

    /**
     * Its answer is the full CustomerRoundsDto, the same type that getCustomerRounds returns.
     */
    @POST("$URL/Scoring/PostScore")
    suspend fun postScore(@Body body: PostScoreRequestDto): ApiResponse<CustomerRoundsDto>

    @POST("$URL/Scoring/UpdateRoundHole")
    suspend fun updateRoundHole(@Body body: UpdateRoundHoleRequestDto): ApiResponse<UpdatedRoundDto>

    @POST("$URL/Scoring/UpdateRoundTotal")
    suspend fun updateRoundTotal(@Body body: UpdateRoundTotalRequestDto): ApiResponse<UpdatedRoundDto>

    /**
     * A Map<String, Int> body becomes a JSON object with one entry per key, so callers must supply
     * the exact field name the server expects.
     */
    @POST("$URL/Scoring/GetScorecard")
    suspend fun getScorecard(@Body body: Map<String, Int>): ApiResponse<UpdatedRoundDto>

    /**
     * Unit result: no payload is read, and only success or refusal matters.
     */
    @POST("$URL/Scoring/DeleteRound")
    suspend fun deleteRound(@Body body: DeleteRoundRequestDto): ApiResponse<Unit>
}
