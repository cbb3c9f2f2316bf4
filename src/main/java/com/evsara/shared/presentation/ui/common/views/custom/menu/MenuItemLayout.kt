/*
 * Draws one tappable menu row: the given icon tinted and centered on a 40dp rounded square, the
 * title text, and a small right chevron pushed to the far end. The title and icon arrive as
 * resource ids and are resolved while composing. A tap anywhere inside the row's click area calls
 * onClicked through noRippleClickable.
 */
package com.evsara.shared.presentation.ui.common.views.custom.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * title must be a string resource id and icon a drawable resource id; stringResource and
 * painterResource look them up on every composition, so a wrong id fails at runtime.
 */
@Composable
fun MenuItemLayout(
    @StringRes
    title: Int,
    @DrawableRes
    icon: Int,
    onClicked: () -> Unit
) {
    // Modifier order matters here: padding is applied before noRippleClickable, so the 12dp top
    // and bottom bands lie outside the area the click modifier covers.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .noRippleClickable(onClick = { onClicked() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // box icon background
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    color = MaterialTheme.getAppColors().secondary,
                    shape = RoundedCornerShape(MaterialTheme.getAppShapes().button.radius)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The null contentDescription makes accessibility services skip the icon, and the tint
            // replaces the drawable's own colors with the theme icon color.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().icon)
            )
        }
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))

        // menu title
        AutoSizeText(
            text = stringResource(id = title),
            color = MaterialTheme.getAppColors().secondary,
            style = MaterialTheme.getSharedTypography().label
        )
        // This fixed gap keeps the title and chevron apart even when the title is long enough that
        // the weighted spacer below gets no width.
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))
        // Weight 1f takes all width left after the other children are measured, which pushes the
        // chevron to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        // right arrow
        Image(
            painter = painterResource(id = R.drawable.ic_right_arrow_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().chevron)
        )
    }
}
