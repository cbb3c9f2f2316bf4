/*
 * Connects the injected ScoreListViewModel to the shared stateless ScoreListScreen and layers the
 * scoring selector and dialogs on top of it. Three flows are collected: the list state, a
 * per-score event and a general alert state. Each one recomposes the screen when it emits. The
 * current score event picks at most one dialog: a round summary, score options or a removal
 * warning. Every dismissal reports back to the model through acknowledgeEvent, or through
 * acknowledgeGeneralEvent for general alerts.
 */
package com.evsara.golfapp.presentation.ui.scoring.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorLayout
import app.alert.state.AlertState
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import scoring.ScoreEvent
import scoring.ScoreListState
import com.evsara.shared.presentation.ui.scoring.list.ScoreListPreviewProvider
import com.evsara.shared.presentation.ui.scoring.list.ScoreListScreen
import com.evsara.shared.presentation.ui.scoring.list.views.DeleteScoreDialog
import com.evsara.shared.presentation.ui.scoring.summary.RoundSummaryDialog
import navigation.NavigationActions

/**
 * Score list screen
 *
 *  @param commonNavigator Common navigator
 *  @param scoringNavigator Scoring navigator
 *  @param model View model
 */
@Composable
fun ScoreListScreen(
    commonNavigator: Navigator,
    scoringNavigator: NavigationActions,
    model: ScoreListViewModel = injectViewModel()
) {
    // collectAsState turns the view model's flow into Compose state, so a new list emission
    // recomposes this screen.
    val state by model.scores.collectAsState()
    val events by model.scoreEvents.collectAsState()

    val alertState by model.events.collectAsState()

    // remember is keyed on model, so the same lambda instance is reused across recompositions and
    // is rebuilt only if the model changes.
    val onScoreClick = remember(model) {
        { index: Int -> model.onScoreClick(index) }
    }

    val onOptionsClick = remember(model) {
        { index: Int -> model.onOptionsClick(index) }
    }

    // The named arguments pick the shared overload that takes viewState. This screen renders the
    // list itself.
    ScoreListScreen(
        viewState = state,
        onScoreClick = onScoreClick,
        onOptionsClick = onOptionsClick
    )

    // The theme's bottom spacing offsets the selector from the bottom edge.
    Box(modifier = Modifier.padding(bottom = MaterialTheme.spacing.bottom)) {
        ScoringSelectorLayout(
            commonNavigator = commonNavigator,
            scoringNavigator = scoringNavigator
        )
    }

    // A null event shows nothing. Event types not handled here fall through to Unit.
    events?.also { event ->
        when (event) {
            is ScoreEvent.Summary -> {
                RoundSummaryDialog(
                    data = event.data,
                    onDismissRequest = {
                        model.acknowledgeEvent()
                    }
                )
            }
            is ScoreEvent.ScoreOptions -> {
                // The details action acknowledges the options event before opening the score, so
                // this dialog is cleared first. The remove action only calls deleteRound and does
                // not acknowledge the event here.
                DeleteScoreDialog(
                    onDetailsClick = {
                        model.acknowledgeEvent()
                        model.onScoreClick(event.id)
                    },
                    onRemoveClick = {
                        model.deleteRound(event.id)
                    },
                    onDismiss = model::acknowledgeEvent
                )
            }
            is ScoreEvent.ScoreRemoved -> {
                WarningAlert(
                    alert = event.alertUI,
                    onDismiss = {
                        model.acknowledgeEvent()
                    }
                )
            }
            else -> Unit
        }
    }

    // Alerts come from a separate flow with their own acknowledgement, so an error warning can
    // appear at the same time as a score event dialog. Only AlertState.Error is drawn.
    alertState?.also { alertState ->
        when (alertState) {
            is AlertState.Error -> {
                WarningAlert(
                    alert = alertState.alertUI,
                    onDismiss = {
                        model.acknowledgeGeneralEvent()
                    }
                )
            }
            else -> Unit
        }
    }

}

// region Previews

@Preview
@Composable
private fun ScoresPreview(
    @PreviewParameter(ScoreListPreviewProvider::class) state: ScoreListState,
) {
    // The preview feeds provider states into the stateless screen with no-op click handlers, so no
    // view model is needed.
    ScoreListScreen(
        viewState = state,
        onScoreClick = { index ->

        },
        onOptionsClick = { index ->

        }
    )
}

// endregion
