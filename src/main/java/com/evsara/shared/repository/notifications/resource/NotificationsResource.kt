/*
 * Supplies notification data by overriding the hooks of NetworkBoundResource: a local read from
 * NotificationDao, a remote fetch through a FacilityCacheDataSource that wraps NotificationsApi,
 * and mappers between the DTO, the entity list and NotificationData. Remote messages become
 * entities with the help of DateHelper, and saving replaces the whole stored table with them.
 */
package com.evsara.shared.repository.notifications.resource

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.notifications.NotificationDao
import javax.inject.Inject
import app.db.notification.NotificationEntity
import notifications.mappers.toEntity
import notifications.mappers.toSummary
import app.notifications.NotificationData
import notifications3.NotificationsApi

/**
 * Fetches notifications from the network and keeps them in the local database.
 */
class NotificationsResource @Inject constructor(
    private val notificationDao: NotificationDao,
    private val notificationsDataSource: FacilityCacheDataSource<NotificationsDto>,
    private val notificationService: NotificationsApi,
    private val dateUtils: DateHelper
) : NetworkBoundResource<NotificationsDto, List<NotificationEntity>, NotificationData>() {

    override suspend fun loadLocal(): List<NotificationEntity>? {
        // An empty table yields null rather than an empty list, so having zero stored
        // notifications is reported the same as having no local data.
        return notificationDao.getAllNotifications()?.takeIf { it.isNotEmpty() }
    }

    override suspend fun fetchRemote(forceReload: Boolean): NotificationsDto? {
        // The request asks for up to Int.MAX_VALUE messages, the largest count an Int allows, and
        // forceReload is passed through to the cache as reload.
        return notificationsDataSource.getData(requestData = { _ ->
            notificationService.getNotifications(NotificationsRequestDto(maxCount = Int.MAX_VALUE)).process()
        }, reload = forceReload)
    }

    override suspend fun mapLocalToOutput(data: List<NotificationEntity>): NotificationData {
        return data.toSummary()
    }

    override suspend fun mapRemoteToLocal(data: NotificationsDto): List<NotificationEntity> {
        // A null messages list maps to an empty list, which saveCallResult would then store as an
        // empty table.
        return data.messages?.map { it.toEntity(dateUtils) } ?: emptyList()
    }

    override suspend fun saveCallResult(data: List<NotificationEntity>) {
        // Deleting first makes the save a full replacement, so notifications missing from the
        // latest response do not linger.
        notificationDao.deleteAll()
        notificationDao.insertAll(data)
    }
}
