/*
 * Display data for an accepted invitation; description and yards are nullable and may be absent.
 */
package app.viewdata

import app.booking.ButtonType
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData

data class AcceptedInvitationViewData(
    val title: String,
    val description: String?,
    val buttonType: ButtonType,
    val isCheckmark: Boolean,
    val yards: YardsRewardWidgetViewData?,
)
