/*
 * Implements NotificationsApi by handing each request straight to NotificationService and
 * returning its ApiResponse unchanged, with no caching or mapping.
 */
package notifications2

import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsRequestDto
import com.evsara.shared.networkservice.api.notifications.dto.UpdateReadNotificationsRequestDto
import javax.inject.Inject
import notifications3.NotificationsApi

class NotificationRepository @Inject constructor(
    private val service: NotificationService
) : NotificationsApi {

    override suspend fun updateReadNotifications(body: UpdateReadNotificationsRequestDto): ApiResponse<Unit> {
        return service.updateReadNotifications(body)
    }

    /**
     * Both methods suspend, so callers must invoke them from a coroutine.
     */
    override suspend fun getNotifications(body: NotificationsRequestDto): ApiResponse<NotificationsDto> {
        return service.getNotifications(body)
    }
}
