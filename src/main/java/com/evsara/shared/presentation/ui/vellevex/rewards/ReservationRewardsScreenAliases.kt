/*
 * Maps the rewards sheet's names onto ReservationRewardItemViewData, ReservationRewardsViewState
 * and the shared text button, in both directions. Builder functions create the view data from the
 * sheet's field names, and read-only properties expose those fields under the same names. The
 * screen wrapper passes dismissed on as chooseDisabled, and the button wrapper passes isPressed on
 * as the shared button's isLoading.
 */
package com.evsara.shared.presentation.ui.vellevex.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.reservations.ReservationRewardItemViewData
import app.reservations.ReservationRewardsViewState
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens

/**
 * Each parameter is renamed onto the item's own field: itemId to id, itemCost to cost and
 * isItemAvailable to isAvailable.
 */
internal fun RewardItemViewData(itemId: Int, itemTitle: String, itemDescription: String, itemCost: String, isItemAvailable: Boolean) =
    ReservationRewardItemViewData(id = itemId, title = itemTitle, description = itemDescription, cost = itemCost, isAvailable = isItemAvailable)

/**
 * The points stay a String, passed on with the item list unchanged.
 */
internal fun RewardsViewState(currentPoints: String, items: List<ReservationRewardItemViewData>) =
    ReservationRewardsViewState(points = currentPoints, items = items)

/** The rewards sheet: a dismissed sheet disables choosing; choosing a reward reports its id. */
@Composable
fun ReservationRewardsScreen(
    rewardsState: ReservationRewardsViewState,
    dismissed: Boolean,
    showDialog: MutableState<Boolean>,
    onRewardToggle: (Int) -> Unit,
    onDismiss: () -> Unit,
) = ReservationRewardsScreen(
    viewState = rewardsState,
    chooseDisabled = dismissed,
    onChooseClick = onRewardToggle,
    show = showDialog,
    onDismiss = onDismiss,
)

/** A choose button that shows its progress once pressed. */
@Composable
internal fun TextButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    colors: ButtonColors.Colors,
    enabled: Boolean,
    isPressed: Boolean,
    dimens: ButtonDimens.Dimens,
) = com.evsara.shared.presentation.ui.common.views.buttons.TextButton(
    modifier = modifier,
    onClick = onClick,
    text = text,
    colors = colors,
    enabled = enabled,
    isLoading = isPressed,
    dimens = dimens,
)

/**
 * These properties reverse the builders above, reading each field back under the name it was
 * passed in with. They are internal, so only this module sees them.
 */
internal val ReservationRewardsViewState.pointsText: String get() = points
internal val ReservationRewardsViewState.itemList: List<ReservationRewardItemViewData> get() = items
internal val ReservationRewardItemViewData.itemId: Int get() = id
internal val ReservationRewardItemViewData.itemTitle: String get() = title
internal val ReservationRewardItemViewData.itemDescription: String get() = description
internal val ReservationRewardItemViewData.itemCost: String get() = cost
internal val ReservationRewardItemViewData.isItemAvailable: Boolean get() = isAvailable
