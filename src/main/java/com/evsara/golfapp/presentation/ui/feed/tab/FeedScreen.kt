/*
 * Builds the feed tab from two flows of FeedViewModel: the view state for the list and filters,
 * and a single pending event that drives the refresh and load-more indicators until
 * acknowledgeEvent clears it. Two remembered flags link the controls and the effects. Effects load
 * the first page, end pending events and watch scrolling.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evsara.golfapp.presentation.commons.ui.styles.dimens
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigator
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.feed.list.views.FeedFiltersLayout
import com.evsara.shared.presentation.ui.feed.list.views.FeedItemEventStateHandler
import com.evsara.shared.presentation.ui.feed.list.views.FeedListLayout
import app.feed2.FeedState
import feedstate.FeedEvent

/**
 * The feed tab: filter tabs over the paged feed, pull to refresh, the new-posts button, the post
 * button, and the dialogs and navigation of the item events.
 */
@Composable
fun feedScreen(
    navigator: FeedNavigator,
    commonNavigator: Navigator,
    model: FeedViewModel = injectViewModel(),
) {
    val state by model.viewStateFlow.collectAsState()
    // Holds one event at a time, so the refresh and load-more indicators follow whichever event is
    // pending.
    val event by model.feedEvents.collectAsState()
    val listState = rememberLazyListState()
    // Passed to the scroll-up and new-posts controls and to FeedLoadingEffect; its value is also a
    // key of that effect, so each change reruns it.
    val scrollUp = remember { mutableStateOf(false) }
    val showScrollUp = remember { mutableStateOf(false) }

    // Bottom padding of the nav bar height keeps the list and both buttons above the bar.
    Box(modifier = Modifier.fillMaxSize().padding(bottom = MaterialTheme.dimens.NavBarHeight)) {
        FeedListLayout(
            viewState = state.feedState,
            listState = listState,
            listHeader = {
                FeedFiltersLayout(
                    filters = state.filters,
                    selectedIndex = state.selectedFilterIndex,
                    onFilterChange = model::onFilterChange
                )
            },
            isRefreshing = event is FeedEvent.Refresh,
            showLoadingMore = event is FeedEvent.LoadNextPage,
            onRefreshRequest = model::refresh,
            loadMoreItems = model::loadNextPage,
            onItemClick = { navigator.openSinglePost(it.id) },
            onReactionClick = model::onLikeClick,
            onCommentsClick = { navigator.openComments(it.id) },
            onSharingClick = model::onShareClick,
            onOptionsClick = model::onOptionsClick,
            onBodyClick = { navigator.openSinglePost(it.id) },
            onPostedByClick = model::onPostedByClick
        )
        AnimatedVisibility(visible = showScrollUp.value, modifier = Modifier.align(Alignment.BottomStart)) {
            with(remember { FeedCommonViewContent(scrollUp) }) { renderFeedContent() }
        }
        AnimatedVisibility(visible = state.newPostsAvailable) {
            // remember builds this content once, so it keeps the onNewPostsClick reference and
            // scrollUp from the first composition.
            with(remember { NewPostButtonContent(model::onNewPostsClick, scrollUp) }) { renderNewPostButton() }
        }
        FloatingActionButton(
            onClick = navigator::openNewPost,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(MaterialTheme.getSharedSpacing().large)
        ) {
            FeedScreenSingletons.postButtonLambda()
        }
    }
    // The first page is asked for when the tab first shows; afterwards the list stays as loaded.
    LaunchedEffect(Unit) {
        // A state other than Loading skips the refresh, so items already held by the view model
        // are kept when the tab is composed again.
        if (state.feedState is FeedState.Loading) model.refresh()
    }
    // A refresh or a loaded page ends the pending event; a scroll-up request brings the list back
    // to its top.
    LaunchedEffect(event, scrollUp.value) {
        // Keyed on both event and scrollUp.value, so a new event or a new scroll-up request
        // restarts it, cancelling any run still in progress.
        FeedLoadingEffect(event is FeedEvent.Refresh, listState, model::acknowledgeEvent, scrollUp)
    }
    LaunchedEffect(listState) {
        // Keyed on the remembered listState, so it starts once per composition of the screen.
        ScrollStateEffect(listState, showScrollUp)()
    }
    LaunchedEffect(state.feedState) {
        // A change of feedState while LoadNextPage is pending is taken as the end of the page
        // load, so the event is acknowledged; refresh events are left to FeedLoadingEffect.
        if (event is FeedEvent.LoadNextPage) model.acknowledgeEvent()
    }
    FeedItemEventStateHandler(
        viewModel = model,
        toEditPost = navigator::openNewPostEdit,
        toCustomerProfile = navigator::toBuddyDetails,
        toCourseProfile = commonNavigator::navigateToDetailsByType
    )
}
