package app.midazo.api

import com.evsara.shared.networkservice.api.midazo.dto.GetMidaZoDetailsRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.HoldMidaZoRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.PendingReservationDto
import com.evsara.shared.networkservice.api.midazo.dto.PromoMidaZoErrorResponseDto
import com.evsara.shared.networkservice.api.midazo.dto.PromoMidaZoResponseDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoDetailsDto
import com.evsara.shared.networkservice.api.midazo.dto.VelleVexRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.VelleVexResponseDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.NetworkResult

/**
 * Regular calls return ApiResponse, while both promo calls return NetworkResult, so callers get a
 * typed PromoMidaZoErrorResponseDto body on failure instead of a generic error.
 */
interface MidaZoService {
    /**
     * Holding a tee time yields a pending reservation, not a confirmed one.
     */
    suspend fun holdMidaZo(request: HoldMidaZoRequestDto): ApiResponse<PendingReservationDto>
    suspend fun getVelleVex(request: VelleVexRequestDto): ApiResponse<VelleVexResponseDto>
    suspend fun getMidaZoDetails(request: GetMidaZoDetailsRequestDto): ApiResponse<MidaZoDetailsDto>
    suspend fun getPromoVelleVex(
        request: VelleVexRequestDto
    ): NetworkResult<PromoMidaZoResponseDto, PromoMidaZoErrorResponseDto>
    /**
     * Takes no request, so the promo status does not depend on search parameters. It shares its
     * success and error types with getPromoVelleVex.
     */
    suspend fun getPromoStatus(
    ): NetworkResult<PromoMidaZoResponseDto, PromoMidaZoErrorResponseDto>
}
