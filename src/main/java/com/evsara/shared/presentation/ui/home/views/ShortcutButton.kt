/*
 * Draws a tappable shortcut made of a tinted icon with an optional text badge. The outer Box
 * stacks its children, so the badge is laid over the icon, and a single click handler serves both.
 */
package com.evsara.shared.presentation.ui.home.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor20
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * A null text leaves out the badge entirely. onClick runs for a tap anywhere inside the outer Box,
 * including on the badge.
 */
@Composable
fun ShortcutButton(@DrawableRes iconRes: Int, text: String?, onClick: () -> Unit) {
    Box(
        modifier = Modifier.noRippleClickable { onClick() },
    ) {
        // contentDescription is null, so accessibility services get no label for the icon itself.
        // The tint paints the drawable's visible pixels in themeColor21 whatever their own colours
        // are.
        Image(
            modifier = Modifier.padding(top = 9.dp, end = 8.dp),
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.appColors.themeColor21),
        )
        // Badge drawn over the icon's corner, left free by the icon's padding
        text?.let {
            // Height is fixed at 17dp while width follows the text, so CircleShape rounds the ends
            // into a pill once the text is wider than it is tall.
            Box(
                modifier = Modifier
                    .height(17.dp)
                    .background(ThemeColor20, CircleShape)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center,
            ) {
                // Only the label style's font size is overridden, to 11sp; its other properties
                // are kept.
                AutoSizeText(
                    text = it,
                    color = MaterialTheme.appColors.themeColor23,
                    style = MaterialTheme.appTypography.label.copy(fontSize = 11.sp),
                )
            }
        }
    }
}
