/*
 * Retrofit interface of suspending POST calls for chat and feed sharing; each result is wrapped in
 * ApiResponse and every path shares one fixed prefix.
 */
package app.chat3

import com.evsara.golfapp.networkservice.integration.dto.RegisterChatUserRequestDto
import com.evsara.golfapp.networkservice.integration.dto.UnreadChatMessagesDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.chat.ChatUserTokenDto
import com.evsara.shared.networkservice.common.models.dto.integration.GenerateFeedShareUrlRequestDto
import com.evsara.shared.networkservice.common.models.dto.integration.ShareUrlDto

public interface ChatApi {
    /**
     * Takes no request body; the unread-message data comes back in the response.
     */
    @retrofit2.http.POST("/mobileapi/facility/932/4/1029/20.1/APP_ID_PLACEHOLDER/Chat/GetUnreadMessagesForUser")
    public suspend fun getUnreadMessages(): ApiResponse<UnreadChatMessagesDto>

    /**
     * Fetches the chat token for the current user, with no request body.
     */
    @retrofit2.http.POST("/mobileapi/facility/932/4/1029/20.1/APP_ID_PLACEHOLDER/Chat/GetToken")
    public suspend fun getChatToken(): ApiResponse<ChatUserTokenDto>

    /**
     * Sends the registration DTO as the request body; the response carries no payload.
     */
    @retrofit2.http.POST("/mobileapi/facility/932/4/1029/20.1/APP_ID_PLACEHOLDER/Chat/RegisterUser")
    public suspend fun registerChatUser(@retrofit2.http.Body body: RegisterChatUserRequestDto): ApiResponse<Unit>

    /**
     * Sends the feed item details and returns the generated share URL.
     */
    @retrofit2.http.POST("/mobileapi/facility/932/4/1029/20.1/APP_ID_PLACEHOLDER/Branch/ShareFeedItemDeeplink")
    public suspend fun generateFeedShareUrl(@retrofit2.http.Body dto: GenerateFeedShareUrlRequestDto): ApiResponse<ShareUrlDto>
}
