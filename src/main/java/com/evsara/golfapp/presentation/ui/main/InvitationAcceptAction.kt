package com.evsara.golfapp.presentation.ui.main

import app.booking.ButtonType
import com.evsara.golfapp.presentation.ui.commons.navigation.NavControllerNavigator

/**
 * Accept action of the invitation prompt: opens the yards store, sends the response as YardsStore and
 * dismisses the prompt.
 */
class InvitationAcceptAction(
    private val navController: NavControllerNavigator,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        navController.toYardsStore()
        viewModel.submitInvitationResponse(ButtonType.YardsStore)
        // Acknowledging last keeps the prompt state alive until navigation and the response are
        // both issued.
        viewModel.acknowledgeAcceptedInvitation()
    }
}
