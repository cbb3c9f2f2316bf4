package com.evsara.shared.presentation.ui.buddies.invite

import referral.RewardState
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Supplies sample reward states for previews: details with the activate button hidden, details
 * with it shown, and loading.
 */
class BuddyInviteSamplesProvider : PreviewParameterProvider<RewardState> {

    /**
     * Credit values are already formatted display strings, so the preview shows them exactly as
     * given.
     */
    override val values: Sequence<RewardState> get() = sequenceOf(
        RewardState.Details(
            link = "https://branch.io/SDFSDGT",
            isActivateBtnVisible = false,
            friendReferralCredit = "1,500",
            buddyReferalCredit = "200"
        ),
        RewardState.Details(
            link = "https://branch.io/SDFSDGT",
            isActivateBtnVisible = true,
            friendReferralCredit = "1,500",
            buddyReferalCredit = "200"
        ),
        RewardState.Loading
    )
}
