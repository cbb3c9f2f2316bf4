/*
 * Picks the yards amount for the new-customer-invite earn type from the given events and stores it
 * in the view state.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import kotlinx.coroutines.flow.update
import yards2.EarnType
import yards3.EldeNex

internal fun ProfileViewModel.applyInviteMessage(yardEvents: List<EldeNex>) {
    val eldeNex = yardsAmountUseCase.getYardsAmount(
        yardEvents,
        EarnType.NEW_CUSTOMER_INVITE
    )
    // update applies the copy to the latest state value.
    mutableState.update { prevState ->
        prevState.copy(
            inviteBuddyYardsAmount = eldeNex
        )
    }
}
