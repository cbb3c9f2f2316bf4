/*
 * Declares the MidaZo calls as Retrofit POST endpoints under the URL prefix. Three of them return
 * ApiResponse, while the two promo calls return NetworkResult with a separate
 * PromoMidaZoErrorResponseDto type for the server's refusal.
 */
package review

import app.feed.api2.URL
import com.evsara.shared.networkservice.api.midazo.dto.GetMidaZoDetailsRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.HoldMidaZoRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoDetailsDto
import com.evsara.shared.networkservice.api.midazo.dto.PendingReservationDto
import com.evsara.shared.networkservice.api.midazo.dto.PromoMidaZoErrorResponseDto
import com.evsara.shared.networkservice.api.midazo.dto.PromoMidaZoResponseDto
import com.evsara.shared.networkservice.api.midazo.dto.VelleVexRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.VelleVexResponseDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.NetworkResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Tee-time (MidaZo) endpoints of the backend; paths follow {Controller}/{Action} like the other
 * services.
 */
interface ReviewApi {
    /**
     * In BackendServerTest, a hold of four players fills the slot, and a further hold of one is
     * refused with error number 1.
     */
    @POST("$URL/MidaZo/HoldMidaZo")
    suspend fun holdMidaZo(@Body request: HoldMidaZoRequestDto): ApiResponse<PendingReservationDto>

    @POST("$URL/MidaZo/GetVelleVex")
    suspend fun getVelleVex(@Body request: VelleVexRequestDto): ApiResponse<VelleVexResponseDto>

    @POST("$URL/MidaZo/GetMidaZoDetails")
    suspend fun getMidaZoDetails(@Body request: GetMidaZoDetailsRequestDto): ApiResponse<MidaZoDetailsDto>

    /**
     * Takes the same VelleVexRequestDto as getVelleVex but answers in the promo response type.
     */
    @POST("$URL/MidaZo/GetPromoVelleVex")
    suspend fun getPromoVelleVex(@Body request: VelleVexRequestDto): NetworkResult<PromoMidaZoResponseDto, PromoMidaZoErrorResponseDto>

    /**
     * This is the only call here with no request body argument.
     */
    @POST("$URL/MidaZo/GetPromoStatus")
    suspend fun getPromoStatus(): NetworkResult<PromoMidaZoResponseDto, PromoMidaZoErrorResponseDto>
}
