/*
 * Draws a circular badge: a circle of the given size, filled with the theme's surface color, with
 * a drawable centered inside it and tinted with the accent color. If no arguments are given, it
 * shows a 40dp circle with yards_claimed_small.
 */
package com.evsara.shared.presentation.ui.yards.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors

@Composable
fun YardsImageLayout(
    size: Dp = 40.dp,
    imageRes: Int = R.drawable.yards_claimed_small
) {
    Box(
        modifier = Modifier
            .size(size)
            .background(
                color = MaterialTheme.appColors.surface,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // ColorFilter.tint uses SrcIn blending by default. It recolors every visible pixel of
        // imageRes with accent and keeps the image's alpha, so any drawable shows as a one-color
        // shape on the circle.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.appColors.accent)
        )
    }
}
