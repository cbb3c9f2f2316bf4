/*
 * Copies the chat token request's entity id and type into its network DTO.
 */
package chat.mappers

import app.chat2.ChatTokenRequest
import com.evsara.shared.networkservice.common.models.dto.chat.ChatTokenRequestDto

internal fun ChatTokenRequest.toChatTokenRequest() =
    ChatTokenRequestDto(
        entityId = entityId,
        entityType = entityType)
