/*
 * Feedback screen state, starting with no facility name, an empty message and a disabled button.
 */
package feedback

import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData

data class SendFeedbackViewState(
    val facilityName: FacilityNameViewData? = null,
    val message: String = "",
    val isButtonEnabled: Boolean = false,
)
