/*
 * Draws a tappable dropdown field: a themed row with an optional label, the selected item's name
 * and a tinted down arrow, and it forwards taps to onClick without a ripple. The outer Row paints
 * the background and padding and sizes its height to the tallest child. An inner weighted Row
 * takes the width the arrow leaves, so long text is bounded and cannot push the arrow out. No menu
 * is opened here; the caller reacts to onClick.
 */
package com.evsara.shared.presentation.ui.common.views.dropdowns

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Style defaults read the shared theme at each call. Only vertical padding can be set; horizontal
 * padding is always the theme's medium spacing.
 */
@Composable
fun DropDownContainer(
    modifier: Modifier = Modifier,
    verticalPadding: Dp = MaterialTheme.getSharedSpacing().small,
    shape: Shape = RoundedCornerShape(MaterialTheme.getAppShapes().medium),
    color: Color = MaterialTheme.getAppColors().surface,
    label: String? = null,
    labelStyle: TextStyle? = null,
    textStyle: TextStyle = MaterialTheme.getSharedTypography().bodyLarge,
    selectedItemName: String,
    onClick: () -> Unit,
) {
    // Background comes before padding in the chain, so the fill and shape cover the padded area
    // too.
    Row(
        modifier = modifier
            .background(
                color = color,
                shape = shape,
            )
            .height(IntrinsicSize.Max)
            .padding(
                horizontal = MaterialTheme.getSharedSpacing().medium,
                vertical = verticalPadding,
            )
            .noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a null label, neither the label text nor its 4dp gap is drawn, so the name
            // starts at the left edge.
            if (label != null) {
                AutoSizeText(
                    text = label,
                    color = labelStyle?.color ?: MaterialTheme.getAppColors().onSurfaceVariant,
                    style = labelStyle ?: MaterialTheme.getSharedTypography().bodySmall,
                )
                Spacer(Modifier.width(4.dp))
            }
            // weight(1f) gives the name only the width left after the label and gap.
            AutoSizeText(
                text = selectedItemName,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.getAppColors().onSurface,
                style = textStyle,
            )
        }
        Spacer(Modifier.width(MaterialTheme.getSharedSpacing().small))
        // A null contentDescription marks the arrow as decorative; its onSurface tint matches the
        // name's color.
        Image(
            painter = painterResource(R.drawable.ic_down_arrow_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().onSurface)
        )
    }
}
