/*
 * Renders a pull-to-refresh list of bookings under a collapsing toolbar, with a row of tabs above
 * the content. BookingListScreen reads BookingListViewState: its tabs and selected position drive
 * TabsRow, and its state picks one of three bodies, which are a lazy list of booking cards, an
 * empty message, or four shimmering placeholder cards. Each body pads its bottom by the toolbar
 * scaffold's bottom inset plus the shared bottom spacing. User actions leave only through
 * callbacks: a pull calls onRefreshRequest, a tab tap calls onTabChange, and a card's button
 * passes the booking id to onViewClick.
 */
package com.evsara.shared.presentation.ui.bookings.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import booking.BookingItemViewData
import booking.BookingListViewState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppDimens
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.PrimaryButton
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameLayout
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.indicators.shimmerPlaceholder
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.tabs.TabColors
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import com.evsara.shared.presentation.ui.common.views.tabs.TabsRow
import com.evsara.shared.presentation.ui.common.views.tabs.colors
import com.evsara.shared.presentation.ui.common.styles.colors
import com.evsara.shared.presentation.ui.common.styles.buttonDimensMedium
import com.evsara.shared.presentation.ui.vellevex.common.views.midaZoDetailsInfoLayout

/**
 * The opt-in is needed because the pull-refresh APIs are experimental in Material. The caller owns
 * isRefreshing and the chosen tab, so this screen only reflects them and never changes them
 * itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingListScreen(
    viewState: BookingListViewState,
    isRefreshing: Boolean,
    onRefreshRequest: () -> Unit,
    onViewClick: (Int) -> Unit,
    onTabChange: (TabViewData) -> Unit
) {

    // Pull-refresh state is remembered across recompositions. When a pull is released past the
    // threshold, onRefresh fires. The indicator keeps spinning until the caller sets isRefreshing
    // back to false.
    val pullRefreshState: PullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefreshRequest
    )

    // The title string is resolved here, outside the toolbar lambda, so the toolbar receives plain
    // text.
    val pTitle = stringResource(R.string.BookingList_Title)


    // The content lambda receives the scaffold's padding. It is applied to the column below, and
    // its bottom part is also passed down so each body can compute its own bottom padding.
    ScrollableToolbarScreen(
        containerColor = MaterialTheme.getAppColors().screenBackground,
        title = pTitle,
        scrollCollapseFade = true,
    ) { paddingValues ->

        Box {


            // Pull-to-refresh is disabled while the skeleton is showing, so a pull cannot start a
            // second refresh before the first load has produced content.
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .pullRefresh(
                        state = pullRefreshState,
                        enabled = viewState.state !is BookingListViewState.Content.Loading
                    )
            ) {

                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().sectionSpacing))

                // Tabs and the highlighted index both come from the view state. A tap is only
                // forwarded through onSelectionChange, so the highlight moves only after the
                // caller updates selectedTabPosition.
                TabsRow(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.getSharedSpacing().screenPadding),
                    1,
                    tabsList = viewState.tabs,
                    selectedTabIndex = viewState.selectedTabPosition,
                    colors = TabColors.colors(
                        tabColors = ButtonColors.colors(
                            containerColor = MaterialTheme.getAppColors().cardBackground,
                            contentColor = MaterialTheme.getAppColors().textPrimary
                        )
                    ),
                    onSelectionChange = onTabChange
                )

                Spacer(Modifier.height(MaterialTheme.getSharedSpacing().screenPadding))

                // Loaded, Empty and Loading each get their own layout. Any other state leaves the
                // area below the tabs blank through the else branch.
                when (viewState.state) {
                    is BookingListViewState.Content.Loaded -> {
                        // The Loaded branch smart-casts the state, which gives access to its items
                        // list.
                        BookingListDataLayout(paddingValues, viewState.state.items, onViewClick)
                    }

                    BookingListViewState.Content.Empty -> {
                        BookingListEmptyLayout(paddingValues)
                    }

                    BookingListViewState.Content.Loading -> {
                        BookingListLoadingLayout(paddingValues)
                    }

                    else -> {}
                }


            }

            // The indicator is placed in the Box after the Column, so it draws on top of the
            // content. It is centred at the top and pushed down by the shared bottom-padding
            // value.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier
                    .padding(top = MaterialTheme.getSharedSpacing().bottomPadding)
                    .align(Alignment.TopCenter)
            )

        }

    }

}

/**
 * Draws a single line of text in the primary text colour, using the shared section-title style.
 */
@Composable
private fun ListSectionTitleLayout(pText: String) {

    Text(
        text = pText,
        color = MaterialTheme.getAppColors().textPrimary,
        style = MaterialTheme.getSharedTypography().sectionTitle,
    )

}

/**
 * Fills the remaining height and places the empty-state title in its upper part. The bottom
 * padding is the scaffold inset plus the shared bottom spacing, the same rule the other two bodies
 * follow.
 */
@Composable
private fun BookingListEmptyLayout(pPaddingValues: PaddingValues) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = MaterialTheme.getSharedSpacing().screenPadding,
                end = MaterialTheme.getSharedSpacing().screenPadding,
                bottom = pPaddingValues.calculateBottomPadding() + MaterialTheme.getSharedSpacing().bottomPadding
            )
            .scrollable(rememberScrollableState { 0f }, Orientation.Vertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weights 1 and 4 split the free height one fifth above and four fifths below the
        // title. For example, with 500dp of free space the title sits 100dp from the top and has
        // 400dp under it.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(R.string.BookingList_EmptyTitle),
            color = MaterialTheme.getAppColors().textPrimary,
            style = MaterialTheme.getSharedTypography().titleText,
        )

        Spacer(modifier = Modifier.weight(4f))

    }

}

