/*
 * Shows InviteBuddyScreen with the given view model, opening location and dismiss callback, and
 * shows nothing when the view model is null.
 */
package com.evsara.shared.presentation.ui.buddies.invite

import androidx.compose.runtime.Composable
import analytics.EventParam

/**
 * The invite sheet of an app's own view model; without a view model there is nothing to show.
 */
@Composable
fun BaseInviteBuddyScreen(
    viewModel: BaseInviteBuddyViewModel?,
    openLocation: EventParam.Navigation.Source,
    onDismiss: () -> Unit,
) {
    viewModel?.let { InviteBuddyScreen(it, openLocation, onDismiss) }
}
