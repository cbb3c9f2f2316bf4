/*
 * Declares two suspending notification calls, each taking a request DTO body and returning an
 * ApiResponse.
 */
package notifications3

import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsRequestDto
import com.evsara.shared.networkservice.api.notifications.dto.UpdateReadNotificationsRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse

interface NotificationsApi {
    /**
     * The ApiResponse carries Unit, so callers learn only the outcome.
     */
    suspend fun updateReadNotifications(
        body: UpdateReadNotificationsRequestDto
    ): ApiResponse<Unit>

    suspend fun getNotifications(
        body: NotificationsRequestDto
    ): ApiResponse<NotificationsDto>
}
