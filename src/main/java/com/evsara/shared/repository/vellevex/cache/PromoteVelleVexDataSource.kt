package com.evsara.shared.repository.vellevex.cache

import app.midazo.api.MidaZoService
import app.midazo.mappers.VelleVexMapper
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.midazo.dto.PromoMidaZoResponseDto
import com.evsara.shared.networkservice.api.midazo.dto.VelleVexRequestDto
import com.evsara.shared.networkservice.common.models.processResult
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import com.evsara.shared.repository.common.cache.CachePolicy
import com.evsara.shared.repository.vellevex.cache.models.NoMidaZoPromoDatesExceptions
import reservation.PromoteMidaZo
import reservation.MidaZoCacheRequest
import javax.inject.Inject

/**
 * Promo tee times cached per request key under the very short policy.
 */
class PromoteVelleVexDataSource @Inject constructor(
    private val midaZoService: MidaZoService,
    private val dateUtils: DateHelper,
) : CacheDataSourcesByKey<MidaZoCacheRequest, PromoteMidaZo>(dateUtils, CachePolicy.VERY_SHORT) {
    override suspend fun requestData(key: MidaZoCacheRequest): PromoteMidaZo {
        // With a timestamp, promo tee times for that date are requested; without one, only the
        // promo status.
        val networkResult = (key.timestamp?.let {
            val query = VelleVexRequestDto(dateUtils.formatSystemZonedDateTime(it, "yyyy-MM-dd"))
            midaZoService.getPromoVelleVex(query)
        } ?: run {
            midaZoService.getPromoStatus()
        }).processResult {
            // A response with no promote dates becomes an error carrying the server's error number
            // and description.
            if (it.promoteDateList == null) {
                throw NoMidaZoPromoDatesExceptions(it.errorDto?.number, it.errorDto?.description)
            }
            // Only the date list is kept; the error part is set to null.
            PromoMidaZoResponseDto(null, it.promoteDateList)
        }
        return VelleVexMapper.toPromoteMidaZo(networkResult, dateUtils, key.timezone)
    }
}
