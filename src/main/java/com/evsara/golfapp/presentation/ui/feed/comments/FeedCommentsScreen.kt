package com.evsara.golfapp.presentation.ui.feed.comments

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.alert.state.AlertState
import app.ui.callbacks.CodeActionListener
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigator
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.feed.comments.CommentStatePreviewProvider
import com.evsara.shared.presentation.ui.feed.comments.FeedCommentsScreen
import com.evsara.shared.presentation.ui.feed.comments.views.FeedCommentsEventStateHandler
import feed.comments.CommentListState
import feed2.FeedSource

/**
 * Preview only: every callback is a no-op and neither loading nor success is shown.
 */
@Preview
@Composable
private fun FeedCommentsPreview(
    @PreviewParameter(CommentStatePreviewProvider::class) state: CommentListState
) {
    FeedCommentsScreen(
        commentStateUI = state,
        isLoading = false,
        isSuccess = false,
        onInputCommentChanged = {},
        onCommentProfileClick = {},
        onCommentOptionClick = {},
        onPostBtnClick = {}
    )
}

@Composable
fun FeedCommentsScreen(
    navigator: FeedNavigator,
    commonNavigator: Navigator,
    model: FeedCommentsViewModel = injectViewModel()
) {
    // Each state is read as a snapshot, so this composable recomposes whenever any of the three
    // flows emits.
    val uiState = model.uiState.collectAsState().value
    val sheetUiState = model.uiSheetState.collectAsState().value
    val dialogUiState = model.alertState.collectAsState().value
    // Loading and success come from the alert state, so only one can be true at a time.
    FeedCommentsScreen(
        commentStateUI = uiState,
        isLoading = dialogUiState is AlertState.Loading,
        isSuccess = dialogUiState is AlertState.Success,
        onInputCommentChanged = model::onInputCommentChange,
        onCommentProfileClick = model::onProfileClick,
        onCommentOptionClick = model::onCommentOptionClick,
        onPostBtnClick = model::onPostClick
    )

    // Remembered so the listener keeps one identity across recompositions and the event handler is
    // not handed a new object each time.
    val codeActionListener = remember {
        object : CodeActionListener {
            override fun onCodeSubmitted(guid: String, serialNumberUsedOnly: Boolean) {
                navigator.toBuddyDetails(guid, serialNumberUsedOnly)
            }

            override fun onItemClicked(feedId: Int, type: FeedSource) {
                commonNavigator.navigateToDetailsByType(feedId, type)
            }
        }
    }
    FeedCommentsEventStateHandler(
        stateEvent = sheetUiState,
        model = model,
        actionListener = codeActionListener
    )

    // Only errors get a dialog here; dismissing it acknowledges the event so the alert state moves
    // on and the dialog is not shown again.
    if (dialogUiState is AlertState.Error) {
        WarningAlert(
            alertUI = dialogUiState.alertUI,
            onDismissClick = { model.acknowledgeGeneralEvent() },
        )
    }
}
