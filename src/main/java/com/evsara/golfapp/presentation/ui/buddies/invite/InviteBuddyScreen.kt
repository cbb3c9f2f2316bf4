/*
 * Exposes the invite-buddy screen as a composable that passes its view model, navigation source
 * and dismiss callback unchanged to the shared base screen.
 */
package com.evsara.golfapp.presentation.ui.buddies.invite

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.shared.presentation.ui.buddies.invite.BaseInviteBuddyScreen
import analytics.EventParam

@Composable
fun InviteBuddyScreen(
    model: InviteBuddyViewModel? = injectViewModel(),
    source: EventParam.Navigation.Source,
    onDismiss: () -> Unit,
) {
    BaseInviteBuddyScreen(
        model,
        source,
        onDismiss,
    )
}
