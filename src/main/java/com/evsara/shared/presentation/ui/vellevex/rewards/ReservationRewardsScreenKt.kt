/*
 * Shows a reward picker inside a bottom sheet: the current points, some fixed labels, then one row
 * per reward, each with a choose button. ReservationRewardsScreen reads a RewardsViewState and
 * hands each item to RewardItemLayout. That row's button click is sent back through onChooseClick
 * carrying the item's id. Visibility comes from the MutableState passed in as show, which goes to
 * the sheet as isVisible, and dismissal is routed through onDismiss. A preview builds sample data
 * in which one item is unavailable.
 */
package com.evsara.shared.presentation.ui.vellevex.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.reservations.RewardItemViewData
import app.reservations.RewardsViewState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.screens.OnTopBottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Lays out the whole sheet. chooseDisabled turns off every row's button at once, whatever each
 * item's own availability. onChooseClick receives the chosen item's itemId, not its position in
 * the list.
 */
@Composable
fun ReservationRewardsScreen(
    viewState : RewardsViewState,
    chooseDisabled : Boolean,
    onChooseClick : (Int) -> Unit,
    show : MutableState<Boolean> ,
    onDismiss: () -> Unit,
){

    // The sheet's title comes from a string resource. The caller's show state and onDismiss are
    // passed through unchanged, so the caller controls opening and closing.
    OnTopBottomSheetScreen(
        stringResource(R.string.ReservationReward_Title),
        isVisible = show,
        onDismiss = onDismiss,
    ) {
        Column(
            modifier = Modifier.padding(horizontal  = MaterialTheme.getSharedSpacing().medium)
        ) {
            // The points line uses the text already prepared in viewState.pointsText; nothing is
            // formatted here.
            AutoSizeText(
                text = viewState.pointsText,
                color = MaterialTheme.getAppColors().textPrimary,
                style = MaterialTheme.getSharedTypography().title,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))

            AutoSizeText(
                text = stringResource(R.string.ReservationReward_PointsLabel),
                color = MaterialTheme.getAppColors().textSecondary,
                style = MaterialTheme.getSharedTypography().label,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))

            AutoSizeText(
                text = stringResource(R.string.ReservationReward_ChooseTitle),
                color = MaterialTheme.getAppColors().textPrimary,
                style = MaterialTheme.getSharedTypography().heading,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))

            // Builds one row per item. A separator is drawn only between rows: with three items,
            // indices 0 and 1 are followed by a line and index 2 is not. An empty list draws no
            // rows and no separators.
            viewState.itemList.forEachIndexed { index, item ->
                RewardItemLayout(item = item, chooseDisabled = chooseDisabled) {
                    // Reporting itemId rather than index means reordering itemList does not change
                    // which reward the caller is told about.
                    onChooseClick(item.itemId)
                }
                if (index < viewState.itemList.size - 1) {
                    HorizontalSeparatorLine()
                }
            }

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
        }
    }
}


/**
 * Preview with three items, where the middle one is unavailable, so it renders with a disabled
 * button. show is remembered as true, so the sheet starts visible.
 */
@Preview(showBackground = true)
@Composable
private fun ReservationRewardsScreenPreview() {
    val items = listOf(
        RewardItemViewData(itemId = 0, itemTitle = "Title", itemDescription = "Description", itemCost = "100", isItemAvailable = true),
        RewardItemViewData(itemId = 1, itemTitle = "Title", itemDescription = "Description", itemCost = "100", isItemAvailable = false),
        RewardItemViewData(itemId = 2, itemTitle = "Title", itemDescription = "Description", itemCost = "100", isItemAvailable = true),
    )
    // The second positional argument is the item list.
    val viewState = RewardsViewState(currentPoints = "450",items)
    val show = remember {  mutableStateOf(true) }
    ReservationRewardsScreen(viewState, false, onChooseClick = {}, show) {

    }
}


/**
 * One reward row, laid out left to right: an icon tile, a text column, and a fixed-width choose
 * button.
 */
@Composable
private fun RewardItemLayout(
    item : RewardItemViewData,
    chooseDisabled : Boolean,
    onChooseClick: () -> Unit,
){
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.getSharedSpacing().medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 40dp rounded tile holding the rewards icon, tinted with the primary text colour.
        // The icon has no content description.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    color = MaterialTheme.getAppColors().iconBackground,
                    shape = RoundedCornerShape(MaterialTheme.appShapes.cornerRadius),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_rewards),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().textPrimary)
            )
        }

        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))

        // weight(1f) gives the text column whatever width is left after the tile, the spacer and
        // the 77dp button. Long text therefore shrinks this column rather than pushing the button
        // out of the row.
        Column(modifier = Modifier.weight(1f)) {
            AutoSizeText(
                text = item.itemTitle,
                color = MaterialTheme.getAppColors().textPrimary,
                style = MaterialTheme.getSharedTypography().heading,
            )

            Spacer(modifier = Modifier.height(4.dp))


            // The description is capped at two lines.
            AutoSizeText(
                text = item.itemDescription,
                color = MaterialTheme.getAppColors().textSecondary,
                style = MaterialTheme.getSharedTypography().body,
                maxLines = 2
            )


            Spacer(modifier = Modifier.height(4.dp))


            // The cost label is a formatted string resource with item.itemCost as its argument.
            AutoSizeText(
                text = stringResource(R.string.ReservationReward_CostLabel, item.itemCost),
                color = MaterialTheme.getAppColors().textPrimary,
                style = MaterialTheme.getSharedTypography().cost,
            )
        }

        // This pressed flag is kept separately for each row. Only the click handler writes it, so
        // once set it stays true for as long as this row stays in the composition.
        val pressed = remember { mutableStateOf(false) }

        // The button is enabled only when the item is available and chooseDisabled is false. For
        // example, an available item with chooseDisabled set to true still gets a disabled button.
        TextButton(
            modifier = Modifier
                .width(77.dp),
            onClick = {
                pressed.value = true
                onChooseClick()
            },
            text = stringResource(R.string.ReservationReward_ChooseBtn),
            colors = MaterialTheme.getButtonColors().primary2,
            enabled = item.isItemAvailable && !chooseDisabled,
            isPressed = pressed.value,
            dimens = MaterialTheme.appShapes.buttonDimens


        )
    }
}
