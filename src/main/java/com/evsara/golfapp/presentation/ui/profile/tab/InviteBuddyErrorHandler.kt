/*
 * Passes any invite-buddy failure unchanged to the view model's shared error processing.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

internal suspend fun ProfileViewModel.inviteBuddyErrorHandler(error: Throwable) {
    internalProcessError(error)
}
