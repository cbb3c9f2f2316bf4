/*
 * Function value that acknowledges the invite-buddy event on the view model.
 */
package com.evsara.golfapp.presentation.ui.main

class ViewModelActionOne(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = viewModel.acknowledgeInviteBuddyEvent()
}
