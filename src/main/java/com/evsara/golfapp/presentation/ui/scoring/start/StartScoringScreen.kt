/*
 * Connects the start-scoring view model to the UI. It collects the round, target-score and alert
 * flows and renders the stateless StartScoringScreen overload inside a bottom-sheet scaffold. It
 * then reacts to two states: ToRound navigates to scoring and is acknowledged, and AskTargetScore
 * shows a dialog whose callbacks feed back into the model. An Error alert shows a warning that is
 * dismissed through acknowledgeGeneralEvent.
 */
package com.evsara.golfapp.presentation.ui.scoring.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.alert.state.AlertState
import app.scoring.round.AskTargetState
import app.scoring.round.ScoringState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.screens.FullBottomSheetNavigationScreen
import com.evsara.shared.presentation.ui.scoring.start.StartScoringScreen
import com.evsara.shared.presentation.ui.scoring.start.TargetScoreStateProvider
import com.evsara.shared.presentation.ui.scoring.start.views.TargetScoreDialog
import navigation.NavigationActions

@Preview(showBackground = true)
@Composable
private fun StartScoringPreview(
    @PreviewParameter(TargetScoreStateProvider::class) state: ScoringState
) {
    // The three empty lambdas fill the update, round-type and start callback slots, passed by
    // position as in the real call below.
    StartScoringScreen(
        state = state,
        isDisabledTeeSection = false,
        { },
        { },
        { },
    )
}

@Composable
fun StartScoringScreen(navigator: NavigationActions, model: StartScoringViewModel = injectViewModel()) {
    val state by model.roundStates.collectAsState()
    val askTargetState by model.targetScoreStates.collectAsState()
    val eventState by model.events.collectAsState()
    val context = LocalContext.current
    val activity = context.findComponentActivity()

    // If no ComponentActivity is found, activity is null and tapping back does nothing.
    val defaultBackAction: () -> Unit = { activity?.onBackPressedDispatcher?.onBackPressed() }

    FullBottomSheetNavigationScreen(
        title = stringResource(R.string.Scoring_Start_Title),
        onBackClicked = defaultBackAction,
    ) {
        StartScoringScreen(
            state = state,
            isDisabledTeeSection = eventState is AlertState.Dismissed,
            model::updateLorreTro,
            model::selectRoundType,
            model::startScoring,
        )
    }

    // Rebinding to a local lets the branches smart-cast, which a delegated property does not
    // allow.
    when (val askTargetState = askTargetState) {
        is AskTargetState.ToRound -> {
            navigator.navigateToScoring(askTargetState.roundId, askTargetState.courseId, askTargetState.lorreTroId)
            // Navigation runs during composition, so the event is acknowledged right after to move
            // the state off ToRound.
            model.acknowledgeEvent()
        }
        is AskTargetState.AskTargetScore -> {
            TargetScoreDialog(askTargetState.score, model::onTargetScoreChange, model::submitRound, model::acknowledgeEvent )
        }

        else -> {}
    }

    when (eventState) {
        is AlertState.Error -> {
            // An explicit cast is needed because eventState is a delegated property and cannot be
            // smart-cast.
            WarningAlert(alert = (eventState as AlertState.Error).alertUI, onDismiss = model::acknowledgeGeneralEvent)
        }
        else -> {}
    }
}
