/*
 * Connects the buddies tab UI to BuddiesTabViewModel by collecting three flows from the model: the
 * search state, a pending BuddyAction and a general alert state. The search state and model
 * callbacks go to BuddiesTabContent, while refresh state and the add-buddy click come from the
 * caller. After that, the current action picks a remove dialog, a success alert or navigation to a
 * buddy profile. An AlertState.Error is sent to the hosting activity and then acknowledged.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.buddies

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.alert.state.AlertState
import buddies.BuddyAction
import buddies.BuddyListState
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.buddies.common.views.RemoveBuddyDialog
import com.evsara.shared.presentation.ui.buddies.list.buddies.BuddiesPreviewProvider
import com.evsara.shared.presentation.ui.buddies.list.buddies.BuddiesTabContent
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert

/**
 * Preview fed by BuddiesPreviewProvider, with refreshing off and every callback a no-op.
 */
@Composable
@Preview
private fun BuddiesTabPreview(@PreviewParameter(BuddiesPreviewProvider::class) state: BuddyListState) {
    BuddiesTabContent(
        state = state,
        isRefreshing = false,
        onRefreshRequested = {},
        onNameInputChanged = {},
        onAddBuddyClick = {},
        toDetails = {},
        removeBuddy = {}
    )
}

/**
 * Buddies tab screen navigable composable
 */
@Composable
@Suppress("LongParameterList", "UseCheckOrError")
internal fun BuddiesTabScreen(
    navigator: ProfileNavigator,
    isRefreshing: Boolean,
    onRefreshRequest: () -> Unit,
    onAddBuddyClick: () -> Unit,
    model: BuddiesTabViewModel = injectViewModel()
) {
    // Each collectAsState read subscribes this composable, so a new value from any of the three
    // flows recomposes the screen and reruns both when blocks below.
    val state = model.observeSearchState().collectAsState().value
    val action = model.observeEventState().collectAsState().value
    val alertEventState = model.events.collectAsState().value
    // Null when the activity found from the context does not implement AlertListener; error alerts
    // are then acknowledged without being shown.
    val alertListener = LocalContext.current.findComponentActivity() as? AlertListener
    // Keyed on Unit, so the screen view is tracked once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.trackScreenView()
    }

    BuddiesTabContent(
        state = state,
        isRefreshing = isRefreshing,
        onNameInputChanged = model::onSearchInputChange,
        onAddBuddyClick = onAddBuddyClick,
        toDetails = model::onBuddyClick,
        removeBuddy = model::onRemoveBuddyClick,
        onRefreshRequested = onRefreshRequest
    )

    when (action) {
        is BuddyAction.RemoveBuddyConfirmation -> {
            // The dialog stays up for as long as the action remains RemoveBuddyConfirmation; its
            // loading flag is read from that action on each recomposition.
            RemoveBuddyDialog(
                name = action.name,
                isLoading = action.isLoading,
                onRemoveClick = model::removeBuddy,
                onDismiss = model::acknowledgeEvent
            )
        }
        is BuddyAction.BuddyRemoved -> {
            // The removed buddy's name is formatted into the success message resource.
            WarningAlert(
                alert = AlertUi(
                    title = stringResource(id = R.string.BuddyDetails_RemoveSuccessTitle),
                    message = stringResource(id = R.string.BuddyDetails_RemoveSuccess, action.name),
                    type = AlertUi.AlertType.PositiveAlertType
                ),
                onDismiss = { model.acknowledgeEvent() }
            )
        }
        is BuddyAction.ToDetails -> {
            // This runs during composition, so any recomposition that still sees ToDetails would
            // navigate again; acknowledgeEvent is called straight after it.
            navigator.toBuddyProfile(action.guid)
            model.acknowledgeEvent()
        }
        else -> {}
    }

    when (alertEventState) {
        is AlertState.Error -> {
            // The error is passed on and acknowledged in the same composition, whether or not a
            // listener exists.
            alertListener?.onAlertAction(alertEventState.alertUI)
            model.acknowledgeGeneralEvent()
        }
        else -> {
            // Proceed
        }
    }
}
