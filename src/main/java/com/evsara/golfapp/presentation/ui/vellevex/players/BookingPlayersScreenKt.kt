/*
 * Connects the players view model to the shared players screen. Three flows are collected, and the
 * event state decides whether the refresh, loading or submit indicator shows. View-model methods
 * are passed in as the screen's callbacks. One-shot events are handled during composition: a
 * players update may show a success alert and then navigates up, and a share event opens the
 * system share sheet. Error alerts come from a separate events flow, and dismissing one calls
 * acknowledgeGeneralEvent.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players

import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.shareText
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.vellevex.players.PlayersPreviewProvider
import players.BuddyListState
import players.ShareSheetState

@Composable
fun BookingPlayersScreen(commonNavigator: Navigator, model: BookingPlayersViewModel = injectViewModel()) {
    // Each flow is collected on its own, so an emission from any of them recomposes the screen.
    val uiState = model.getUiState().collectAsState().value
    val eventState = model.getEventState().collectAsState().value
    val generalEvent = model.events.collectAsState().value
    // The call is written out in full because the shared composable has the same name as this one.
    com.evsara.shared.presentation.ui.vellevex.players.BookingPlayersScreen(
        uiState = uiState,
        isRefreshing = eventState is ShareSheetState.Refreshing,
        isLoading = eventState is ShareSheetState.Loading,
        isSubmitting = eventState is ShareSheetState.ShareLoading,
        onRefreshRequest = model::onRefreshRequest,
        onAddPlayerClick = model::onAddPlayerClick,
        onRemovePlayerClick = model::onRemovePlayerClick,
        onQueryChange = model::onQueryChange,
        onSubmitClick = model::onSubmitClick,
        onShareClick = model::onShareBookingClick,
    )
    when (eventState) {
        is ShareSheetState.PlayersUpdated -> {
            // The alert only appears if the hosting activity implements AlertListener; otherwise
            // the cast gives null and the alert is skipped. Navigation runs in either case.
            if (eventState.shouldDisplayMessage)
                (LocalContext.current.findComponentActivity() as? AlertListener)?.onAlertAction(
                    AlertUi(
                        title = stringResource(R.string.General_Success_Title),
                        message = stringResource(R.string.MidaZoCheckout_AddPlayers_UpdatedSuccessfully),
                        type = AlertUi.AlertType.PositiveAlertType,
                    )
                )
            commonNavigator.navigateUp()
            // This branch runs on every recomposition while the state is still this event, so the
            // event is acknowledged right after acting on it.
            model.acknowledgeEvent()
        }

        is ShareSheetState.Share -> {
            LocalContext.current.shareText(
                message = eventState.description,
                title = stringResource(R.string.BookingDetails_ShareBtn),
            )
            model.acknowledgeEvent()
        }

        else -> { }
    }
    // This check does not depend on eventState, so an error alert can show during loading or
    // sharing.
    if (generalEvent is AlertState.Error) {
        WarningAlert(alertUI = generalEvent.alertUI) {
            model.acknowledgeGeneralEvent()
        }
    }
}

@[Composable Preview]
private fun MidaZoCheckoutPlayersPreview(@PreviewParameter(PlayersPreviewProvider::class) state: BuddyListState) {
    // All flags are false and every callback is a no-op object, so the preview shows only the
    // static player list.
    com.evsara.shared.presentation.ui.vellevex.players.BookingPlayersScreen(
        uiState = state,
        isRefreshing = false,
        isLoading = false,
        isSubmitting = false,
        onRefreshRequest = EmptyAction,
        onAddPlayerClick = EmptyIntFunction,
        onRemovePlayerClick = EmptyIntFunction2,
        onQueryChange = EmptyStringFunction,
        onSubmitClick = EmptyAction2,
        onShareClick = EmptyAction3,
    )
}
