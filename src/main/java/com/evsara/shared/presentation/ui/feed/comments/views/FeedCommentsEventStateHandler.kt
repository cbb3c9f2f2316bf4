/*
 * Turns the comment sheet's current event state into one-off UI, either a dialog, an alert or a
 * navigation side effect. A chain of type checks on eventState picks at most one branch, and a
 * state type matched by none of them renders nothing. Every cancel, dismiss and completed
 * navigation ends by calling onBackPressed on the screen listener. Only the two profile branches
 * use the navigation listener, and they call it before onBackPressed.
 */
package com.evsara.shared.presentation.ui.feed.comments.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.callbacks.CodeActionListener
import app.ui.callbacks.ScreenActionListener
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.theme.ThemeColor17
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import feed.comments.CommentSheetState

@Composable
fun FeedCommentsEventStateHandler(
    eventState: CommentSheetState,
    eventStateCallbacks: ScreenActionListener,
    navigationCallbacks: CodeActionListener
) {
    // The Options dialog always offers exactly one action besides Cancel. listOfNotNull drops
    // whichever entry is null, so canModify = true yields only the delete button. canModify =
    // false yields only the report button, whose spinner follows reportLoading.
    if (eventState is CommentSheetState.Options) {
        ButtonsDialog(
            buttons = listOfNotNull(
                if (eventState.canModify) DialogButtonViewData(
                    stringResource(R.string.Feed_Comments_DeleteOption),
                    color = ThemeColor17,
                    onClick = remember(eventState) {
                        {
                            // remember(eventState) keeps the same lambda across recompositions
                            // while the state is equal. It builds a new lambda when the state
                            // changes, so the captured id always belongs to the state on screen.
                            eventStateCallbacks.onMidaZoSelected(eventState.id)
                        }
                    }
                ) else null,
                if (eventState.canModify) null else DialogButtonViewData(
                    stringResource(R.string.Feed_Comments_ReportOption),
                    isLoading = eventState.reportLoading,
                    color = ThemeColor17,
                    onClick = remember(eventState) {
                        {
                            // Keyed on eventState for the same reason, so a state carrying a
                            // different id never reuses a stale click handler.
                            eventStateCallbacks.onItemSelected(eventState.id)
                        }
                    }
                )
            ),
            dismissButton = DialogButtonViewData(
                stringResource(R.string.General_Cancel),
                onClick = {
                    eventStateCallbacks.onBackPressed()
                }
            )
        )
    } else if (eventState is CommentSheetState.DeleteConfirmation) {
        // The confirm and cancel buttons are passed positionally after the title and description,
        // with confirm first. The Yes button shows its loading indicator while isLoading is true.
        MessageDialog(
            title = stringResource(R.string.Feed_Comments_DeleteConfirmationTitle),
            description = stringResource(R.string.Feed_Comments_DeleteConfirmationDescription),
            DialogButtonViewData(
                title = stringResource(R.string.General_Yes),
                isLoading = eventState.isLoading,
                onClick = remember(eventState) {
                    {
                        // The id is captured from the current DeleteConfirmation state through the
                        // keyed remember.
                        eventStateCallbacks.onDateSelected(eventState.id)
                    }
                }
            ),
            DialogButtonViewData(
                title = stringResource(R.string.General_Cancel),
                onClick = {
                    eventStateCallbacks.onBackPressed()
                }
            )
        )
    } else if (eventState is CommentSheetState.ReportSuccess) {
        // This alert has no action of its own. Dismissing it only calls onBackPressed.
        WarningAlert(
            alert = AlertUi(
                title = stringResource(R.string.General_Success_Title),
                message = stringResource(R.string.Feed_Comments_ReportSuccess),
                type = AlertUi.AlertType.PositiveAlertType
            ),
            onDismiss = {
                eventStateCallbacks.onBackPressed()
            }
        )
    } else if (eventState is CommentSheetState.CustomerProfileDetails) {
        // LaunchedEffect keyed on eventState runs its block once for each distinct state value. An
        // equal state seen on recomposition does not navigate again. guid is passed as code and
        // isFromGenericFeed as isValid.
        LaunchedEffect(eventState) {
            // Navigate to the customer profile details view
            navigationCallbacks.onCodeSubmitted(
                code = eventState.guid,
                isValid = eventState.isFromGenericFeed
            )
            // This runs in the effect right after the navigation call, so the state is cleared
            // and navigation does not repeat on recomposition. If the state were not acknowledged,
            // the event would stay pending.
            eventStateCallbacks.onBackPressed()
        }
    } else if (eventState is CommentSheetState.CourseProfileDetails) {
        // Same keyed-effect pattern as the customer branch. Here id is passed as position and
        // authorType as item, and a new unequal CourseProfileDetails value restarts the effect.
        LaunchedEffect(eventState) {
            // Navigate to the course profile details view
            navigationCallbacks.onFeedItemClicked(
                position = eventState.id,
                item = eventState.authorType
            )
            // This also runs in the effect and clears the state so the profile navigation fires
            // once. authorTypeValue is passed through unchanged as isCustomer.
            eventStateCallbacks.onBackPressed()
        }
    }
}
