/*
 * Shows the end-of-round screen and reacts to the scoring, save and alert state streams exposed by
 * EndRoundViewModel. Each recomposition reads the three collected states, passes score data and
 * callbacks to SharedEndRoundScreen, then checks the scoring state to show the discard dialog,
 * report a deletion or report a completed round. In each of the last two cases the screen calls
 * its callback and then acknowledgeEvent on the model. Error alerts are handled separately, so
 * they can appear alongside any scoring state.
 */
package com.evsara.golfapp.presentation.ui.scoring.end

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.alert.state.AlertState
import app.scoring.state.ScoreState
import app.scoring.state.ScoringState
import yards2.YardsInfo
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.scoring.common.views.DiscardRoundDialog
import com.evsara.shared.presentation.ui.scoring.common.views.RoundViewData
import com.evsara.golfapp.presentation.ui.scoring.end.EndRoundScreen as SharedEndRoundScreen

@Composable
fun EndRoundScreen(
    model: EndRoundViewModel = injectViewModel(),
    paddingValues: PaddingValues = PaddingValues(0.dp),
    onRoundCompleted: (YardsInfo?) -> Unit,
    onRoundDeleted: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Each collected flow triggers a recomposition when it emits, and the branches below are
    // evaluated again on every pass.
    val scoreState = model.saveState.collectAsState().value
    val actionState = model.scoringEvents.collectAsState().value
    val alertState = model.events.collectAsState().value
    // Remembered so the flag survives recompositions; it starts true and is set false only when
    // the round completes.
    val isShown = remember { mutableStateOf(true) }
    // The safe cast yields null when the activity does not implement AlertListener, and then the
    // success alert below is skipped without error.
    val alertListener = LocalContext.current.findComponentActivity() as? AlertListener
    SharedEndRoundScreen(
        paddingValues = paddingValues,
        isVisible = isShown,
        scoreState = scoreState,
        isLoading = alertState is AlertState.Dismissed,
        onBack = onDismiss,
        onSave = model::onSaveClick,
        onDelete = model::onDiscardClick
    )

    // Navigate
    if (actionState is ScoringState.DiscardConfirmation) {
        // Confirming calls discard and cancelling calls acknowledgeEvent; the dialog shows the
        // loading flag carried by the confirmation state.
        DiscardRoundDialog(
            onPositive = model::discard,
            onNegative = model::acknowledgeEvent,
            isLoading = actionState.isLoading,
        )
    } else if (actionState == ScoringState.Hidden) {
        // Reports the deletion first, then acknowledges the event back to the model.
        onRoundDeleted()
        model.acknowledgeEvent()
    } else if (actionState is ScoringState.RoundCompleted) {
        // Stays inside the RoundCompleted branch, so the success alert is sent only for a
        // completed round.
        alertListener?.onAlertAction(
            AlertUi(
                title = stringResource(R.string.General_Success_Title),
                message = stringResource(R.string.Scoring_EndRound_Success),
                type = AlertUi.AlertType.PositiveAlertType
            )
        )
        // Hides the shared screen through the isVisible state before the completion callback runs.
        isShown.value = false
        model.acknowledgeEvent()
        // The yards info may be null, and the callback receives it as it is.
        onRoundCompleted(actionState.yardsInfo)
    }
    // General events
    if (alertState is AlertState.Error) {
        // Dismissing the warning acknowledges only the general event and leaves the scoring state
        // unchanged.
        WarningAlert(alert = alertState.alertUI) {
            model.acknowledgeGeneralEvent()
        }
    }
}

@Preview
@Composable
private fun EndRoundScreenPreview() {
    // Uses fixed sample round data, loading off and no-op callbacks.
    SharedEndRoundScreen(
        scoreState = ScoreState.Data(
            score = RoundViewData(
                date = "Nov 13",
                totalHolesPlayed = 15,
                lorreTroName = "Green Tee",
                courseName = "Black Course",
                totalScore = "82",
                scoreOverPar = "+13"
            )
        ),
        isLoading = false,
        onBack = {},
        onSave = {},
        onDelete = {}
    )
}
