/*
 * Draws a small circular selection indicator. CheckboxLayout picks one of two looks from
 * `checked`: a filled circle with a tinted check icon, drawn by CheckmarkLayout, or an empty
 * outlined circle. Both looks are 16dp by default, so switching state does not change the layout
 * size.
 */
package com.evsara.shared.presentation.ui.common.views.checkmarks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.theme.ThemeColor11
import com.evsara.shared.presentation.ui.common.theme.ThemeColor9

@Composable
fun CheckboxLayout(
    modifier: Modifier = Modifier,
    checked: Boolean,
    color: Color = ThemeColor9
){
    Box(
        modifier = modifier
    ){
        // The checked state uses CheckmarkLayout's default 16dp size, so it matches the 16dp
        // unchecked circle. The `color` parameter only affects this branch, because the outline
        // always uses ThemeColor11.
        if(checked)
            CheckmarkLayout(color = color)
        else
            // Unchecked state: an empty circle with a thin outline
            Box(
                modifier = modifier
                    .size(16.dp)
                    .background(Color.Transparent, CircleShape)
                    .border(
                        width = 1.dp,
                        color =  ThemeColor11,
                        shape = CircleShape)
            )
    }

}
/**
 * Fills a circle of diameter `size` with `color` and centres the check icon in it. The icon stays
 * 7.5dp whatever `size` is, so at 32dp it takes up a much smaller share of the circle than at the
 * default 16dp.
 */
@Composable
fun CheckmarkLayout(
    modifier: Modifier = Modifier,
    size: Dp = 16.dp,
    color: Color = ThemeColor9
) {
    Box(
        modifier = modifier
            .size(size)
            .background(color, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // With a null contentDescription, accessibility services skip the icon. The tint replaces
        // the drawable's own colour with the theme's themeColor23.
        Image(
            painter = painterResource(R.drawable.ic_checked),
            contentDescription = null,
            modifier = Modifier.size(7.5.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().themeColor23)
        )
    }
}
