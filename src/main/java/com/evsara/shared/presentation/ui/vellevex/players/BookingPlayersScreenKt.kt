/*
 * Renders the screen for adding players to a booking. It takes a toolbar scaffold, fills its
 * bottom area with a submit button and its body with a search field, the added players and a
 * candidate list with pull-to-refresh. Both areas draw content only for the Data state, and
 * Loading leaves them empty. All data arrives as parameters and every user action leaves through a
 * callback. The screen keeps only its own UI state: the list scroll position and the pull-refresh
 * gesture.
 */
package com.evsara.shared.presentation.ui.vellevex.players

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.isKeyboardVisible
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField
import com.evsara.shared.presentation.ui.vellevex.common.views.midaZoBookingPlayersLayout
import players.BuddyListState

/**
 * Renders each state supplied by PlayersPreviewProvider with every flag false and no-op callbacks,
 * so nothing reacts to taps.
 */
@Preview
@Composable
private fun BookingPlayersPreview(
    @PreviewParameter(PlayersPreviewProvider::class) viewState: BuddyListState
) {
    BookingPlayersScreen(
        viewState = viewState,
        isRefreshing = false,
        isSubmitEnabled = false,
        canShare = false,
        onRefreshRequest = {},
        onQueryChange = {},
        onAddPlayerClick = {},
        onRemovePlayerClick = {},
        onSubmitClick = {},
        onShareBookingClick = {}
    )
}

