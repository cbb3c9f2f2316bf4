package com.evsara.golfapp.presentation.ui.buddies.invite

import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.shared.presentation.ui.buddies.invite.BaseInviteBuddyScreen
import analytics.EventParam

@Composable
fun InviteBuddyScreen(
    model: InviteBuddyViewModel? = run {
        // The default argument is evaluated in composition, so it reads the lifecycle owner of the
        // calling screen.
        val lifecycleOwner = LocalLifecycleOwner.current
        // inject ties the view model to that owner; a caller passing its own model or null skips
        // this.
        hiltViewModel<InviteBuddyViewModel>().apply { observeLifecycle(lifecycleOwner) }
    },
    openLocation: EventParam.InviteBuddy.Source,
    onDismiss: () -> Unit,
) {
    BaseInviteBuddyScreen(
        model,
        openLocation,
        onDismiss,
    )
}
