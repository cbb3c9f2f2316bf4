/*
 * Connects the feed comments view model to the shared, stateless comments screen. The screen reads
 * three state flows from the model. The alert state decides whether posting is enabled, whether
 * the list scrolls to the end, and whether a warning is shown. The sheet state goes to the shared
 * event handler, which uses the model for event callbacks and a local listener for navigation.
 * Screen input callbacks are passed straight through as method references on the model.
 */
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
import com.evsara.shared.presentation.ui.feed.comments.FeedCommentsScreen
import com.evsara.shared.presentation.ui.feed.comments.views.FeedCommentsEventStateHandler
import feed.comments.CommentListState
import feed2.FeedSource

/**
 * Renders the shared screen in the no-content state with posting disabled and every callback a
 * no-op, so it needs no view model or navigator.
 */
@Preview
@Composable
private fun FeedCommentsPreview(
    state: CommentListState = CommentListState.NoContent
) {
    FeedCommentsScreen(
        viewState = state,
        isPostingEnabled = false,
        scrollToEnd = false,
        onInputCommentChange = {},
        onProfileClick = {},
        onCommentOptionClick = {},
        onPostClick = {}
    )
}

@Composable
fun FeedCommentsScreen(
    navigator: FeedNavigator,
    commonNavigator: Navigator,
    model: FeedCommentsViewModel = injectViewModel()
) {
    val uiState = model.uiState.collectAsState().value
    val sheetUiState = model.sheetState.collectAsState().value
    // Posting is enabled only while this alert state is Dismissed. Success also requests a scroll
    // to the end, and Error shows the warning below.
    val dialogUiState = model.events.collectAsState().value
    FeedCommentsScreen(
        viewState = uiState,
        isPostingEnabled = dialogUiState is AlertState.Dismissed,
        scrollToEnd = dialogUiState is AlertState.Success,
        onInputCommentChange = model::onInputCommentChange,
        onProfileClick = model::onProfileClick,
        onCommentOptionClick = model::onCommentOptionClick,
        onPostClick = model::onPostClick
    )

    // Remembered without keys, so the same listener survives recomposition and keeps the
    // navigators captured on first composition.
    val codeActionListener = remember {
        object : CodeActionListener {
            /**
             * Buddy codes route through the feed navigator, while feed item clicks use the common
             * navigator resolved by source type.
             */
            override fun onCodeSubmitted(guid: String, serialNumberUsedOnly: Boolean) {
                navigator.toBuddyDetails(guid, serialNumberUsedOnly)
            }

            override fun onFeedItemClicked(feedId: Int, type: FeedSource) {
                commonNavigator.navigateToDetailsByType(feedId, type)
            }
        }
    }
    // The model itself handles the sheet event callbacks, and navigation goes through the listener
    // above.
    FeedCommentsEventStateHandler(
        eventState = sheetUiState,
        eventStateCallbacks = model,
        navigationCallbacks = codeActionListener
    )

    // The warning stays on screen until dismissal calls acknowledgeGeneralEvent on the model.
    if (dialogUiState is AlertState.Error) {
        WarningAlert(
            alert = dialogUiState.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() },
        )
    }
}
