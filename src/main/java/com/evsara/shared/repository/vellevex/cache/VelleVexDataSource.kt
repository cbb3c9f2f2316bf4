/*
 * Fetches the MidaZo list for a request key from the remote service and maps it to domain models.
 * Results are cached per key under the very short cache policy, with requestData supplied as the
 * loader for the CacheDataSourcesByKey base class.
 */
package com.evsara.shared.repository.vellevex.cache

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.midazo.dto.VelleVexRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import com.evsara.shared.repository.common.cache.CachePolicy
import javax.inject.Inject
import app.midazo.mappers.toVelleVex
import reservation.MidaZo
import reservation.MidaZoCacheRequest
import app.midazo.api.MidaZoService

class VelleVexDataSource @Inject constructor(
    private val midaZoService: MidaZoService,
    private val dateUtils: DateHelper
) :
    CacheDataSourcesByKey<MidaZoCacheRequest, List<MidaZo>>(
        dateUtils, CachePolicy.VERY_SHORT
    ) {

    override suspend fun requestData(key: MidaZoCacheRequest): List<MidaZo> {
        // A null timestamp falls back to 0L, so the request is sent with the date formatted from
        // 0L.
        val requestBody = VelleVexRequestDto(
            teeDate = dateUtils.formatSystemZonedDateTime(
                key.timestamp ?: 0L, "yyyy-MM-dd"
            )
        )
        return midaZoService.getVelleVex(requestBody).process()
            .toVelleVex(dateUtils, key.timezone)
    }

}
