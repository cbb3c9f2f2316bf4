/*
 * Renders a course's name above one row holding its par, yards and rating/slope, each an icon
 * tinted with the given color next to auto-sized text. CourseInfoLayout draws nothing when its
 * data is null, and CourseInfoEntry draws nothing when its label is empty, so absent values drop
 * out of the layout. The fontSize parameter reaches only the three row entries, while the name
 * always uses 17.sp with emphasized typography.
 */
package com.evsara.shared.presentation.ui.course.home.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.indicators.VerticalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import androidx.compose.ui.tooling.preview.Preview

/**
 * The color parameter tints both the icon and the text of all four entries; its default comes from
 * the theme's secondaryText.
 */
@Composable
fun CourseInfoLayout(
    data: CourseInfoViewData?,
    fontSize: TextUnit = 13.sp,
    color: Color = MaterialTheme.appColors.secondaryText,
) {

    // With null data not even an empty Column is emitted, so callers can pass a nullable value
    // straight through.
    if (data == null) return

    Column {

        // The name line ignores the fontSize parameter and always uses 17.sp.
        CourseInfoEntry(
            iconRes = R.drawable.ic_golf_tee,
            label = data.name,
            color = color,
            fontSize = 17.sp,
            emphasized = true,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

        // IntrinsicSize.Min bounds the row's height by its children's minimum intrinsic heights,
        // giving children that fill the row's height, such as the separators, a definite height to
        // span.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each entry is capped at 110.dp wide. SpaceEvenly spreads the leftover width over the
            // ten gaps around the nine children (three entries, four spacers, two separators), so
            // with 50.dp spare each gap gets 5.dp.
            CourseInfoEntry(
                modifier = Modifier.widthIn(max = 110.dp),
                iconRes = R.drawable.ic_par,
                label = data.par,
                color = color,
                fontSize = fontSize,
                horizontalArrangement = Arrangement.Center,
            )

            // The spacers and separators are unconditional, so they stay in place even when a
            // neighbouring entry's empty label removes that entry.
            Spacer(modifier = Modifier.width(2.dp))
            VerticalSeparatorLine(modifier = Modifier.padding(vertical = 4.dp))
            Spacer(modifier = Modifier.width(2.dp))

            CourseInfoEntry(
                modifier = Modifier.widthIn(max = 110.dp),
                iconRes = R.drawable.ic_yards,
                label = data.yards,
                color = color,
                fontSize = fontSize,
                horizontalArrangement = Arrangement.Start,
            )

            Spacer(modifier = Modifier.width(2.dp))
            VerticalSeparatorLine(modifier = Modifier.padding(vertical = 4.dp))
            Spacer(modifier = Modifier.width(2.dp))

            CourseInfoEntry(
                modifier = Modifier.widthIn(max = 110.dp),
                iconRes = R.drawable.ic_rating,
                label = data.ratingAndSlope,
                color = color,
                fontSize = fontSize,
                horizontalArrangement = Arrangement.End,
            )
        }
    }
}

/**
 * Draws one icon-and-label pair. The icon is fixed at 20.dp and tinted through ColorFilter.tint,
 * which replaces the drawable's own colors. Its contentDescription is null, so the label text
 * carries the meaning.
 */
@Composable
private fun CourseInfoEntry(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    label: String,
    color: Color,
    fontSize: TextUnit,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    emphasized: Boolean = false,
) {
    // An empty label skips the whole entry, icon and spacer included.
    if (label.isEmpty()) return

    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(color),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.small))
        // The emphasized flag only selects the typography style; color and fontSize are always
        // passed explicitly alongside it.
        AutoSizeText(
            text = label,
            color = color,
            fontSize = fontSize,
            style = if (emphasized) {
                MaterialTheme.sharedTypography.emphasizedLabel
            } else {
                MaterialTheme.sharedTypography.label
            },
        )
    }
}

/**
 * Shows the layout with all four labels filled, using the default 13.sp row font size and the
 * theme's default color.
 */
@Preview
@Composable
private fun CourseInfoLayoutPreview() {
    CourseInfoLayout(
        data = CourseInfoViewData(
            name = "Black 9",
            par = "71 Par",
            yards = "6931 Yards",
            ratingAndSlope = "74.1 / 135",
        ),
    )
}
