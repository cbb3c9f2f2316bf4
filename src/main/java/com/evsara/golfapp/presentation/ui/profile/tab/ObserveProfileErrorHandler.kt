/*
 * Passes any profile-observation failure unchanged to the view model's shared error processing.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

internal suspend fun ProfileViewModel.observeProfileErrorHandler(error: Throwable) {
    internalProcessError(error)
}
