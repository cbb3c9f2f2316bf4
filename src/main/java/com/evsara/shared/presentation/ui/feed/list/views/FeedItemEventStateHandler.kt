/*
 * Watches the view model's current feed event and turns it into a platform action, a navigation
 * callback, a dialog or an alert. Direct actions (open URL, open a customer or course profile,
 * share) run in the composable body and then call acknowledgeItemEvent. Dialogs and alerts stay
 * composed for as long as their event remains the current state. Their buttons and dismiss
 * handlers call back into the view model, which decides the next state.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.feed2.FeedEvent
import feed2.FeedSource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.utils.openUrl
import com.evsara.shared.presentation.ui.common.utils.shareText
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import com.evsara.shared.presentation.ui.feed.list.BaseFeedViewModel

/**
 * Handles the platform behaviors requested by [BaseFeedViewModel].
 */
@Composable
fun FeedItemEventStateHandler(
    viewModel: BaseFeedViewModel,
    toEditPost: (Int) -> Unit,
    toCustomerProfile: (String, Boolean) -> Unit,
    toCourseProfile: (Int, FeedSource) -> Unit,
) {
    // The delegate recomposes this function whenever listViewState emits, so each new event
    // replaces whatever the previous one displayed.
    val event by viewModel.listViewState.collectAsState()
    val context = LocalContext.current
    // Copying the delegated value into a local lets the branches smart-cast it, which a delegated
    // property does not allow.
    when (val it = event) {
        is FeedEvent.OpenUrl -> {
            // Code in this branch runs on every recomposition while the event stays current, so
            // the acknowledge call follows right after the action.
            context.openUrl(it.url)
            viewModel.acknowledgeItemEvent()
        }
        is FeedEvent.Options -> ButtonsDialog(
            buttons = listOf(
                if (it.canModify) {
                    // Edit is offered only when canModify is true; it navigates with the item id
                    // and then acknowledges, which closes the dialog.
                    DialogButtonViewData(
                        title = stringResource(R.string.Feed_EditPostBtn),
                        onClick = {
                            toEditPost(it.feedItem.id)
                            viewModel.acknowledgeItemEvent()
                        },
                    )
                } else {
                    // Each null keeps the slot order fixed and is dropped by filterNotNull. For
                    // example, canModify false and canBlock true leaves exactly Report then Block.
                    null
                },
                if (it.canModify) {
                    // Delete does not acknowledge here; onDeleteFeedItemClick decides what
                    // replaces this dialog.
                    DialogButtonViewData(
                        title = stringResource(R.string.Feed_DeletePost),
                        color = AppColors.ThemeColor17,
                        onClick = {
                            viewModel.onDeleteFeedItemClick(it.feedItem)
                        },
                    )
                } else {
                    null
                },
                if (!it.canModify) {
                    // Report uses the opposite condition from Edit and Delete. The list therefore
                    // holds either Edit and Delete or Report, never both.
                    DialogButtonViewData(
                        title = stringResource(R.string.Feed_ReportPost),
                        color = AppColors.ThemeColor17,
                        onClick = {
                            viewModel.onReportFeedItemClick(it.feedItem)
                        },
                    )
                } else {
                    null
                },
                if (it.canBlock) {
                    // Block depends only on canBlock, independent of canModify, and forwards the
                    // item to onHidePostClick.
                    DialogButtonViewData(
                        title = stringResource(R.string.Feed_BlockBuddy),
                        color = AppColors.ThemeColor17,
                        onClick = {
                            viewModel.onHidePostClick(it.feedItem)
                        },
                    )
                } else {
                    null
                },
            ).filterNotNull(),
            dismissButton = DialogButtonViewData(
                title = stringResource(R.string.General_Cancel),
                onClick = {
                    viewModel.acknowledgeItemEvent()
                },
            ),
        )
        is FeedEvent.DeleteConfirmation -> MessageDialog(
            title = stringResource(R.string.Feed_DeleteConfirmationTitle),
            message = stringResource(R.string.Feed_DeleteConfirmationDescription),
            positiveButton = DialogButtonViewData(stringResource(R.string.General_Yes), isLoading = it.isLoading, onClick = {
                viewModel.deleteFeedItem(it.feedItem)
            }),
            negativeButton = DialogButtonViewData(stringResource(R.string.General_No), onClick = {
                viewModel.acknowledgeItemEvent()
            }),
        )
        is FeedEvent.ReportSuccess -> WarningAlert(
            alert =
                AlertUi(
                    title = stringResource(R.string.General_Success_Title),
                    message = stringResource(R.string.Feed_ReportSuccess),
                    type = AlertUi.AlertType.PositiveAlertType,
                ),
            onDismiss = { viewModel.acknowledgeItemEvent() },
        )
        is FeedEvent.HideSuccess -> WarningAlert(
            alert =
                AlertUi(
                    title = stringResource(R.string.General_Success_Title),
                    message = stringResource(R.string.Feed_HideSuccess, it.buddyName),
                    type = AlertUi.AlertType.PositiveAlertType,
                ),
            onDismiss = { viewModel.acknowledgeItemEvent() },
        )
        is FeedEvent.BuddyDetails -> {
            // Passes the buddy guid plus whether the event came from the generic feed, then
            // acknowledges so navigation is not repeated.
            toCustomerProfile(it.guid, it.isFromGenericFeed)
            viewModel.acknowledgeItemEvent()
        }
        is FeedEvent.CourseDetails -> {
            // The course id and its FeedSource go to the caller's navigation lambda.
            toCourseProfile(it.id, it.type)
            viewModel.acknowledgeItemEvent()
        }
        is FeedEvent.SharePost -> {
            // The shared text is only the post URL; the share button label is used as the title.
            context.shareText(message = it.url, title = stringResource(R.string.General_ShareBtn))
            viewModel.acknowledgeItemEvent()
        }
        // Idle composes nothing, so any dialog or alert from an earlier event disappears once the
        // state returns to Idle.
        FeedEvent.Idle -> Unit
    }
}
