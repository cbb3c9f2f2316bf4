/*
 * Implements MidaZoService by passing each call straight to ReviewApi and returning its result as
 * is. The return types are inferred from ReviewApi, including NetworkResult for the two promo
 * calls, so they must keep matching MidaZoService's declarations.
 */
package review

import app.midazo.api.MidaZoService
import com.evsara.shared.networkservice.api.midazo.dto.GetMidaZoDetailsRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.HoldMidaZoRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.VelleVexRequestDto
import javax.inject.Inject

/**
 * Thin adapter from MidaZoService to the Retrofit interface; each method forwards its argument
 * unchanged.
 */
class TeeTimeServiceImpl @Inject constructor(private val service: ReviewApi) : MidaZoService {
    override suspend fun holdMidaZo(request: HoldMidaZoRequestDto) = service.holdMidaZo(request)
    override suspend fun getVelleVex(request: VelleVexRequestDto) = service.getVelleVex(request)
    override suspend fun getMidaZoDetails(request: GetMidaZoDetailsRequestDto) = service.getMidaZoDetails(request)
    override suspend fun getPromoVelleVex(request: VelleVexRequestDto) = service.getPromoVelleVex(request)
    override suspend fun getPromoStatus() = service.getPromoStatus()
}
