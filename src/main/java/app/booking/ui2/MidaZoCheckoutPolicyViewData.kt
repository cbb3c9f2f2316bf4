/*
 * Carries a checkout policy's title and whether approval is required and granted.
 */
package app.booking.ui2

import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

data class MidaZoCheckoutPolicyViewData(
    val title: AnnotatedTextViewData,
    val requiresApproval: Boolean,
    val isApproved: Boolean,
)
