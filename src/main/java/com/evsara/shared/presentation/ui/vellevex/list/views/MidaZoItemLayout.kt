/*
 * Draws one bookable course row for a list, plus a shimmer placeholder of the same height.
 * MidaZoItemLayout picks a promotion style from the item and builds one modifier for the card. It
 * then lays out three equal-width columns: time, course name and group size; price with an
 * optional discount; and a book button. The whole card and the button both pass the same item to
 * the single onClick callback. MidaZoItemLoadingLayout takes no data and fills the row's space
 * while items load.
 */
package com.evsara.shared.presentation.ui.vellevex.list.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appButtonDimens
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appDimens
import com.evsara.shared.presentation.ui.common.styles.appSpacing
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.texts.annotatedText
import app.vellevex.MidaZoItemViewData

/**
 * Holds no state of its own; every value comes from item and the theme.
 */
@Composable
fun MidaZoItemLayout(
    item: MidaZoItemViewData,
    onClick: (item: MidaZoItemViewData) -> Unit
) {
    val isPromo = item.isPromotion
    // Despite its name, this color is used only for the border below; the card fill is always
    // cardBackgroundColor.
    val backgroundColor =
        if (isPromo) {
            MaterialTheme.appColors.highlightColor
        } else {
            MaterialTheme.appColors.defaultColor
        }
    // Promotion items get a 2.dp border in highlightColor, and other items get a 1.dp border in
    // defaultColor.
    val elevation = (if (isPromo) 2 else 1).dp

    // The border is drawn after the background with the same corner radius, so it traces the
    // filled shape. Padding comes next, so the click modifier chained after it covers only the
    // area inside the horizontal padding.
    val innerModifier =
        Modifier.fillMaxWidth()
            .height(MaterialTheme.appDimens.listItemHeight)
            .background(
                MaterialTheme.appColors.cardBackgroundColor,
                RoundedCornerShape(MaterialTheme.appDimens.cornerRadius)
            )
            .border(
                elevation,
                backgroundColor,
                RoundedCornerShape(MaterialTheme.appDimens.cornerRadius)
            )
            .padding(horizontal = MaterialTheme.appSpacing.medium)
            .noRippleClickable {
                onClick(item)
            }

    // Each column has weight 1f, so the width left after the two 4.dp spacers is split in three
    // equal parts; for example, 308.dp of row width leaves 100.dp per column.
    Row(
        modifier = innerModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Time, course name and group size
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = annotatedText(item.time, 10.sp),
                color = MaterialTheme.appColors.secondaryColor,
                maxLines = 1,
                style = MaterialTheme.appTypography.emphasisStyle
            )
            Spacer(Modifier.height(1.dp))
            AutoSizeText(
                text = item.courseName,
                color = MaterialTheme.appColors.titleColor,
                fontSize = 11.sp,
                style = MaterialTheme.appTypography.titleStyle
            )
            Spacer(Modifier.height(5.dp))
            AutoSizeText(
                text = item.groupSize,
                color = MaterialTheme.appColors.secondaryColor,
                style = MaterialTheme.appTypography.bodyStyle
            )
        }

        Spacer(Modifier.width(4.dp))
        // Price and optional discount
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The price uses highlightColor for every item, not only for promotions.
            MidaZoIntegerPriceWrapper(
                item.price,
                MaterialTheme.appColors.highlightColor,
                MaterialTheme.appTypography.emphasisStyle
            )
            // The spacer and discount line are emitted only when discount is non-null, and its
            // value becomes the format argument of the label string.
            item.discount?.let {
                Spacer(Modifier.height(2.dp))
                AutoSizeText(
                    text = stringResource(R.string.VelleVex_DiscountLabel, it),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.appColors.secondaryColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.captionStyle
                )
            }
        }

        Spacer(Modifier.width(4.dp))

        // Book button
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // The fixed 75.dp width keeps the button the same size in every row, and it sends the
            // same onClick event as tapping the card.
            TextButton(
                modifier = Modifier.width(75.dp),
                onClick = {
                    onClick(item)
                },
                text = stringResource(R.string.VelleVex_BookBtn),
                dimens = MaterialTheme.appButtonDimens.small,
                colors = MaterialTheme.appButtonColors.primary
            )
        }
    }
}

/**
 * Uses fillMaxWidth and listItemHeight like a real row, so placeholder and loaded rows take the
 * same space.
 */
@Composable
fun MidaZoItemLoadingLayout() {
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(MaterialTheme.appDimens.listItemHeight)
            .roundedShimmer()
    )
}
