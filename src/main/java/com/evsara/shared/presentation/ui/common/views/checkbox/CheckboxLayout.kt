/*
 * Draws an 18dp checkbox indicator that has no click handling of its own. The caller supplies the
 * checked state. The composable picks the background and border colors from a CheckboxViewData,
 * fills and outlines the given shape with them, and overlays a tinted checkmark image only when
 * checked.
 */
package com.evsara.shared.presentation.ui.common.views.checkbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors

/**
 * The default data is built during composition from the current app theme, so callers can pass
 * just checked. The shape is used for both the fill and the border.
 */
@Composable
fun CheckboxLayout(
    checked: Boolean,
    shape: Shape = CircleShape,
    data: CheckboxViewData = CheckboxViewData(
        checkedBgColor = MaterialTheme.getAppColors().primary,
        uncheckedBgColor = MaterialTheme.getAppColors().surface,
        checkedBorderColor = Color.Transparent,
        uncheckedBorderColor = MaterialTheme.getAppColors().outline,
        checkmarkColor = MaterialTheme.getAppColors().surface
    )
) {

    // Colors are recomputed only when the checked state or the color data changes
    val backgroundColor = remember(checked, data) {
        if (checked) data.checkedBgColor
        else data.uncheckedBgColor
    }

    // With the default data, the checked state uses a transparent border, so a checked box shows
    // only its filled shape.
    val borderStrokeColor = remember(checked, data) {
        if (checked) data.checkedBorderColor
        else data.uncheckedBorderColor
    }

    // The background modifier comes before the border, so the 2dp stroke is drawn over the edge of
    // the fill.
    Box(
        modifier = Modifier
            .size(18.dp)
            .background(
                color = backgroundColor,
                shape = shape
            )
            .border(
                width = 2.dp,
                color = borderStrokeColor,
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        // An unchecked box stays empty. The 3dp padding on each side leaves 18 - 6 = 12dp for the
        // checkmark.
        if (checked) {
            Image(
                painter = painterResource(id = R.drawable.ic_checked),
                contentDescription = null,
                modifier = Modifier
                    .padding(3.dp),
                colorFilter = ColorFilter.tint(data.checkmarkColor)
            )
        }
    }
}
