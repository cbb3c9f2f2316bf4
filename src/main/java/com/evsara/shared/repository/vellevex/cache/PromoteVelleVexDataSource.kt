/*
 * Loads PromoteMidaZo data per cache key under the VERY_SHORT cache policy. requestData picks the
 * date-based promo endpoint or the status endpoint, validates the response inside processResult,
 * and maps the result using the key's timezone.
 */
package com.evsara.shared.repository.vellevex.cache

import app.midazo.api.MidaZoService
import app.midazo.mappers.toPromoVelleVex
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

class PromoteVelleVexDataSource @Inject constructor(
    private val midaZoService: MidaZoService,
    private val dateUtils: DateHelper,
) : CacheDataSourcesByKey<MidaZoCacheRequest, PromoteMidaZo>(dateUtils, CachePolicy.VERY_SHORT) {
    override suspend fun requestData(key: MidaZoCacheRequest): PromoteMidaZo {
        // A timestamp is formatted as a yyyy-MM-dd date for the query, and a null timestamp falls
        // through to getPromoStatus.
        val networkResult = processResult(key.timestamp?.let {
            val query = VelleVexRequestDto(dateUtils.formatSystemZonedDateTime(it, "yyyy-MM-dd"))
            midaZoService.getPromoVelleVex(query)
        } ?: run {
            midaZoService.getPromoStatus()
        }) {
            // A response without promoteDates throws, carrying the error number and description
            // when present.
            if (it.promoteDates == null) {
                throw NoMidaZoPromoDatesExceptions(it.error?.number, it.error?.description)
            }
            // The new DTO keeps only promoteDates, and its first field is null.
            PromoMidaZoResponseDto(null, it.promoteDates)
        }
        return networkResult.toPromoVelleVex(dateUtils, key.timezone)
    }
}
