/*
 * Shows a bottom sheet confirming a completed booking: a check icon, the booking's day, date,
 * player count and time, a players card with an invite prompt, a yards reward widget, and view and
 * share buttons. BookingCompletedScreen keeps two pieces of remembered state: the sheet's
 * visibility, which is handed to TitledBottomSheetScreen, and a flag that the view button sets.
 * When the sheet is dismissed, onDismiss receives that flag, which is true only if the view button
 * was pressed first. BookingBuddiesListLayout builds the players card from the player list and
 * reward amount, and a preview renders the screen with sample data.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.dimens
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidget
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen
import com.evsara.shared.presentation.ui.profile.views.InviteBuddyWidgetLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.midaZoBookingPlayersLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.midaZoDetailsInfoLayout
import app.booking.ui2.BookingCompletedViewData
import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.MidaZoBookingPlayersViewData

/**
 * Share, add-players and yards taps go straight to the caller. The view button only closes the
 * sheet and leaves the report to onDismiss.
 */
@Composable
fun BookingCompletedScreen(
    data: BookingCompletedViewData,
    onShareClick: () -> Unit,
    onAddPlayersClick: () -> Unit,
    onYardsClick: () -> Unit,
    onDismiss: (viewButtonClick: Boolean) -> Unit,
) {
    // Kept as a MutableState object rather than a delegated var because TitledBottomSheetScreen
    // takes the state itself as showState. It starts true so the sheet opens on first composition,
    // and setting it to false from the view button closes the sheet.
    val showBottomSheet = remember { mutableStateOf(true) }

    // Set when the sheet is closed by the view button, reported to onDismiss
    var viewButtonClick by remember { mutableStateOf(false) }

    // The dismiss lambda reads viewButtonClick when it runs, not when it is built, so it sees
    // whatever the view button stored before closing the sheet.
    TitledBottomSheetScreen(
        title = stringResource(R.string.MidaZoCheckout_BookingCompleted_Title),
        showState = showBottomSheet,
        onDismissAction = {
            onDismiss(viewButtonClick)
        }
    ) {
        // The column scrolls vertically, so the cards and buttons stay reachable when they are
        // taller than the sheet.
        Column(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

            Image(
                modifier = Modifier.size(MaterialTheme.dimens.bigIconSize),
                painter = painterResource(id = R.drawable.ic_checked_big),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.success)
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

            // numberOfPlayers is passed twice: once to pick the plural form and once as the format
            // argument. With 1 player, the singular form is chosen and shows "1".
            midaZoDetailsInfoLayout(
                dayOfWeekValue = data.dayOfWeek,
                dateValue = data.date,
                numberOfPlayersValue = pluralStringResource(
                    R.plurals.MidaZoCheckout_PlayersLabel,
                    data.numberOfPlayers, data.numberOfPlayers
                ),
                timeValue = data.time
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            // The players card draws the current player list and passes canAddPlayers, the reward
            // amount and the add-players callback through to the invite widget.
            BookingBuddiesListLayout(
                canAddPlayers = data.isCanAddPlayers,
                playersRewardAmount = data.playersRewardAmount,
                playersData = data.addedPlayers,
                onAddPlayersClick = onAddPlayersClick
            )

            YardsRewardWidget(
                yardsViewData = data.yards,
                onClick = onYardsClick
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

            // The weights split the width left after the spacer in a 1.56 to 1 ratio, so the view
            // button gets about 61% and share about 39%.
            Row {
                // The flag must be set before the sheet is hidden. If the order were reversed, a
                // dismissal reported right away could pass false to onDismiss.
                TextButton(
                    buttonModifier = Modifier.weight(1.56f),
                    onClick = {
                        viewButtonClick = true
                        showBottomSheet.value = false
                    },
                    text = stringResource(R.string.MidaZoCheckout_BookingCompleted_ViewBtn),
                    theme = MaterialTheme.buttonColors.primaryButton
                )

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

                // Share leaves the sheet open. Its spinner comes from data.shareButtonLoading, so
                // the caller turns loading on and off through new view data.
                TextButton(
                    buttonModifier = Modifier.weight(1f),
                    onClick = { onShareClick() },
                    text = stringResource(R.string.MidaZoCheckout_BookingCompleted_ShareBtn),
                    theme = MaterialTheme.buttonColors.secondaryButton,
                    isLoading = data.shareButtonLoading
                )
            }
        }

    }
}

@Preview
@Composable
private fun BookingCompletedScreenPreview() {
    // The sample has one player out of a maximum of four, marked as the current user, with adding
    // players allowed.
    BookingCompletedScreen(
        data = BookingCompletedViewData(
            id = 1,
            dayOfWeek = "Wednesday",
            date = "NOV 17, 21",
            numberOfPlayers = 1,
            time = "4:26 PM",
            timestamp = 0L,
            shareButtonLoading = false,
            addedPlayers = MidaZoBookingPlayersViewData(
                playersMaxRange = 4,
                playersList = listOf(
                    BookingPlayerItemViewData(
                        rangeNumber = 1,
                        playerNameLabel = "",
                        imageUrl = "",
                        isYou = true
                    )
                ),
                showPlayerItem = true
            ),
            playersRewardAmount = "1500",
            isCanAddPlayers = true,
            yards = YardsRewardWidgetViewData(
                balance = "3,000",
                yardsEarnedLabel = "And John Doe earned 1,500 Yards too for inviting you"
            )
        ),
        onShareClick = {},
        onAddPlayersClick = {},
        onYardsClick ={},
        onDismiss = {}
    )
}

/**
 * Builds the players card as a rounded card-coloured column: the players layout sits centred in an
 * inset box, and the invite widget is placed below it.
 */
@Composable
private fun BookingBuddiesListLayout(
    canAddPlayers: Boolean,
    playersRewardAmount: String,
    playersData: MidaZoBookingPlayersViewData,
    onAddPlayersClick: () -> Unit
) {
    // The background comes before the padding, so the rounded colour fills the whole card, padding
    // included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.appColors.cardBackground,
                RoundedCornerShape(MaterialTheme.dimens.cornerRadius)
            )
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This horizontal padding adds to the column's own padding, so the players row is inset
        // further than the invite widget below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium),
            contentAlignment = Alignment.Center
        ) {
            midaZoBookingPlayersLayout(
                initialPlayersData = playersData
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        InviteBuddyWidgetLayout(
            iconResId = R.drawable.user_add_24,
            titleResId = R.string.MidaZoCheckout_BookingCompleted_AddPlayersTitle,
            btnTitleResId = R.string.MidaZoCheckout_BookingCompleted_AddPlayersBtn,
            playersRewardAmount = playersRewardAmount,
            canAddPlayers = canAddPlayers,
            onAddPlayersClick = onAddPlayersClick
        )
    }
}
