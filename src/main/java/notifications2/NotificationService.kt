/*
 * Retrofit interface for the notification endpoints. Both calls POST their DTO as the request body
 * and suspend until the ApiResponse arrives.
 */
package notifications2

import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsRequestDto
import com.evsara.shared.networkservice.api.notifications.dto.UpdateReadNotificationsRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationService {

    /**
     * The two paths share the same fixed prefix and differ only in their final Notification action
     * segment, so a change to the prefix must be made in both.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Notification/UpdateReadNotifications")
    suspend fun updateReadNotifications(@Body body: UpdateReadNotificationsRequestDto): ApiResponse<Unit>

    @POST("/mobileapi/facility/932/4/1029/20.1/APP_KEY_PLACEHOLDER/Notification/GetNotifications")
    suspend fun getNotifications(@Body body: NotificationsRequestDto): ApiResponse<NotificationsDto>
}
