/*
 * Converts an accept-invite DTO into an AcceptedInvitation, or returns null when the DTO has no
 * title. Missing optional fields fall back to defaults, and the nested yards info is mapped with
 * toInfoModel.
 */
package mapper.invite

import app.booking.AcceptedInvitation
import app.booking.ButtonType
import com.evsara.shared.networkservice.api.reservation.dto.AcceptInviteDto
import mappers2.toInfoModel

internal fun AcceptInviteDto.toInvite(): AcceptedInvitation? {
    val title = title ?: return null

    val description = description

    // A null ctaType becomes 0, so it falls to Done, as does any code outside 1..4, such as 7.
    val buttonType = when (ctaType ?: 0) {
        1 -> ButtonType.Bookings
        2 -> ButtonType.VelleVex
        3 -> ButtonType.YardsStore
        4 -> ButtonType.ViewBuddies
        else -> ButtonType.Done
    }

    val isCheckmark = isCheckmark ?: false

    val yards = yardsInfo?.toInfoModel()

    return AcceptedInvitation(
        title = title,
        description = description,
        buttonType = buttonType,
        isCheckmark = isCheckmark,
        yards = yards,
    )
}
