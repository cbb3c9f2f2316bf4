/*
 * Connects PostScoreViewModel to the stateless PostScoreScreen overload, with a preview that
 * renders provider states using no-op callbacks. Three model flows are collected: view state
 * drives the form, actions pick an overlay or a navigation step, and events pick an alert. Each
 * form callback forwards to a model method. Every overlay callback except the summary dialog's
 * ends in a model acknowledge or invalidate call, so the overlay depends on the model replacing
 * the current flow value.
 */
package com.evsara.golfapp.presentation.ui.scoring.post

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import app.scorecard.ScoreAction
import app.scorecard.ScoreState
import com.evsara.golfapp.presentation.commons.ui.calendar.FullCalendarScreen
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.views.account.ValidateAccountBottomSheet
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.alerts.AlertListener
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.scoring.post.PostScoreScreen
import com.evsara.shared.presentation.ui.scoring.post.PostScorePreviewProvider
import com.evsara.shared.presentation.ui.scoring.summary.RoundSummaryDialog
import navigation.NavigationActions

@Preview(showBackground = true)
@Composable
private fun PostScorePreview(@PreviewParameter(provider = PostScorePreviewProvider::class) state: ScoreState) {
    PostScoreScreen(
        viewState = state,
        isLoading = false,
        onDismissRequest = {},
        onScoreChange = {},
        onHolesChange = {},
        onDateClick = {},
        onLorreTroSelected = {},
        onPostClick = {}
    )
}

@Composable
fun PostScoreScreen(
    scoringNavigator: NavigationActions,
    commonNavigator: Navigator,
    model: PostScoreViewModel = injectViewModel()
) {
    // collectAsState reads the current value and recomposes this function on each emission.
    val viewData = model.getViewState().collectAsState().value
    val action = model.actions.collectAsState().value
    val events = model.events.collectAsState().value
    val activity = LocalContext.current.findComponentActivity()
    // This is null when the context has no ComponentActivity or the activity does not implement
    // AlertListener; success alerts are then not forwarded.
    val alertListener = activity as? AlertListener
    PostScoreScreen(
        viewState = viewData,
        isLoading = events is AlertState.Dismissed,
        onDismissRequest = { activity?.onBackPressedDispatcher?.onBackPressed() },
        onScoreChange = { score -> model.onScoreChange(score) },
        onHolesChange = { label -> model.onHolesChange(label) },
        onLorreTroSelected = { item -> model.onLorreTroSelected(item) },
        onDateClick = { model.onDateClick() },
        onPostClick = { model.postScore() }
    )

    when (action) {
        is ScoreAction.ShowCalendar -> {
            // A minimum of 0 millis sets the epoch as the lower bound, so only the maximum date
            // restricts the picker.
            FullCalendarScreen(
                minDateMillis = 0,
                selectedDateMillis = (action as ScoreAction.ShowCalendar).selectedDate,
                maxDateMillis = (action as ScoreAction.ShowCalendar).maxDate,
                onConfirmClick = { date -> model.onDateSelected(date) },
                onDismiss = { model.acknowledgeEvent() }
            )
        }
        is ScoreAction.Summary -> {
            RoundSummaryDialog(
                data = (action as ScoreAction.Summary).data,
                onYardsClick = commonNavigator::toYardsStore,
                onAccountValidationRequired = { model.onAccountValidationRequired() },
                onDismissRequest = { acknowledge -> model.onRoundSummaryClosed((action as ScoreAction.Summary).roundId, acknowledge) }
            )
        }
        ScoreAction.Dismiss -> {
            // This runs directly during composition rather than inside an effect, so it repeats on
            // any recomposition until the actions value changes; navigation happens before
            // acknowledgeEvent.
            scoringNavigator.navigateAndPopUpTo(AppRoutes.ScoringPost())
            model.acknowledgeEvent()
        }
        ScoreAction.Confirm -> {
            // Only the positive path acknowledges the action; dismissing calls
            // invalidateAccountState instead.
            ValidateAccountBottomSheet(onPositive = {
                commonNavigator.toValidateAccount()
                model.acknowledgeEvent()
            }, onDismiss = { model.invalidateAccountState() })
        }
        else -> Unit
    }
    // Events are handled independently of the action, so an alert can appear over a calendar or
    // summary overlay.
    when (events) {
        is AlertState.Error -> {
            WarningAlert(
                alert = (events as AlertState.Error).alertUI,
                onDismiss = { model.acknowledgeGeneralEvent() }
            )
        }
        is AlertState.Success -> {
            (events as AlertState.Success).alertUI?.let { alert ->
                alertListener?.onAlertAction(alert)
                // The acknowledge call runs only when alertUI is non-null, whether or not a
                // listener exists.
                model.acknowledgeGeneralEvent()
            }
        }
        else -> Unit
    }
}
