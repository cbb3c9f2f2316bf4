/*
 * Draws one clickable menu row: a 40dp rounded square filled with the given color and holding a
 * tinted icon, then a medium gap, then the title. A tap anywhere on the row calls onClick, with no
 * ripple feedback.
 */
package com.evsara.shared.presentation.ui.common.views.custom.menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable

/**
 * The color parameter fills only the icon square. The title always uses the theme's primary color,
 * so passing another color changes just the square.
 */
@Composable
fun BottomMenuItemLayout(
    title: String,
    @DrawableRes icon: Int,
    color: Color = MaterialTheme.getAppColors().primary,
    onClick: () -> Unit,
) {
    // This modifier is applied to the whole Row, so both the icon and the title area respond to
    // taps.
    val clickable = Modifier.noRippleClickable { onClick() }
    Row(
        modifier = clickable,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier.size(40.dp).background(
                    color = color,
                    shape = RoundedCornerShape(12.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // With a null contentDescription, accessibility services skip the icon and the title
            // carries the meaning. The onPrimary tint replaces the drawable's own colors, so the
            // icon contrasts with the default primary fill.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().onPrimary),
            )
        }
        Spacer(Modifier.width(MaterialTheme.getSharedSpacing().medium))
        Text(
            text = title,
            color = MaterialTheme.getAppColors().primary,
            style = MaterialTheme.getSharedTypography().bodyMedium,
        )
    }
}
