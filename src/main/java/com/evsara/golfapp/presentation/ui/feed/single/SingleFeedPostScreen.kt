/*
 * Shows a single feed post: the composable below collects three flows from its view model, draws
 * the post through the shared stateless SingleFeedPostScreen, and reacts to one-off actions.
 * Item-level events go to FeedItemEventStateHandler, while comment, buddy-warning and dismiss
 * actions and general error alerts are handled here, each ending in an acknowledge call on the
 * model.
 */
package com.evsara.golfapp.presentation.ui.feed.single

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import app.alert.state.AlertState
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigator
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.feed.list.views.FeedItemEventStateHandler
import com.evsara.shared.presentation.ui.feed.single.SingleFeedPostScreen
import com.evsara.shared.presentation.ui.feed.single.views.SingleFeedPostBuddyRestrictionDialog
import feed3.FeedAction
import feed3.FeedEvent

/**
 * Every callback is a method reference to the model except comments, which is wrapped in a lambda;
 * the shared screen only forwards user input, while what it draws comes from model.state.
 */
@Composable
fun SingleFeedPostScreen(
    navigator: FeedNavigator,
    commonNavigator: Navigator,
    model: SingleFeedPostViewModel = injectViewModel()
) {
    // Each flow is collected as Compose state, so any new emission recomposes this function and
    // runs the when block and the alert check below again.
    val feedPageState = model.state.collectAsState().value
    val feedAction = model.event.collectAsState().value
    val generalFeedAction = model.events.collectAsState().value

    SingleFeedPostScreen(
        viewState = feedPageState,
        onPostedByClick = model::onPostedByClick,
        onActionClick = model::onActionClick,
        onOptionsClick = model::onOptionsClick,
        onLikeClick = model::onLikeClick,
        onCommentClick = { model.onCommentsClick() },
        onShareClick = model::onShareClick
    )

    FeedItemEventStateHandler(
        viewModel = model,
        toEditPost = navigator::openNewPostEdit,
        toCustomerProfile = navigator::toBuddyDetails,
        toCourseProfile = { id, type -> commonNavigator.navigateToDetailsByType(id, type) }
    )

    // Comments and Dismiss navigate and then acknowledge directly during composition, in that
    // order. NotBuddiesWarning instead draws a dialog whose dismissal acknowledges, and its
    // profile button does nothing unless the page state is FeedItemData. Any other action draws
    // nothing.
    when (feedAction) {
        is FeedAction.Comments -> {
            navigator.openComments(feedAction.feedItemId)
            model.acknowledgeEvent()
        }

        is FeedAction.NotBuddiesWarning -> SingleFeedPostBuddyRestrictionDialog(
            name = feedAction.name,
            onProfileClick = { (feedPageState as? FeedEvent.FeedItemData)?.let { model.onPostedByClick(it.feedItem) } },
            onDismiss = model::acknowledgeEvent
        )

        is FeedAction.Dismiss -> {
            commonNavigator.navigateUp()
            model.acknowledgeEvent()
        }

        else -> Unit
    }

    // Only AlertState.Error draws a warning; dismissing it calls acknowledgeGeneralEvent, which is
    // separate from the acknowledgeEvent used for feed actions.
    if (generalFeedAction is AlertState.Error) {
        WarningAlert(
            alert = generalFeedAction.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() }
        )
    }
}

/**
 * Draws the stateless screen with FeedEvent.Empty and no-op callbacks.
 */
@Preview
@Composable
private fun SingleFeedPostPreview(
    state: FeedEvent = FeedEvent.Empty
) {
    SingleFeedPostScreen(
        viewState = state,
        onPostedByClick = {},
        onActionClick = {},
        onOptionsClick = {},
        onLikeClick = {},
        onCommentClick = {},
        onShareClick = {}
    )
}