/**
 * Draws four fixed skeleton cards sized like booking cards. verticalScroll lets them scroll when
 * their total height exceeds the space left under the tabs.
 */
@Composable
private fun BookingListLoadingLayout(pPaddingValues: PaddingValues) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = MaterialTheme.getSharedSpacing().screenPadding,
                end = MaterialTheme.getSharedSpacing().screenPadding,
                bottom = pPaddingValues.calculateBottomPadding() + MaterialTheme.getSharedSpacing().bottomPadding
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {

        // Shimmering placeholder cards shown while the bookings load
        repeat(4) {

            // Each placeholder card is 133dp tall on the card background and inset by
            // screenPadding. It holds two text-like rows above a row of two button-like blocks.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(133.dp)
                    .background(
                        color = MaterialTheme.getAppColors().cardBackground,
                        shape = RoundedCornerShape(
                            MaterialTheme.getAppShapes().cardShape
                        )
                    )
                    .padding(MaterialTheme.getSharedSpacing().screenPadding)
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {

                    // Both columns have weight 1, so each takes half the row width, and their bars
                    // are centred inside that half. The bars have fixed, different widths, so they
                    // look like uneven text lines.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .width(104.dp)
                                .height(18.dp)
                                .shimmerPlaceholder()
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        Box(
                            modifier = Modifier
                                .width(98.dp)
                                .height(18.dp)
                                .shimmerPlaceholder()
                        )
                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .width(88.dp)
                                .height(18.dp)
                                .shimmerPlaceholder()
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        Box(
                            modifier = Modifier
                                .width(72.dp)
                                .height(18.dp)
                                .shimmerPlaceholder()
                        )
                    }

                }

                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().screenPadding))

                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {

                    // The two 44dp blocks share the width equally after the spacer. For example,
                    // on a 320dp row with a 16dp spacer, each block is 152dp wide.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp)
                            .shimmerPlaceholder()
                    )

                    Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().screenPadding))

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp)
                            .shimmerPlaceholder()
                    )

                }

            }

            // The spacer follows every card, including the last one, so the column ends with one
            // extra gap.
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().screenPadding))

        }

    }

}

/**
 * Lays out the loaded bookings as cards in a lazy list, which composes only the cards near the
 * viewport.
 */
@Composable
private fun BookingListDataLayout(
    pPaddingValues: PaddingValues,
    pItems: List<BookingItemViewData>,
    onViewClick: (Int) -> Unit,
) {

    // Side and bottom insets go in contentPadding rather than in a modifier, so cards scroll
    // through the padded area instead of being clipped at it. spacedBy puts gaps only between
    // cards, not after the last one.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(
            start = MaterialTheme.getSharedSpacing().screenPadding,
            end = MaterialTheme.getSharedSpacing().screenPadding,
            bottom = pPaddingValues.calculateBottomPadding() + MaterialTheme.getSharedSpacing().bottomPadding
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().screenPadding)
    ) {

        items(pItems) {

            // Every card shares the same click callback and passes its own id to it.
            ListItemLayout(it, onViewClick)

        }

    }

}

/**
 * Builds one booking card: an optional facility title, the day, date, players and time, and a
 * full-width view button.
 */
@Composable
private fun ListItemLayout(
    pItem: BookingItemViewData,
    onViewClick: (Int) -> Unit
) {

    // The card has no top padding. The top gap comes from the spacer inside the title branch or,
    // when there is no title, only from the section spacer below.
    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.getAppColors().cardBackground,
                shape = RoundedCornerShape(
                    MaterialTheme.getAppShapes().cardShape
                )
            )
            .padding(
                start = MaterialTheme.getSharedSpacing().screenPadding,
                end = MaterialTheme.getSharedSpacing().screenPadding,
                bottom = MaterialTheme.getSharedSpacing().screenPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A blank title removes both the facility row and its leading spacer. In that case the
        // card starts directly with the section spacing.
        if (pItem.title.isNotBlank()){
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().screenPadding))

            FacilityNameLayout(
                pTitle = pItem.title,
                pImage = {
                    if (pItem.titleImage.isBlank()){
                        Image(
                            painter = painterResource(R.drawable.ic_golf_tee),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }else{
                        NetworkImageWithPlaceholder(
                            imageUrl = pItem.titleImage,
                            shape = CircleShape,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().sectionSpacing))

        midaZoDetailsInfoLayout(
            pDay = pItem.dayOfWeek,
            pDate = pItem.date,
            pPlayers = pluralStringResource(R.plurals.MidaZoCheckout_PlayersLabel, pItem.numberOfPlayers, pItem.numberOfPlayers),
            pTime = pItem.time
        )

        // The button sends the booking's id, not its list position, so the caller can find the
        // booking even after the list has changed.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            pButtonText = stringResource(R.string.BookingList_ViewBtn),
            pButtonColors = MaterialTheme.getButtonColors().primary2,
            pButtonDimens = MaterialTheme.getAppDimens().buttonDimensMedium,
            pClick = { onViewClick(pItem.id) }
        )

    }

}

/**
 * The preview renders the full screen once for each view state the provider supplies, with
 * refreshing off and all callbacks doing nothing.
 */
@Preview
@Composable
private fun BookingListContentPreview(
    @PreviewParameter(BookingsListPreviewProvider::class)
    viewState: BookingListViewState
) {
    BookingListScreen(
        viewState = viewState,
        isRefreshing = false,
        onRefreshRequest = {},
        onViewClick = {},
        onTabChange = {}
    )
}
