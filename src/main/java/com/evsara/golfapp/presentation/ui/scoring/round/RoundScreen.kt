/*
 * Draws the in-round scoring screen and reacts to round state. The composable collects five flows
 * from RoundViewModel and passes round and hole data to the shared RoundScreen. Its callbacks send
 * user actions back to the model. Three `when` blocks then run on each recomposition, keyed on the
 * hole event, overview state and alert state, to show dialogs or to navigate. Branches with side
 * effects call an acknowledge method so the state moves on and the effect does not fire again. Two
 * previews render the shared screen with no-op callbacks.
 */
package com.evsara.golfapp.presentation.ui.scoring.round

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.views.account.ValidateAccountBottomSheet
import com.evsara.golfapp.presentation.ui.scoring.end.EndRoundDialog
import com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreScreen
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.scoring.common.views.DiscardRoundDialog
import com.evsara.shared.presentation.ui.scoring.round.RoundScreenPreviewProvider
import com.evsara.shared.presentation.ui.scoring.round.RoundScreen as SharedRoundScreen
import com.evsara.shared.presentation.ui.scoring.round.views.ScorecardLayout
import com.evsara.shared.presentation.ui.scoring.summary.RoundSummaryDialogWithValidation
import com.evsara.shared.presentation.ui.scoring.round.models.HoleDetailsUiState
import hole.view.HoleDistanceViewData
import hole.view.HoleEvent
import hole.view.HolesOverviewState
import com.evsara.shared.presentation.ui.scoring.round.models.RoundSummary
import hole.view.SignalStrength
import app.alert.state.AlertState
import navigation.NavigationActions

/**
 * Previews the screen with HoleScreenEmpty, so the shared screen shows the viewLoading slot, here
 * the card preview lambda, instead of distances.
 */
@Preview
@Composable
private fun RoundDistancesLoadingPreview(@PreviewParameter(RoundScreenPreviewProvider::class) summary: RoundSummary) {
    SharedRoundScreen(
        currentRound = summary,
        holeDetailsUiState = HoleDetailsUiState.HoleScreenEmpty,
        isOverviewState = false,
        navigateToNextHole = {},
        changeScore = {},
        closeRequested = {},
        onCloseClick = {},
        onMinimizeClick = {},
        navigateToPreviousHole = {},
        onHoleClick = {},
        onViewScorecard = {},
        viewLoading = RoundScreenComposables.instance.cardPreviewLambda,
    )
}

/**
 * Previews a filled hole with fixed sample distances and GOOD signal; the emptyPreviewLambda
 * loading slot should stay unused while hole data is present.
 */
@Preview
@Composable
private fun RoundPreview(@PreviewParameter(RoundScreenPreviewProvider::class) summary: RoundSummary) {
    SharedRoundScreen(
        currentRound = summary,
        holeDetailsUiState = HoleDetailsUiState.HoleScreenData(
            holeNumber = "Yards",
            frontGolfDistance = HoleDistanceViewData("Front", "193"),
            pinGolfDistance = HoleDistanceViewData("Pin", "204"),
            backGolfDistance = HoleDistanceViewData("Back", "215"),
            centerGolfDistance = HoleDistanceViewData("Center", "204"),
            whiteTeeGolfDistance = HoleDistanceViewData("White Tee", "250"),
            otherTeeGolfDistances = listOf(HoleDistanceViewData("Other", "250 Yards")),
            signalStrength = SignalStrength.GOOD,
        ),
        isOverviewState = false,
        navigateToNextHole = {},
        changeScore = {},
        closeRequested = {},
        onCloseClick = {},
        onMinimizeClick = {},
        navigateToPreviousHole = {},
        onHoleClick = {},
        onViewScorecard = {},
        viewLoading = RoundScreenComposables.instance.emptyPreviewLambda,
    )
}

/**
 * The model defaults to injectViewModel(), so callers pass only the two navigators; tests or
 * previews can supply their own model.
 */
