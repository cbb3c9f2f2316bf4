/*
 * Connects a customer profile view model to the shared stateless profile screen by turning the
 * model's flows into render flags and callbacks. Profile state drives the content. One-shot
 * profile events either show a dialog or navigate and then acknowledge. General alert events show
 * a warning until acknowledged, and feed item events go to a shared handler that routes through
 * the navigators.
 */
package com.evsara.golfapp.presentation.ui.buddies.profile

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigator
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.buddies.common.views.ChatUnavailableDialog
import com.evsara.shared.presentation.ui.buddies.common.views.RemoveBuddyDialog
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.screens.FullImageScreen
import com.evsara.shared.presentation.ui.customer.profile.CustomerProfileScreen
import com.evsara.shared.presentation.ui.customer.profile.ProfilePreviewProvider
import com.evsara.shared.presentation.ui.feed.list.views.FeedItemEventStateHandler
import feed.FeedEvent
import feed.FeedState

/**
 * Renders the shared screen with each state from the preview provider, all three flags false and
 * every callback a no-op.
 */
@Preview
@Composable
private fun BuddyDetailsContentPreview(
    @PreviewParameter(ProfilePreviewProvider::class)
    state: FeedState
) {
    CustomerProfileScreen(
        state,
        false,
        false,
        false,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    ) {}
}

/**
 * Same name as the shared stateless screen, but this overload takes navigators and a view model,
 * which defaults to injectViewModel.
 */
@Composable
internal fun CustomerProfileScreen(
    navigator: ProfileNavigator,
    feedNavigator: FeedNavigator,
    commonNavigator: Navigator,
    model: CustomerProfileViewModel = injectViewModel(),
) {
    // Each collectAsState call recomposes this function whenever its flow emits, so the when
    // blocks below re-run on every new event.
    val screenState = model.profileState.collectAsState().value
    val screenEvent = model.profileEvents.collectAsState().value
    val generalEventState = model.events.collectAsState().value
    // The first flag is true for any general alert other than Dismissed, and the next two flags
    // both come from RefreshingFeed. The same onOptionsClick reference fills two callback slots.
    // The comments callback passes only the post's id.
    CustomerProfileScreen(
        screenState,
        generalEventState !is AlertState.Dismissed,
        screenEvent is FeedEvent.RefreshingFeed,
        screenEvent is FeedEvent.RefreshingFeed,
        model::onSendBrasaVioClick,
        model::onBuddyActionClick,
        model::onMessageClick,
        model::onOptionsClick,
        model::onActionClick,
        model::onPostedByClick,
        model::onLikeClick,
        { commonNavigator.navigateToComments(it.id) },
        model::onShareClick,
        model::onOptionsClick,
        model::loadNextFeedPage,
        model::refreshFeed,
    ) {
        // The trailing lambda handles a profile image tap, and FullProfileImage below is the event
        // that shows the image.
        model.onProfileImageClick()
    }
    // Navigation branches call acknowledgeEvent right after navigating, while dialog branches
    // acknowledge only when dismissed. Events not listed render nothing.
    when (screenEvent) {
        is FeedEvent.RemoveBuddyConfirmation -> {
            // Removing calls deleteBuddy, and isLoading is read from the event, so the dialog
            // stays up while the model updates it.
            RemoveBuddyDialog(
                name = screenEvent.name,
                isLoading = screenEvent.isLoading,
                onRemoveClick = model::deleteBuddy,
                onDismiss = model::acknowledgeEvent
            )
        }

        is FeedEvent.SendBrasaVio -> {
            navigator.sendBrasaVio(screenEvent.customerId)
            model.acknowledgeEvent()
        }

        is FeedEvent.Dismiss -> {
            // Offers a single remove action: confirming calls onDeleteBuddyClick, and cancelling
            // acknowledges the event.
            val deleteButton = DialogButtonViewData(
                title = stringResource(R.string.BuddyDetails_RemoveBtn),
                onClick = model::onDeleteBuddyClick,
            )

            val dismissButton = DialogButtonViewData(
                title = stringResource(R.string.General_Cancel),
                onClick = model::acknowledgeEvent,
            )
            ButtonsDialog(
                buttons = listOf(deleteButton),
                dismissButton = dismissButton,
            )

        }

        is FeedEvent.ChatUnavailable -> ChatUnavailableDialog(
            name = screenEvent.name,
            onDismiss = model::acknowledgeEvent,
        )

        is FeedEvent.ToChat -> {
            commonNavigator.navigateToChannel(screenEvent.channelId)
            model.acknowledgeEvent()
        }

        is FeedEvent.FullProfileImage -> {
            // Stays on screen for as long as FullProfileImage remains the current event.
            FullImageScreen(
                image = screenEvent.image,
                onDismiss = model::acknowledgeEvent
            )
        }

        else -> {}
    }

    // Edits open the post editor, and detail requests go to navigateToDetailsByType with the post
    // id and event type. Customer-profile requests from a feed item do nothing here.
    FeedItemEventStateHandler(
        viewModel = model,
        toEditPost = feedNavigator::openNewPostEdit,
        toCustomerProfile = { _, _ -> }
    ) { postId, eventType ->
        commonNavigator.navigateToDetailsByType(postId, eventType)
    }

    // Error always shows a warning, Success shows one only when it carries an alertUI, and any
    // other state shows nothing.
    when (generalEventState) {
        is AlertState.Error -> {
            WarningAlert(
                alert = generalEventState.alertUI,
                onDismiss = model::acknowledgeGeneralEvent,
            )
        }

        is AlertState.Success -> {
            generalEventState.alertUI?.let {
                WarningAlert(
                    alert = it,
                    onDismiss = model::acknowledgeGeneralEvent,
                )
            }
        }

        else -> {}
    }

}
