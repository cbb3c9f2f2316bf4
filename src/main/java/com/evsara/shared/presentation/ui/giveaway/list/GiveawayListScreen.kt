/*
 * Draws the giveaway list screen with Jetpack Compose. The stateful overload collects the view
 * model's view state, UI events and general events as Compose state. It hands them, together with
 * references to the view model's methods, to the stateless overload, which draws the tabs, the
 * search and sort bar, and a loading, grid or empty body under pull-to-refresh. After the content
 * is drawn, the stateful overload turns one-off UI events into a sort bottom sheet or navigation
 * to details, and general error events into an alert, each cleared through an acknowledge call on
 * the view model. The preview drives the stateless overload from a preview parameter provider with
 * no-op callbacks.
 */
package com.evsara.shared.presentation.ui.giveaway.list

import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import app.alert.state.AlertState
import app.giveaway.GiveawayListState
import app.giveaway.GiveawayListViewState
import analytics.EventParam
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.golfapp.presentation.ui.giveaways.list.GiveawayListViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.giveaway.list.GiveawayListPreviewProvider
import com.evsara.shared.presentation.ui.giveaway.list.GiveawayListScreen
import com.evsara.shared.presentation.ui.giveaway.list.views.GiveawaySortOptionsView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.giveaway.GiveawayPhase
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.tabs.TabColors
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import com.evsara.shared.presentation.ui.common.views.tabs.TabsLayout
import com.evsara.shared.presentation.ui.common.views.utils.LazyGridPagination
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayListLayout
import com.evsara.shared.presentation.ui.giveaway.list.views.GiveawaySearchAndSortingLayout

/**
 * Stateful entry point that connects the view model and navigator to the stateless overload below;
 * callers such as tests can pass their own model instead of the Hilt one.
 */
@Composable
fun GiveawayListScreen(
    navigator: GiveawaysNavigator,
    model: GiveawayListViewModel = LocalLifecycleOwner.current.let { lifecycleOwner ->
        // The default Hilt view model is bound to the current lifecycle owner
        hiltViewModel<GiveawayListViewModel>().also {
            // Kotlin evaluates this default argument only when the caller passes no model, so an
            // explicitly supplied model is not passed to observeLifecycle here.
            observeLifecycle(
                viewModel = it,
                lifecycleOwner = lifecycleOwner,
            )
        }
    }
) {
    // Each collected value triggers recomposition of this function whenever its flow emits, which
    // re-runs both event handlers below.
    val updatedUi = model.viewState.collectAsState()
    val uiEvent = model.uiEvents.collectAsState()
    val generalEvent = model.events.collectAsState()

    // Both flags come from the same uiEvent value, so at most one is true at a time; a SortOptions
    // or ToDetails event makes both false.
    val isRefreshing = uiEvent.value is GiveawayListState.Refreshing
    val isLoadingMore = uiEvent.value is GiveawayListState.LoadingMore

    // The view model's methods are passed as references, so the stateless overload never touches
    // the model directly and can be previewed on its own.
    GiveawayListScreen(
        viewState = updatedUi.value,
        isRefreshing = isRefreshing,
        isLoadingMore = isLoadingMore,
        onRefreshRequest = model::refresh,
        loadMoreItems = model::loadMoreItems,
        onTabChange = model::onTabChange,
        onSearchStateChange = model::onSearchStateChange,
        onSearchQueryChange = model::onSearchQueryChange,
        onFilterClick = model::onFilterClick,
        onItemClick = model::onItemClick
    )

    // This branch runs on every recomposition. A SortOptions event keeps the bottom sheet shown
    // until its dismiss calls acknowledgeEvent.
    when (val event = uiEvent.value) {
        is GiveawayListState.SortOptions -> GiveawaySortOptionsView(
            sortOptions = event.itemsList,
            selectedSortOptions = event.selectedIndex,
            onProductOptionsSelectionChange = model::onSortChange,
            dismissBottomSheet = model::acknowledgeEvent
        )

        is GiveawayListState.ToDetails -> {
            // Navigation happens as a side effect inside composition. acknowledgeEvent follows at
            // once because, while uiEvent still holds this ToDetails value, every later
            // recomposition would call openDetails again.
            navigator.openDetails(event.id,EventParam.Giveaways.GiveawayList.LIST)
            model.acknowledgeEvent()
        }

        else -> {}
    }

    // General events come from a separate flow and are acknowledged separately, so an error alert
    // can appear at the same time as the sort sheet.
    when (val event = generalEvent.value) {
        is AlertState.Error -> WarningAlert(
            alert = event.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() },
        )
        else -> {}
    }
}

/**
 * Renders one preview for each view state supplied by GiveawayListPreviewProvider.
 */
