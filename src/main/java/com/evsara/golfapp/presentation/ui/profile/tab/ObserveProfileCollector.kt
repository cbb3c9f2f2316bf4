/*
 * Replaces the whole view state with the given profile, dropping fields set by other collectors.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import profile.ProfileViewState

internal suspend fun ProfileViewModel.applyProfile(profile: ProfileViewState) {
    mutableState.emit(profile)
}
