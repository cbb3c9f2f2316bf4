/*
 * Lays out the user's giveaways screen: a toolbar screen whose content column holds the tabs, a
 * spacer and a body chosen by the view state's tab content state. That state is Loading (a grid of
 * placeholder cells), Data (a grid of giveaway items keyed by id) or Empty (a centred message).
 * The whole column takes pull-to-refresh, except while loading. The refresh indicator is drawn in
 * an enclosing Box so it overlays the content instead of pushing it down. The caller owns all
 * state: it supplies isRefreshing and the view state, and receives refresh, tab and item-click
 * events.
 */
package com.evsara.shared.presentation.ui.profile.giveaways

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.viewstate.MyGiveawaysViewState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import com.evsara.shared.presentation.ui.common.views.tabs.TabsLayout
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayListItemLayout
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayListLayout

/**
 * The user's giveaways: the Active / Ended tabs over a pull-to-refresh grid of the selected tab.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GiveawaysContent(
    viewState: MyGiveawaysViewState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onTabChange: (TabViewData) -> Unit,
    onItemClick: (Int) -> Unit,
) {
    // The pull state is remembered from isRefreshing and onRefresh. The caller must set
    // isRefreshing to false when its refresh ends, or the indicator keeps spinning.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    ScrollableToolbarScreen(title = stringResource(R.string.MyGiveaways_Title)) { innerPaddings ->
        Box {
            // The pull gesture is attached to the whole column, tabs included, so a pull anywhere
            // on the content triggers onRefresh.
            Column(
                modifier = Modifier
                    .padding(paddingValues = innerPaddings)
                    .pullRefresh(
                        state = pullRefreshState,
                        enabled = viewState.state !is MyGiveawaysViewState.TabContentState.Loading
                    ),
            ) {
                // The tab row sits above the content body, so it stays in place whichever of the
                // three states follows.
                TabsLayout(
                    modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                    tabs = viewState.tabs,
                    selectedIndex = viewState.selectedTabPosition,
                    onTabChange = onTabChange,
                )
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
                // The view state is captured once in a local val so the Data branch can read its
                // items through a smart cast.
                when (val state = viewState.state) {
                    is MyGiveawaysViewState.TabContentState.Loading -> GiveawayListLayout {
                        // While loading, a fixed number of cells (LoadingItemCount, six) is built
                        // from the shared item lambda instead of real data.
                        items(count = LoadingItemCount, itemContent = MyGiveawaysSingletons.itemLambda)
                    }

                    is MyGiveawaysViewState.TabContentState.Data -> GiveawayListLayout {
                        // Items are keyed by id, so the grid keeps each card's identity when a
                        // refresh reorders or inserts giveaways.
                        items(state.items, key = { it.id }) { item ->
                            GiveawayListItemLayout(data = item, onClick = { onItemClick(item.id) })
                        }
                    }

                    // Scrollable, so the pull-to-refresh gesture also works on the empty message.
                    is MyGiveawaysViewState.TabContentState.Empty -> Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = MaterialTheme.getSharedSpacing().large),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The weights split the free height 2 : 4 around the message, so the text
                        // sits about a third of the way down. For example, 600 dp of free space
                        // gives 200 dp above and 400 dp below.
                        Spacer(modifier = Modifier.weight(2f))
                        Text(
                            text = stringResource(R.string.MyGiveaways_Empty),
                            color = MaterialTheme.getAppColors().textPrimary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.getSharedTypography().body
                        )
                        Spacer(modifier = Modifier.weight(4f))
                    }
                }
            }
            // The indicator is a sibling of the column inside the Box, so it draws on top of the
            // content. It gets the same inner paddings so that it is aligned at the top centre of
            // the content area.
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

/** Placeholder cards shown while the first load runs. */
private const val LoadingItemCount = 6