@Preview
@Composable
private fun GiveawayListPreview(
    @PreviewParameter(GiveawayListPreviewProvider::class)
    viewState: GiveawayListViewState
) {
    // The arguments are positional: the two false values mean not refreshing and not loading more,
    // and the seven empty lambdas ignore every user action.
    GiveawayListScreen(
        viewState,
        false,
        false,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}

/**
 * Stateless overload driven only by its parameters. The opt-in is required for the experimental
 * Material pull-refresh APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GiveawayListScreen(
    viewState: GiveawayListViewState,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    onRefreshRequest: () -> Unit,
    loadMoreItems: () -> Unit,
    onTabChange: (TabViewData) -> Unit,
    onSearchStateChange: (Boolean) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onFilterClick: () -> Unit,
    onItemClick: (Int) -> Unit
) {

    // Both grid states are remembered on every composition, whichever tab is shown, so each tab
    // keeps its own scroll position across tab switches.
    val activeGridState = rememberLazyGridState()
    val endedGridState = rememberLazyGridState()

    // Each tab has its own grid state; pagination follows the one of the selected tab
    var listGridState = endedGridState
    // selectedTabIndex must be a valid index into tabList, or this lookup throws. A tab whose
    // tabId equals GiveawayPhase.ACTIVE.ordinal uses the active grid. Any other tabId falls back
    // to the ended grid.
    if (viewState.tabList[viewState.selectedTabIndex].tabId == GiveawayPhase.ACTIVE.ordinal) {
        listGridState = activeGridState
    }
    // Pagination is attached only to the grid state of the selected tab, with loadMoreItems as its
    // callback.
    listGridState.LazyGridPagination(loadMoreItems)

    val toolbarTitle = stringResource(R.string.GiveawayList_Title)

    // The refresh state follows the isRefreshing flag that comes from the view model's Refreshing
    // event and calls onRefreshRequest when the user pulls.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefreshRequest)

    ScrollableToolbarScreen(
        title = toolbarTitle,
    ) { innerPaddings ->
        Box {
            // The pull gesture is turned off while the first load is showing placeholders, so a
            // refresh cannot be started during loading.
            Column(
                modifier = Modifier
                    .padding(paddingValues = innerPaddings)
                    .pullRefresh(
                        state = pullRefreshState,
                        enabled = viewState.viewState !is GiveawayListViewState.State.Loading
                    ),
            ) {
                // Tab selection is reported through onTabChange. The selected tab drives which
                // grid state is used above.
                TabsLayout(
                    modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.marginSmall),
                    tabList = viewState.tabList,
                    selectedTabIndex = viewState.selectedTabIndex,
                    onTabChange = onTabChange,
                    tabColors = TabColors.defaultColors(
                        buttonColors = ButtonColors.primaryButtonColors(
                            textColor = MaterialTheme.appColors.textWhite,
                            pressedTextColor = MaterialTheme.appColors.primary
                        )
                    ),
                )
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.marginSmall))
                val searchModifier =
                    Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.sharedSpacing.marginSmall)
                GiveawaySearchAndSortingLayout(
                    searchText = viewState.searchText,
                    isKeywordSearch = viewState.isKeywordSearch,
                    sortingTitle = viewState.selectedSortName,
                    onSearchStateChange = onSearchStateChange,
                    onFilterClick = onFilterClick,
                    onQueryChange = onSearchQueryChange,
                    modifier = searchModifier,
                    textColor = MaterialTheme.appColors.textWhite,
                )
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.marginSmall))
                // Only the Data branch receives listGridState, so the grid that is drawn is the
                // same one the pagination observes. The Loading branch gets the layout's own
                // default state.
                when (val state = viewState.viewState) {
                    is GiveawayListViewState.State.Loading -> GiveawayListLayout(
                        content = { loadingPlaceholderContent() }
                    )

                    is GiveawayListViewState.State.Data -> GiveawayListLayout(
                        listGridState
                    ) {
                        // isLoadingMore lets the item content show a loading indicator at the end
                        // of the grid while the next page is fetched.
                        giveawayItemsContent(viewState, isLoadingMore, onItemClick)
                    }

                    is GiveawayListViewState.State.Empty -> {
                        // The empty state is made vertically scrollable so that a pull on it still
                        // produces the nested scroll events that pullRefresh reacts to.
                        val contentModifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())

                        Column(
                            modifier = contentModifier.padding(
                                horizontal = MaterialTheme.sharedSpacing.marginExtraLarge,
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(modifier = Modifier.weight(2f))
                            Text(
                                text = state.titleText,
                                color = MaterialTheme.appColors.primary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.sharedTypography.h3
                            )
                            // The message is optional. When it is null, both the text and the
                            // spacer above it are left out.
                            state.messageText?.let { messageText ->
                                Spacer(modifier = Modifier.height(height = MaterialTheme.sharedSpacing.marginLarge))
                                Text(
                                    text = messageText,
                                    color = MaterialTheme.appColors.textGray,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.sharedTypography.body1
                                )
                            }
                            Spacer(modifier = Modifier.weight(4f))
                        }
                    }

                    else -> {}
                }
            }
            // Declared after the Column inside the Box, so it is drawn on top of the list at top
            // centre. It uses the same inner paddings so it appears below the toolbar.
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                modifier = Modifier
                    .padding(paddingValues = innerPaddings)
                    .align(Alignment.TopCenter),
            )
        }
    }
}
