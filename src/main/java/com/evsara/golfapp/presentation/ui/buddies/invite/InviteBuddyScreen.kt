package com.evsara.golfapp.presentation.ui.buddies.invite

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.shared.presentation.ui.buddies.invite.BaseInviteBuddyScreen
import com.evsara.shared.presentation.ui.common.viewmodel.inject
import analytics.EventParam

@Composable
fun InviteBuddyScreen(
    model: InviteBuddyViewModel? = run {
        // The default argument is evaluated in composition, so it reads the lifecycle owner of the
        // calling screen.
        val lifecycleOwner = LocalLifecycleOwner.current
        // inject ties the view model to that owner; a caller passing its own model or null skips
        // this.
        hiltViewModel<InviteBuddyViewModel>().apply { inject(lifecycleOwner) }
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
