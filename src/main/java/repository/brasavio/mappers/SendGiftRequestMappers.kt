/*
 * Maps a gift request to its DTO, sending payeeId as the DTO's buddyId.
 */
package repository.brasavio.mappers

import briridex.SendGiftRequest
import com.evsara.shared.networkservice.api.brasavio.dto.SendGiftRequestDto

fun SendGiftRequest.toSendGiftRequestDto() =
    SendGiftRequestDto(
        amount = this.amount,
        buddyId = this.payeeId,
        message = this.message
    )
