/*
 * Renders one giveaway card: a rounded, tinted column holding a square network image, a two-line
 * title, the host name and a full-width call-to-action button. When the item has an end time, a
 * time-left element is stacked over the image. The item's status picks both the button's label and
 * its colors. The same onClick runs from the card and from the button.
 */
package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonShapes
import com.evsara.shared.presentation.ui.common.styles.getLocalSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameLayout
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import app.giveaway.GiveawayItemViewData
import app.giveaway.GiveawayItemViewData.GiveawayStatus

@Composable
internal fun GiveawayListItemLayout(
    data: GiveawayItemViewData,
    onClick: () -> Unit,
) {
    val spacing = MaterialTheme.getLocalSharedSpacing()

    // Modifier order matters here: the background and rounded shape are drawn before padding, so
    // the tint reaches the card's edges, while the click modifier comes after padding and so wraps
    // only the inner content area.
    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.getAppColors().themeColor15,
                shape = RoundedCornerShape(MaterialTheme.getAppShapes().cornerRadius),
            )
            .padding(spacing.padding)
            .noRippleClickable(onClick = onClick),
    ) {
        Box {
            NetworkImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                url = data.imageUrl,
                shape = RoundedCornerShape(16.dp),
            )

            // The overlay appears only when endTime is non-null. Box draws later children above
            // earlier ones, so the overlay sits on top of the image.
            data.endTime?.let { giveawayTimeLeftLayout(it) }
        }

        Spacer(modifier = Modifier.height(spacing.smallSpacing))

        // Setting minLines equal to maxLines keeps a two-line title block even for short titles,
        // so cards in the same row keep matching heights.
        AutoSizeText(
            text = data.itemTitle,
            color = MaterialTheme.getAppColors().themeColor21,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.getSharedTypography().bodyStyle,
        )

        Spacer(modifier = Modifier.height(spacing.smallSpacing))

        FacilityNameLayout(
            host = data.host,
            style = MaterialTheme.getSharedTypography().bodyStyle.copy(fontSize = 11.sp),
        )

        Spacer(modifier = Modifier.height(spacing.padding))

        val giveawayStatus = data.giveawayStatus

        // The resource id is recomputed only when the status changes. Because the when is used as
        // a value, it must cover every status, so adding a new status will not compile until it
        // gets a label here.
        val textRes = remember(giveawayStatus) {
            when (giveawayStatus) {
                GiveawayStatus.DEFAULT -> R.string.GiveawayList_ItemCta_EnterNow
                GiveawayStatus.ENTERED -> R.string.GiveawayList_ItemCta_EnterAgain
                GiveawayStatus.WON -> R.string.GiveawayList_ItemCta_YouWon
                GiveawayStatus.LOST -> R.string.GiveawayList_ItemCta_ViewWinners
            }
        }
        // stringResource is a composable call, so it cannot run inside remember's lambda. It is
        // resolved here on each composition instead.
        val text = stringResource(textRes)

        // ENTERED and LOST share primary2. WON builds its own set from a fixed AppColors
        // background and a theme-resolved text color.
        val colors = when (giveawayStatus) {
            GiveawayStatus.DEFAULT -> MaterialTheme.getButtonColors().secondary2
            GiveawayStatus.ENTERED -> MaterialTheme.getButtonColors().primary2
            GiveawayStatus.WON -> ButtonColors.wonColors(
                backgroundColor = AppColors.themeColor9,
                textColor = MaterialTheme.getAppColors().themeColor23,
            )

            GiveawayStatus.LOST -> MaterialTheme.getButtonColors().primary2
        }

        // The button reuses the card's onClick, so tapping it has the same effect as tapping the
        // card.
        TextButton(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onClick,
            text = text,
            colors = colors,
            shape = MaterialTheme.getButtonShapes().medium,
        )
    }
}