/**
 * The caller owns all state: isRefreshing drives both the pull-refresh state and the indicator.
 * The Int callbacks are handed unchanged to the child layouts, and this screen never interprets
 * their argument.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingPlayersScreen(
    viewState: BuddyListState,
    isRefreshing: Boolean,
    isSubmitEnabled: Boolean,
    canShare: Boolean,
    onRefreshRequest: () -> Unit,
    onQueryChange: (String) -> Unit,
    onAddPlayerClick: (Int) -> Unit,
    onRemovePlayerClick: (Int) -> Unit,
    onSubmitClick: () -> Unit,
    onShareBookingClick: () -> Unit
) {
    ScrollableToolbarScreen(
        title = stringResource(R.string.MidaZoCheckout_AddPlayers_Title),
        bottomContent = {
            if (viewState is BuddyListState.Data) {
                // The keyboard's visibility is read on each recomposition and controls both the
                // background and the hint below.
                val isKeyboardVisible = isKeyboardVisible()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (isKeyboardVisible) Modifier else {
                                // The white backing appears only while the keyboard is hidden;
                                // with the keyboard up, the button floats over the content with no
                                // fill.
                                Modifier.background(Color.White)
                            }
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The hint needs two conditions: the state reports it came from checkout, and
                    // the keyboard is hidden. Either one failing removes the text and shrinks the
                    // bottom area.
                    if (viewState.readIsFromCheckout() && !isKeyboardVisible) {
                        Text(
                            modifier = Modifier.padding(
                                horizontal = MaterialTheme.sharedSpacing.spacingLarge,
                                vertical = MaterialTheme.sharedSpacing.spacingMedium
                            ),
                            fontSize = 13.sp,
                            color = MaterialTheme.appColors.textPrimary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.sharedTypography.bodyStyle,
                            text = stringResource(R.string.MidaZoCheckout_AddPlayers_UpdateLaterHint)
                        )
                    }
                    // Whether the button is enabled is decided entirely by the caller through
                    // isSubmitEnabled; a click goes straight to onSubmitClick.
                    TextButton(
                        modifier = Modifier.fillMaxWidth().padding(
                            PaddingValues(
                                start = MaterialTheme.sharedSpacing.spacingMedium,
                                end = MaterialTheme.sharedSpacing.spacingMedium,
                                bottom = MaterialTheme.sharedSpacing.spacingSmall
                            )
                        ),
                        onClick = onSubmitClick,
                        text = stringResource(R.string.MidaZoCheckout_AddPlayers_UpdateBtn),
                        colors = MaterialTheme.buttonColors.primaryButton,
                        enabled = isSubmitEnabled,
                        shape = MaterialTheme.appShapes.button
                    )
                }
            }
        }
    ) { paddingValues ->
        when (viewState) {
            // While loading, the body draws nothing: no spinner, search field or list.
            BuddyListState.Loading -> Unit
            is BuddyListState.Data -> {
                // Both states are remembered inside the Data branch, so a switch to Loading and
                // back discards them and the list restarts at the top.
                val listState = rememberLazyListState()
                // A pull calls onRefreshRequest, and the spinner keeps showing until the caller
                // sets isRefreshing back to false.
                val pullRefreshState = rememberPullRefreshState(
                    isRefreshing,
                    onRefreshRequest
                )
                // Keyed on the customers value, this effect reruns whenever that value changes,
                // such as after a new query, and on first composition. Each run jumps the list
                // back to its first item.
                LaunchedEffect(viewState.readCustomers()) {
                    listState.scrollToItem(0)
                }

                // Only the top scaffold padding is applied here; the bottom padding is added to
                // the list's content padding instead.
                Column(
                    modifier = Modifier.fillMaxSize().padding(
                        top = paddingValues.calculateTopPadding()
                    )
                ) {
                    // The field shows the query held in the state, and each keystroke goes to
                    // onQueryChange. The text therefore changes only when the caller updates
                    // viewState.
                    SearchTextField(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = MaterialTheme.sharedSpacing.spacingMedium,
                            end = MaterialTheme.sharedSpacing.spacingMedium
                        ),
                        label = stringResource(R.string.MidaZoCheckout_AddPlayers_SearchHint),
                        value = viewState.readSearchQuery(),
                        onValueChange = onQueryChange
                    )

                    Spacer(Modifier.height(MaterialTheme.sharedSpacing.spacingLarge))

                    // Shows the players already added, with the literal true passed as it stands.
                    // Removal taps go to onRemovePlayerClick.
                    midaZoBookingPlayersLayout(
                        Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.sharedSpacing.spacingXLarge),
                        viewState.readAddedPlayersInfo(),
                        true,
                        onRemovePlayerClick
                    )

                    Spacer(Modifier.height(MaterialTheme.sharedSpacing.spacingXLarge))

                    Box(
                        modifier = Modifier.pullRefresh(pullRefreshState)
                    ) {
                        // The bottom content padding is the scaffold's bottom padding plus 80dp,
                        // so the last rows can scroll clear of the bottom bar. For example, a 56dp
                        // bottom padding gives 136dp of trailing space.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(bottom = paddingValues.calculateBottomPadding() + 80.dp)
                        ) {
                            // Emits the player rows into this list and passes the share and add
                            // callbacks through unchanged.
                            PlayerListItems(
                                viewState = viewState,
                                canShare = canShare,
                                onShareBookingClick = onShareBookingClick,
                                onAddPlayerClick = onAddPlayerClick
                            )
                        }

                        // When readEmptyText returns null, nothing is drawn. Otherwise the text is
                        // laid over the list, centred 120dp below the top of the box.
                        viewState.readEmptyText()?.let { emptyText: String ->
                            Text(
                                modifier = Modifier.align(Alignment.TopCenter).padding(top = 120.dp),
                                color = MaterialTheme.appColors.secondaryText,
                                textAlign = TextAlign.Center,
                                text = emptyText,
                                style = MaterialTheme.sharedTypography.bodyStyle
                            )
                        }

                        // Declared last in the Box, the indicator is drawn above both the list and
                        // the empty text.
                        PullRefreshIndicator(
                            refreshing = isRefreshing,
                            state = pullRefreshState,
                            modifier = Modifier
                                .padding(top = MaterialTheme.sharedSpacing.spacingLarge)
                                .align(Alignment.TopCenter)
                        )
                    }
                }
            }
        }
    }
}
