/*
 * Displays the score-entry screen for one round and the dialogs that go on top of it, all driven
 * by three state flows from EnterScoreViewModel. User input goes to the view model's handlers. The
 * view model answers by putting a ScoreEvent on actionEventsFlow or an AlertState on events. Each
 * branch below shows the matching overlay, or reacts to the state once and then clears it through
 * acknowledgeEvent or acknowledgeGeneralEvent.
 */
package com.evsara.golfapp.presentation.ui.scoring.enterscore

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.scoring.end.EndRoundScreen
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.scoring.common.views.DiscardRoundDialog
import com.evsara.shared.presentation.ui.scoring.enterscore.EnterScoreScreen
import dropdown.SimpleDropdownItem
import app.checkout.model.InputFieldViewData
import preview.UiModePreviews
import ui.score.EnterScoreViewState
import ui.score.ScoreEvent
import yards2.YardsInfo

/**
 * Renders the stateless screen with fixed sample values (10 holes completed, score "100", the
 * 9-hole option selected) and no-op callbacks, so it works without a view model.
 */
@Composable
@UiModePreviews
private fun EnterScorePreview() {
    EnterScoreScreen(
        viewState = EnterScoreViewState(
            holesCompleted = 10,
            selectedScore = InputFieldViewData("100"),
            holeCountItems = listOf(
                SimpleDropdownItem(9, "9"),
                SimpleDropdownItem(18, "18")
            ),
            selectedHoleCountPosition = 0,
            isButtonEnabled = true,
        ),
        onScoreChange = {},
        onHolesChange = {},
        onEnterScoreClick = {},
        onEndClick = {},
        onDismiss = {},
    )
}

@Composable
internal fun EnterScoreScreen(
    onRoundCompleted: (yardsInfo: YardsInfo?) -> Unit,
    onRoundDeleted: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: EnterScoreViewModel = injectViewModel()
) {
    // All three flows are read as Compose state, so any new value from the view model recomposes
    // this whole function and re-evaluates both `when` blocks below.
    val enterScoreViewState = viewModel
        .roundStateFlow.collectAsState().value
    val actionEvents = viewModel
        .actionEventsFlow.collectAsState().value
    val generalEvents = viewModel
        .events.collectAsState().value
    val doNotShowLoader = remember { mutableStateOf(true) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The stateless screen only forwards input to the view model. The caller's onDismiss is passed
    // through unchanged, so dismissing the screen does not touch view model state.
    EnterScoreScreen(
        viewState = enterScoreViewState,
        onScoreChange = { viewModel.onScoreChange(it) },
        onHolesChange = { viewModel.onHolesChange(it) },
        onEnterScoreClick = { viewModel.onEnterScoreClick() },
        onEndClick = { viewModel.onEndClick() },
        onDismiss = onDismiss,
    )
    // Overlays are chosen from the current action event. Any other event value shows no overlay.
    when (actionEvents) {
        ScoreEvent.Confirm -> {
            // The keyboard is hidden while EndRoundScreen is shown. Its onDismiss clears the
            // Confirm event, so this branch stops composing, and then brings the keyboard back.
            keyboardController?.hide()
            val verticalSharedSpacing = MaterialTheme.getSharedSpacing().bottom
            EndRoundScreen(
                paddingValues = PaddingValues(bottom = verticalSharedSpacing),
                onRoundCompleted = onRoundCompleted,
                onRoundDeleted = onRoundDeleted,
                onDismiss = {
                    viewModel.acknowledgeEvent()
                    keyboardController?.show()
                },
            )
        }

        is ScoreEvent.DiscardConfirmation -> {
            // While the general event is AlertState.Dismissed, the dialog shows as loading.
            DiscardRoundDialog(
                onPositive = { viewModel.deleteRound() },
                onNegative = { viewModel.acknowledgeEvent() },
                isLoading = generalEvents is AlertState.Dismissed,
            )
        }

        else -> {} // no action needed
    }
    // General events are handled separately from action events, so an error alert can show at the
    // same time as an action overlay.
    when (generalEvents) {
        is AlertState.Error -> {
            WarningAlert(
                alert = (generalEvents as AlertState.Error).alertUI,
                onDismiss = { viewModel.acknowledgeGeneralEvent() }
            )
        }

        is AlertState.Success -> {
            doNotShowLoader.value = false
            // This branch runs during composition, so it clears the event before navigating away.
            // While the collected state stays Success, every recomposition would run this branch
            // again.
            viewModel.acknowledgeGeneralEvent()
            onRoundDeleted()
        }

        else -> {} // no action needed
    }
}
