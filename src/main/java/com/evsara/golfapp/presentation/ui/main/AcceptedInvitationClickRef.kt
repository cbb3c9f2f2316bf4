/*
 * Wraps the view model's accepted-invitation click handler as a function that takes the pressed
 * button type.
 */
package com.evsara.golfapp.presentation.ui.main

import app.booking.ButtonType

class AcceptedInvitationClickRef(private val viewModel: MainViewModel) : (ButtonType) -> Unit {
    override fun invoke(buttonType: ButtonType) = viewModel.onAcceptedInvitationButtonClick(buttonType)
}
