/*
 * Hosts the add-buddy flow in Compose by connecting AddBuddyViewModel to the shared stateless
 * AddBuddyScreen. It collects three view-model flows as state. The UI state drives the screen.
 * Dialog events choose between a success alert, a remove-confirmation dialog and the invite
 * screen. General events raise a warning alert on error. Handled events are acknowledged back to
 * the view model, and initData starts loading once when the screen enters composition.
 */
package com.evsara.golfapp.presentation.ui.buddies.add

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import app.alert.state.AlertState
import app.buddy.state.AddBuddyViewState
import app.buddy.state.BuddyDialogState
import analytics.EventParam
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyScreen
import com.evsara.shared.presentation.ui.buddies.add.AddBuddyScreen
import com.evsara.shared.presentation.ui.buddies.add.BuddiesAddPreviewProvider
import com.evsara.shared.presentation.ui.buddies.common.views.RemoveBuddyDialog
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert

@Composable
fun AddBuddyScreen(
    viewModel: AddBuddyViewModel = injectViewModel(),
    onDismiss: () -> Unit
) {

    // With a Unit key the effect runs once per entry into composition, not on every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.initData()
    })

    val title = stringResource(id = R.string.app_name)
    val viewState = viewModel.getUiState().collectAsState().value
    val dialogState = viewModel.getDialogEvents().collectAsState().value
    val alertState = viewModel.events.collectAsState().value
    val activity = LocalContext.current.findComponentActivity()
    // The safe cast gives null when the host activity does not implement AlertListener, and then
    // success alerts are skipped.
    val alertListener = activity as? AlertListener
    // The remembered flag starts true and survives recompositions. It is handed to the shared
    // screen as show.
    val isVisible = remember { mutableStateOf(true) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // onDismiss resets the view model before it notifies the caller.
    AddBuddyScreen(
        viewState = viewState,
        appName = title,
        show = isVisible,
        onDismiss = { viewModel.reset(); onDismiss() },
        isLoading = alertState is AlertState.Dismissed,
        onQueryChange = viewModel::onQueryChange,
        onActionClick = viewModel::onActionClick,
        onInviteBuddyClick = viewModel::onInviteBuddyClick
    )

    when (dialogState) {
        is BuddyDialogState.BuddyAddSuccess -> {
            // The success alert goes to the activity, and the event is acknowledged so a later
            // recomposition does not send it again.
            alertListener?.onAlertAction(dialogState.alertUi)
            viewModel.acknowledgeEvent()
        }
        is BuddyDialogState.RemoveBuddyConfirmation -> {
            RemoveBuddyDialog(
                name = dialogState.name,
                isLoading = dialogState.isRemoving,
                onRemoveClick = viewModel::removeBuddy,
                onDismiss = viewModel::acknowledgeEvent
            )
        }
        is BuddyDialogState.InviteBuddy -> {
            // Hides the keyboard left open by the query field before the invite screen appears.
            keyboardController?.hide()
            InviteBuddyScreen(
                source = EventParam.Navigation.Source.ADD_BUDDY,
                onDismiss = viewModel::acknowledgeEvent
            )
        }
        else -> {}
    }

    // Errors come from a separate flow from dialogState, so a warning can appear on top of any
    // dialog.
    if (alertState is AlertState.Error) {
        WarningAlert(
            alert = alertState.alertUI,
            onDismiss = viewModel::acknowledgeGeneralEvent
        )
    }

    // Back only clears the visibility flag. It does not call reset or onDismiss directly.
    BackHandler {
        isVisible.value = false
    }
}

/**
 * Renders the stateless screen for each state from the provider, with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun AddBuddyLayoutPreview(
    @PreviewParameter(BuddiesAddPreviewProvider::class) viewState: AddBuddyViewState
) {
    val isVisible = remember { mutableStateOf(true) }
    AddBuddyScreen(
        viewState = viewState,
        appName = "Sample Golf Club",
        show = isVisible,
        onDismiss = {},
        isLoading = false,
        onQueryChange = {},
        onActionClick = {},
        onInviteBuddyClick = {}
    )
}
