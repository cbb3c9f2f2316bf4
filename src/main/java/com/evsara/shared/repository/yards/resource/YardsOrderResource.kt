/*
 * Backs a NetworkBoundResource for the single order picked by the orderNumber given at
 * construction. It reads that order from YardsOrderDao, requests it from the yards API, maps the
 * stored entity to a StoreOrder using the host timezone, and saves the mapped entity. Unlike the
 * list resource, saving inserts one row and does not clear other rows.
 */
package com.evsara.shared.repository.yards.resource

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.yards.dto.GetYardsOrderRequestDto
import com.evsara.shared.networkservice.api.yards.dto.YardsOrderItemDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.yards.YardsOrderDao
import host.HostEntityContextProvider
import javax.inject.Inject
import app.yards.api.YardsApi
import app.data.entity.YardsOrderEntity
import mappers2.toOrderEntity
import mappers2.toOrderModel
import yards3.StoreOrder

class YardsOrderResource @Inject constructor(
    private val orderNumber: Int,
    private val yardsOrderDao: YardsOrderDao,
    private val yardsService: YardsApi,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val dateUtils: DateHelper
) : NetworkBoundResource<YardsOrderItemDto, YardsOrderEntity, StoreOrder>() {

    override suspend fun loadLocal(): YardsOrderEntity? {
        return yardsOrderDao.getOrderByNumber(orderNumber)
    }

    override suspend fun fetchRemote(forceReload: Boolean): YardsOrderItemDto {
        // forceReload is ignored here, and there is no cache layer, so each fetch calls the API
        // directly.
        return yardsService.getYardsOrder(GetYardsOrderRequestDto(orderNumber)).process()
    }

    override suspend fun mapLocalToOutput(data: YardsOrderEntity): StoreOrder {
        val hostedBy = hostEntityContextProvider.getTimezone()

        return data.toOrderEntity(dateUtils, hostedBy)
    }

    override suspend fun mapRemoteToLocal(data: YardsOrderItemDto): YardsOrderEntity {
        // A response whose item is null cannot become an entity, so this throws
        // IllegalStateException and nothing is saved.
        return data.item?.toOrderModel() ?: throw IllegalStateException("Unable to map yards store order")
    }

    override suspend fun saveCallResult(data: YardsOrderEntity) {
        yardsOrderDao.insert(data)
    }
}
