/*
 * Adapts the booking-completed sheet's call sites to the shared UI. Each composable here forwards
 * to a shared composable and renames parameters on the way; the shared composables are imported
 * under `as` aliases, which keeps them apart from the wrappers of the same name in this package.
 * Each plain function builds a view data object from the sheet's parameter names.
 * BookingCompletedViewData and MidaZoBookingPlayersViewData share their names with their classes,
 * but their inner calls use the classes' own parameter names, such as isShareBtnLoading and
 * totalPlayerCount, so Kotlin resolves those calls to the constructors and not back to the
 * wrappers. The two extension properties run the other way and read the completed booking's flags
 * back under the sheet's names.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.booking.ui2.BookingCompletedViewData
import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.MidaZoBookingPlayersViewData
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton as SharedTextButton
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidget as SharedYardsRewardWidget
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen as SharedTitledBottomSheetScreen
import com.evsara.shared.presentation.ui.profile.views.InviteBuddyWidgetLayout as SharedInviteBuddyWidgetLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.midaZoBookingPlayersLayout as sharedMidaZoBookingPlayersLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.midaZoDetailsInfoLayout as sharedMidaZoDetailsInfoLayout

/**
 * Reads canAddPlayers under the same name the builder below takes as a parameter, so the sheet
 * writes and reads the flag as isCanAddPlayers.
 */
internal val BookingCompletedViewData.isCanAddPlayers: Boolean get() = canAddPlayers

/**
 * Reads isShareBtnLoading under the builder's shareButtonLoading name, so the share button's
 * loading flag has one name on both sides.
 */
internal val BookingCompletedViewData.shareButtonLoading: Boolean get() = isShareBtnLoading

/** The sheet kept open by [showState]; every way of closing it ends in [onDismissAction]. */
@Composable
internal fun TitledBottomSheetScreen(
    title: String,
    showState: MutableState<Boolean>,
    onDismissAction: () -> Unit,
    content: @Composable () -> Unit,
) = SharedTitledBottomSheetScreen(title = title, isVisible = showState, onHidden = onDismissAction, content = content)

/** Day and date in the first box, the players label and the time in the second. */
@Composable
internal fun midaZoDetailsInfoLayout(
    dayOfWeekValue: String,
    dateValue: String,
    numberOfPlayersValue: String,
    timeValue: String,
) = sharedMidaZoDetailsInfoLayout(pDay = dayOfWeekValue, pDate = dateValue, pPlayers = numberOfPlayersValue, pTime = timeValue)

/** The yards widget, left out when there are no yards to show. */
@Composable
internal fun YardsRewardWidget(yardsViewData: YardsRewardWidgetViewData?, onClick: () -> Unit) {
    // When yardsViewData is null, let skips the call, so nothing is composed and the widget takes
    // no space; onClick then never fires.
    yardsViewData?.let { SharedYardsRewardWidget(data = it, onYardsClick = onClick) }
}

/**
 * Forwards to the shared text button with buttonModifier as modifier and theme as colors.
 * isLoading defaults to false, so callers that leave it out get a button that is not loading.
 */
@Composable
internal fun TextButton(
    buttonModifier: Modifier,
    onClick: () -> Unit,
    text: String,
    theme: ButtonColors.Colors,
    isLoading: Boolean = false,
) = SharedTextButton(modifier = buttonModifier, onClick = onClick, text = text, colors = theme, isLoading = isLoading)

/** The booking's player slots, as they stand. */
@Composable
internal fun midaZoBookingPlayersLayout(initialPlayersData: MidaZoBookingPlayersViewData) =
    sharedMidaZoBookingPlayersLayout(data = initialPlayersData)

/** The invite widget; its button is shown only while players can still be added. */
@Composable
internal fun InviteBuddyWidgetLayout(
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
    @StringRes btnTitleResId: Int,
    playersRewardAmount: String,
    canAddPlayers: Boolean,
    onAddPlayersClick: () -> Unit,
) = SharedInviteBuddyWidgetLayout(
    icon = iconResId,
    title = titleResId,
    buttonText = btnTitleResId,
    yardsAmount = playersRewardAmount,
    showButton = canAddPlayers,
    onActionClicked = onAddPlayersClick,
)

/** The completed booking under the names the sheet's preview uses. */
internal fun BookingCompletedViewData(
    id: Int,
    dayOfWeek: String,
    date: String,
    numberOfPlayers: Int,
    time: String,
    timestamp: Long,
    shareButtonLoading: Boolean,
    addedPlayers: MidaZoBookingPlayersViewData,
    playersRewardAmount: String,
    isCanAddPlayers: Boolean,
    yards: YardsRewardWidgetViewData?,
) = BookingCompletedViewData(
    id = id,
    dayOfWeek = dayOfWeek,
    date = date,
    numberOfPlayers = numberOfPlayers,
    time = time,
    timestamp = timestamp,
    isShareBtnLoading = shareButtonLoading,
    addedPlayers = addedPlayers,
    playersRewardAmount = playersRewardAmount,
    canAddPlayers = isCanAddPlayers,
    yards = yards,
)

/** The player slots: [playersMaxRange] in all, the listed ones filled; [showPlayerItem] lets them be changed. */
internal fun MidaZoBookingPlayersViewData(
    playersMaxRange: Int,
    playersList: List<BookingPlayerItemViewData>,
    showPlayerItem: Boolean,
) = MidaZoBookingPlayersViewData(totalPlayerCount = playersMaxRange, players = playersList, canChangePlayers = showPlayerItem)

/**
 * rangeNumber becomes the item's id and isYou its isCurrentUser flag; the label and URL pass
 * through unchanged as name and avatarUrl.
 */
internal fun BookingPlayerItemViewData(rangeNumber: Int, playerNameLabel: String, imageUrl: String, isYou: Boolean) =
    BookingPlayerItemViewData(id = rangeNumber, name = playerNameLabel, avatarUrl = imageUrl, isCurrentUser = isYou)

/**
 * balance becomes the widget's amount and yardsEarnedLabel its description; both stay strings,
 * formatted by the caller.
 */
internal fun YardsRewardWidgetViewData(balance: String, yardsEarnedLabel: String) =
    YardsRewardWidgetViewData(amount = balance, description = yardsEarnedLabel)
