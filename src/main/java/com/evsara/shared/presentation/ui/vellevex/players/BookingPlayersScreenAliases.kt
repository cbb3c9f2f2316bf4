package com.evsara.shared.presentation.ui.vellevex.players

import androidx.compose.runtime.Composable
import players.BuddyListState

/**
 * Entry used by the app screen, which passes the view model's flags as they are: submitting is
 * blocked while players are saved or a share is prepared, and sharing needs a booking made outside
 * checkout.
 */
@Composable
fun BookingPlayersScreen(
    uiState: BuddyListState,
    isRefreshing: Boolean,
    isLoading: Boolean,
    isSubmitting: Boolean,
    onRefreshRequest: () -> Unit,
    onAddPlayerClick: (Int) -> Unit,
    onRemovePlayerClick: (Int) -> Unit,
    onQueryChange: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onShareClick: () -> Unit,
) = BookingPlayersScreen(
    viewState = uiState,
    isRefreshing = isRefreshing,
    isSubmitEnabled = !isLoading && !isSubmitting,
    canShare = (uiState as? BuddyListState.Data)?.isFromCheckout == false,
    onRefreshRequest = onRefreshRequest,
    onQueryChange = onQueryChange,
    onAddPlayerClick = onAddPlayerClick,
    onRemovePlayerClick = onRemovePlayerClick,
    onSubmitClick = onSubmitClick,
    onShareBookingClick = onShareClick,
)
