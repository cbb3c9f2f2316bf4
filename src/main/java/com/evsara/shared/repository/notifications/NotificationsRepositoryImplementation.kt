/*
 * Implements the notification repository by running each operation on the IO dispatcher. Reads go
 * through a notification resource, while marking as read updates the server first and then the
 * local store.
 */
package com.evsara.shared.repository.notifications

import app.notifications.NotificationData
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.networkservice.api.notifications.dto.UpdateReadNotificationsRequestDto
import com.evsara.shared.networkservice.common.models.processNullable
import com.evsara.shared.repository.notifications.resource.NotificationsResource
import com.evsara.shared.storage.notifications.NotificationDao
import javax.inject.Inject
import kotlinx.coroutines.withContext
import notifications3.NotificationsApi

internal class NotificationsRepositoryImplementation @Inject constructor(
    private val notificationsResource: NotificationsResource,
    private val notificationService: NotificationsApi,
    private val notificationDao: NotificationDao,
    private val dispatcherProvider: DispatcherProvider,
) : NotificationsRepository {
    override suspend fun getNotifications(fetch: Boolean): NotificationData =
        withContext(dispatcherProvider.io) {
            notificationsResource.asOutput(fetch)
        }

    override suspend fun markAllAsRead() =
        withContext(dispatcherProvider.io) {
            // A null result from the DAO is treated as having no notifications.
            val allNotifications = notificationDao.getAllNotifications().orEmpty()
            val unreadNotifications = allNotifications.filter { !it.isRead }
            val ids = unreadNotifications.map { it.id }
            // Only unread ids are sent. When nothing is unread, an empty id list is still sent.
            notificationService.updateReadNotifications(
                UpdateReadNotificationsRequestDto(ids),
            ).processNullable()
            // This runs only after the server call completes without throwing, so the local read
            // state follows the server update.
            notificationDao.markAllRead()
        }
}
