/*
 * Draws an outlined, tappable card row that advertises the spin feature. It shows a wheel icon
 * tinted with the primary color, a title above the caller's description, and an action button.
 * Tapping the card and tapping the button both call the same onClick. Colors, shapes, spacing and
 * typography all come from MaterialTheme extension getters. A private preview at the end renders
 * the card with a sample description.
 */
package com.evsara.shared.presentation.ui.yards.spin.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import androidx.compose.material3.MaterialTheme

/**
 * The default background is read from the theme at the call site, so omitting it gives the surface
 * color of the current theme.
 */
@Composable
fun SpinOptionLayout(
    description: String,
    backgroundColor: Color = MaterialTheme.getAppColors().surface,
    onClick: () -> Unit
) {
    // A single shape is shared by the background and the border so that their rounded corners line
    // up.
    val shape = RoundedCornerShape(MaterialTheme.getAppShapes().cornerRadius)
    // Background and border come before padding, so they cover the whole card and the padding
    // insets the content. Because noRippleClickable is applied after padding, it covers only the
    // padded content area.
    val clickableModifier = Modifier
        .fillMaxWidth()
        .background(color = backgroundColor, shape = shape)
        .border(width = 2.dp, color = MaterialTheme.getAppColors().primary, shape = shape)
        .padding(MaterialTheme.getSharedSpacing().medium)
        .noRippleClickable(onClick = onClick)

    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.fortune_wheel),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().primary)
        )
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))
        // Weight 1f gives the text column all the width left after the icon, the spacers and the
        // button. This keeps the button at its own size, and long descriptions wrap inside the
        // column.
        Column(modifier = Modifier.weight(1f)) {
            AutoSizeText(
                text = stringResource(R.string.SpinWidget_Title),
                color = MaterialTheme.getAppColors().textPrimary,
                style = MaterialTheme.getSharedTypography().title,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = description,
                color = MaterialTheme.getAppColors().textSecondary,
                style = MaterialTheme.getSharedTypography().body,
            )
        }

        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))
        // The button gets the same onClick as the card, so either tap leads to the same action.
        // Its horizontal padding is reduced to 8.dp to keep it compact beside the text.
        TextButton(
            text = stringResource(R.string.SpinWidget_Btn),
            colors = MaterialTheme.getButtonColors().primary,
            shape = MaterialTheme.getButtonShapes().regular,
            contentPadding = PaddingValues(horizontal = 8.dp),
            onClick = onClick
        )
    }
}

@Composable
@Preview
private fun SpinPreview() {
    // Only the description and onClick are passed, so the preview shows the default surface
    // background.
    SpinOptionLayout(
        "Win up to 1000 Yards daily by spinning.",
        onClick = {},
    )
}
