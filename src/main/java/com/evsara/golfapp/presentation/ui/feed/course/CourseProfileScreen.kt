/*
 * Shows a golf course profile with its feed by wiring a view model to a shared stateless screen.
 * The public composable collects the profile, event and alert flows from the view model and maps
 * them to flags and callbacks for the shared screen. It then turns one-shot event states into
 * dialogs or navigation, routes feed-item events through a shared handler, and shows warning
 * alerts. A private preview renders the same shared screen with sample state.
 */
package com.evsara.golfapp.presentation.ui.feed.course

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.feed.state.FeedViewState
import app.feed.state.HomeState
import app.alert.state.AlertState
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigator
import com.evsara.shared.presentation.ui.buddies.common.views.ChatUnavailableDialog
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.screens.FullImageScreen
import com.evsara.shared.presentation.ui.course.profile.CourseProfileScreen
import com.evsara.shared.presentation.ui.course.profile.ProfilePreviewProvider
import com.evsara.shared.presentation.ui.feed.list.views.FeedItemEventStateHandler

/**
 * Renders the shared screen with state from ProfilePreviewProvider and no-op callbacks, so no view
 * model or navigator is needed.
 */
@Preview
@Composable
private fun CourseProfilePreview(
    @PreviewParameter(ProfilePreviewProvider::class) state: FeedViewState,
) {
    CourseProfileScreen(
        profileState = state,
        isError = false,
        isRefreshing = false,
        isLoading = false,
        onMessageClick = {},
        onActionClick = {},
        onPostedByClick = {},
        onLikeClick = {},
        onCommentClick = {},
        onShareClick = {},
        onOptionsClick = {},
        onLoadNextPage = {},
        onRefresh = {},
        onProfileClick = {},
        onCourseInfoClick = {},
    )
}

/**
 * Stateful entry point: comment taps go straight to commonNavigator, while the other user actions
 * are forwarded to the view model.
 */
@Composable
fun CourseProfileScreen(
    feedNavigator: FeedNavigator,
    commonNavigator: Navigator,
    model: CourseProfileViewModel = injectViewModel(),
) {
    // collectAsState subscribes to each flow, so any new emission recomposes this screen with the
    // latest value.
    val profileState: FeedViewState = model.getProfileState().collectAsState().value
    val loading: HomeState = model.getEvents().collectAsState().value
    val errorState = model.getAlertState().collectAsState().value

    CourseProfileScreen(
        profileState = profileState,
        isError = errorState is AlertState.Dismissed,
        isRefreshing = loading is HomeState.RefreshingFeed,
        isLoading = loading is HomeState.RefreshingFeed,
        onMessageClick = { model.onMessageClick() },
        onActionClick = { model.onActionClick(it) },
        onPostedByClick = { model.onPostedByClick(it) },
        onLikeClick = { model.onLikeClick(it) },
        onCommentClick = { commonNavigator.navigateToComments(it.id) },
        onShareClick = { model.onShareClick(it) },
        onOptionsClick = { model.onOptionsClick(it) },
        onLoadNextPage = { model.loadNextFeedPage() },
        onRefresh = { model.refreshFeed() },
        onProfileClick = { model.onProfileImageClick() },
        onCourseInfoClick = { model.onCourseInfoClick() },
    )

    // For navigation events, acknowledgeEvent clears the event; without it the state would stay
    // set and each recomposition would navigate again. Dialog and full-image events are
    // acknowledged only from their dismiss callbacks, so they stay visible until then.
    when (val state = loading) {
        is HomeState.ChatUnavailable -> ChatUnavailableDialog(state.name) { model.acknowledgeEvent() }
        is HomeState.ToChat -> {
            commonNavigator.navigateToChannel(state.channelId)
            model.acknowledgeEvent()
        }
        is HomeState.FullImage -> FullImageScreen(state.image) { model.acknowledgeEvent() }
        is HomeState.CourseInfo -> {
            commonNavigator.navigateToFacilityDetails()
            model.acknowledgeEvent()
        }
        else -> Unit
    }

    // Handles events raised by feed items: post edits go to openNewPostEdit and customer profiles
    // to toBuddyDetails.
    FeedItemEventStateHandler(
        viewModel = model,
        toEditPost = feedNavigator::openNewPostEdit,
        toCustomerProfile = feedNavigator::toBuddyDetails,
        toCourseProfile = { _, _ -> },
    )

    // Error alerts always show a warning, but Success shows one only when alertUI is non-null;
    // either warning's dismissal calls dismissAlert.
    when (val state = errorState) {
        is AlertState.Error -> WarningAlert(
            alert = state.alertUI,
        ) { model.dismissAlert() }

        is AlertState.Success -> state.alertUI?.let {
            WarningAlert(
                alert = it,
            ) { model.dismissAlert() }
        }

        else -> Unit
    }
}
