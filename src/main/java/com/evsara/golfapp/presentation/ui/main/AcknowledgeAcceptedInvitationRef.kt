/*
 * Exposes the view model's accepted-invitation acknowledgement as a no-argument function value.
 */
package com.evsara.golfapp.presentation.ui.main

class AcknowledgeAcceptedInvitationRef(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = viewModel.acknowledgeAcceptedInvitation()
}
