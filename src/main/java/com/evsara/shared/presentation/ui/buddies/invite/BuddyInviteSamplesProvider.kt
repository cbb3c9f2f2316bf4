/*
 * Supplies sample reward states for Compose previews: two detail states that differ only in the
 * copied flag, followed by the loading state.
 */
package com.evsara.shared.presentation.ui.buddies.invite

import referral.RewardState
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class BuddyInviteSamplesProvider : PreviewParameterProvider<RewardState> {

    /**
     * A getter runs sequenceOf on each read, so every access yields a new sequence of these three
     * samples in this order.
     */
    override val values: Sequence<RewardState> get() = sequenceOf(
        RewardState.Details(
            link = "https://branch.io/SDFSDGT",
            isCopied = false,
            newCustomerRewardAmount = "1,500",
            addBuddyRewardAmount = "200"
        ),
        RewardState.Details(
            link = "https://branch.io/SDFSDGT",
            isCopied = true,
            newCustomerRewardAmount = "1,500",
            addBuddyRewardAmount = "200"
        ),
        RewardState.Loading
    )
}
