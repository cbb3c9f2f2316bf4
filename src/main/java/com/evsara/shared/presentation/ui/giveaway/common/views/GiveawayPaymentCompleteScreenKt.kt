/*
 * Shows a bottom sheet confirming a giveaway entry. It is built from a
 * GiveawayPaymentCompleteViewData and shows a check icon, a description naming the entry, a note
 * with the time left, the giveaway product and close controls. Visibility lives in a remembered
 * local flag that every close control sets to false. The caller hears of the dismissal only
 * through onDismiss, which is passed to the sheet as onHidden. When data.hasRedemptions is true,
 * an order note, a redemptions button and a secondary close button follow the product; otherwise a
 * single text close button does.
 */
package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSizes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor9
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayProductLayout as giveawayProductLayout
import giveaway.GiveawayPaymentCompleteViewData

/**
 * onRedeem is optional. When it is null and hasRedemptions is true, the redemptions button is
 * still drawn, but tapping it does nothing because the call goes through a safe invoke.
 */
@Composable
fun GiveawayPaymentCompleteScreen(
    onRedeem: (() -> Unit)? = null,
    data: GiveawayPaymentCompleteViewData,
    onDismiss: () -> Unit
) {

    // Controls whether the bottom sheet is shown; the close buttons hide it.
    val isVisible = remember { mutableStateOf(true) }

    // The sheet is handed the MutableState object itself rather than its current value, so a close
    // button writing false to it and the sheet reading it share one flag.
    TitledBottomSheetScreen(
        isVisible = isVisible,
        title = stringResource(R.string.Giveaway_EntrySuccessful_Title),
        onHidden = onDismiss,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(MaterialTheme.sharedSpacing.screenPadding, 0.dp, MaterialTheme.sharedSpacing.screenPadding, (MaterialTheme.sharedSpacing.itemSpacing)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                // In the Column's modifier chain, padding comes after verticalScroll, so the
                // padding sits inside the scrolling area. Top padding is zero, so this spacer
                // alone sets the gap above the icon.
                Spacer(Modifier.height(MaterialTheme.sharedSpacing.iconSpacing))

                // A null contentDescription marks the icon as decorative for accessibility
                // services. The tint replaces the drawable's own colours with ThemeColor9.
                Image(
                    modifier = Modifier.size(MaterialTheme.sharedSizes.iconSize)
                    ,painter = painterResource(R.drawable.ic_checked_big),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(ThemeColor9)
                )

                Spacer(Modifier.height(MaterialTheme.sharedSpacing.iconSpacing))
                // data.entryTitle fills the format argument of the description string, so the
                // wording around it comes from the resource.
                Text(
                    modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.textSpacing),
                    text = stringResource(R.string.Giveaway_EntrySuccessful_Description, data.entryTitle),
                    style = MaterialTheme.sharedTypography.headlineStyle,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.appColors.primaryText
                )
                Spacer(Modifier.height(MaterialTheme.sharedSpacing.textSpacing))
                // data.timeLeft is inserted as given, so any units or wording such as a number of
                // days must already be in the string from the caller.
                Text(
                    modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.itemSpacing),
                    text = stringResource(R.string.Giveaway_EntrySuccessful_EndNote, data.timeLeft),
                    style = MaterialTheme.sharedTypography.bodyStyle,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.appColors.secondaryText
                )

                // The gap before the product uses itemSpacing, the same value as this text's
                // horizontal padding.
                Spacer(Modifier.height(MaterialTheme.sharedSpacing.itemSpacing))
                // The product block takes the giveaway's title and image reference positionally,
                // in that order.
                giveawayProductLayout(data.giveawayTitle, data.giveawayImage)

                // This flag alone decides which set of controls follows the product. Either branch
                // ends in a control that hides the sheet.
                if (data.hasRedemptions) {
                    // This gap is a fixed 48.dp rather than a value from sharedSpacing, so it does
                    // not change with the theme's spacing.
                    Spacer(Modifier.height(48.dp))
                    Text(
                        modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.screenPadding),
                        text = stringResource(R.string.Giveaway_EntrySuccessful_OrderNote),
                        style = MaterialTheme.sharedTypography.captionStyle,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.appColors.primaryText
                    )
                    Spacer(Modifier.height(MaterialTheme.sharedSpacing.screenPadding))
                    // The redemptions button only forwards to onRedeem and does not hide the
                    // sheet, so the caller decides whether to dismiss or navigate.
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onRedeem?.invoke() },
                        text = stringResource(R.string.Giveaway_EntrySuccessful_RedemptionsBtn),
                        colors = MaterialTheme.buttonColors.textColor,
                        shape = MaterialTheme.sharedShapes.buttonShape
                    )
                    Spacer(Modifier.height(MaterialTheme.sharedSpacing.itemSpacing))
                    // Closing only flips the local visibility flag; onDismiss reaches the caller
                    // through the sheet's onHidden, not directly from this button.
                    SecondaryButton(
                        onClick = { isVisible.value = false },
                        text = stringResource(R.string.General_Close),
                    )
                } else {
                    // Without redemptions, the close button follows the product after iconSpacing
                    // instead of the 48.dp gap and the order note.
                    Spacer(Modifier.height(MaterialTheme.sharedSpacing.iconSpacing))
                    // This close button is styled as a full-width text button, unlike the
                    // SecondaryButton used in the redemptions branch.
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { isVisible.value = false },
                        text = stringResource(R.string.General_Close),
                        colors = MaterialTheme.buttonColors.textColor,
                        shape = MaterialTheme.sharedShapes.buttonShape
                    )
                }
            }
        }
    )
}

/**
 * The preview renders only the branch without redemptions because hasRedemptions is false.
 */
@Preview
@Composable
private fun GiveawayPaymentCompletePreview() {
    val data = GiveawayPaymentCompleteViewData(
        entryTitle = "100 giveaway entries + 1 x Sleeve of balls",
        giveawayTitle = "Win a TaylorMade Stealth 2 Golf",
        giveawayImage = "",
        timeLeft = "3 days",
        hasRedemptions = false
    )
    // Arguments are positional, onRedeem then data then onDismiss, so both callbacks here are
    // no-op lambdas.
    GiveawayPaymentCompleteScreen({}, data, {})
}