@Composable
internal fun RoundScreen(
    navigator: NavigationActions,
    commonNavigator: Navigator,
    model: RoundViewModel = injectViewModel(),
) {
    // Each collectAsState read subscribes this composable, so a new value on any of these flows
    // recomposes the whole screen and re-evaluates the three `when` blocks below.
    val uiState = model.viewState.collectAsState().value
    val holeDetailsUiState = model.holeDetailsFlow.collectAsState().value
    val holesOverviewUiState = model.dialogFlow.collectAsState().value
    val holeEvents = model.navigationEvents.collectAsState().value
    val alertScreenState = model.events.collectAsState().value
    // The activity is found from the Compose context; the AlertListener cast yields null when the
    // activity does not implement it, and alert forwarding is then skipped.
    val activity = LocalContext.current.findComponentActivity()
    val alertListener = activity as? AlertListener
    // Only HolesOverviewShown counts as overview mode; every other overview state, including
    // Summary and DisplayScoreCard, passes false.
    val isOverviewState = holesOverviewUiState is HolesOverviewState.HolesOverviewShown

    // Every user action goes to the model rather than navigating here; navigation follows from the
    // states the model emits next.
    SharedRoundScreen(
        currentRound = uiState,
        holeDetailsUiState = holeDetailsUiState,
        viewLoading = RoundScreenComposables.instance.locationPreviewLambda,
        navigateToNextHole = { model.onNextHoleClick() },
        navigateToPreviousHole = { model.onPreviousHoleClick() },
        changeScore = { model.onScoreChange(it) },
        closeRequested = { model.onEndRoundClick() },
        onViewScorecard = { model.onViewScorecardClick() },
        onMinimizeClick = { model.onMinimizeClick() },
        onCloseClick = { model.onCloseClick() },
        onHoleClick = { model.onHoleClick(it) },
        isOverviewState = isOverviewState,
    )

    // Hole events choose a modal overlay drawn on top of the shared screen; unhandled events draw
    // nothing.
    when (holeEvents) {
        is HoleEvent.HoleEventNext -> {
            // The discard dialog is composed for HoleEventNext but shown only while the alert
            // state is Dismissed, so it stays hidden while an error or success alert is pending.
            DiscardRoundDialog(
                discardRound = { model.deleteRound() },
                acknowledgeEvent = { model.acknowledgeConfirmationEvent() },
                isVisible = alertScreenState is AlertState.Dismissed
            )
        }

        // Discarding here pops the back stack directly, while finishing only acknowledges the
        // event and leaves navigation to the model's next state.
        HoleEvent.HoleEventPrevious -> EndRoundDialog(
            onRoundCompleted = { model.onRoundCompleted(it) },
            onDiscardRound = { navigator.popBackStack() },
            onFinish = { model.acknowledgeConfirmationEvent() }
        )

        is HoleEvent.HoleEventSelect -> EnterScoreScreen(
            onFinish = { model.onRoundCompleted(it) },
            onDiscard = { navigator.popBackStack() },
            onClose = { model.acknowledgeConfirmationEvent() }
        )

        else -> Unit
    }

    // Binding the state to `state` gives smart casts so the data-carrying branches can read data
    // and roundId.
    when (val state = holesOverviewUiState) {
        HolesOverviewState.HolesOverviewEmpty -> ValidateAccountBottomSheet(
            onValidateAccountClicked = {
                commonNavigator.toValidateAccount()
                model.acknowledgeEvent()
            },
            onDismissAction = { model.invalidateAccountState() }
        )

        is HolesOverviewState.Summary -> RoundSummaryDialogWithValidation(
            result = state.data,
            onValidateAccountRequested = { model.onAccountValidationRequired() },
            onViewStatsAction = { commonNavigator.toYardsStore() },
            onFinish = { model.onRoundSummaryClosed(state.roundId, it) }
        )

        is HolesOverviewState.DisplayScoreCard -> ScorecardLayout(
            onFinish = { model.acknowledgeEvent() },
            scoreCard = state.data
        )

        is HolesOverviewState.Minimize -> {
            // apply runs only when alertUIValue is non-null, and the alert is forwarded before the
            // back press so the activity receives it while still on this screen.
            state.alertUIValue?.apply { alertListener?.onAlertAction(this) }
            // Sends a back press through the activity's dispatcher, so any registered back
            // callbacks handle the minimize instead of a direct pop.
            activity?.onBackPressedDispatcher?.onBackPressed()
            // Acknowledging ends the Minimize state; without it each recomposition would press
            // back again.
            model.acknowledgeEvent()
        }

        HolesOverviewState.HolesOverviewHidden -> {
            // Popping up to the round leaves no way back into a round screen that is no longer
            // shown.
            navigator.navigateAndPopUpTo(AppRoutes.RoundScoring())
            // Clears the state after navigating so a recomposition does not navigate a second
            // time.
            model.acknowledgeEvent()
        }

        is HolesOverviewState.HolesOverviewShown -> Unit

        else -> Unit
    }

    // Alerts are handled last, so an error alert is drawn above any hole or overview dialog
    // composed earlier.
    when (alertScreenState) {
        is AlertState.Error -> WarningAlert(
            content = (alertScreenState as AlertState.Error).alertUI,
            onAcknowledged = { model.acknowledgeGeneralEvent() }
        )

        is AlertState.Success -> {
            // Success is acknowledged before popping, so the state is cleared even if this
            // composable leaves composition during the pop.
            model.acknowledgeGeneralEvent()
            navigator.popBackStack()
        }

        else -> Unit
    }
}
