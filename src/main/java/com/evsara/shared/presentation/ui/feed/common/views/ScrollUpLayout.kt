/*
 * Draws a 48dp round button with a 2dp shadow and the app's primary fill, holding an up-arrow icon
 * tinted with onPrimary; a tap calls onClick.
 */
package com.evsara.shared.presentation.ui.feed.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable

@Composable
fun ScrollUpLayout(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, so its constraints apply outside the fixed 48dp size. The
    // shadow comes before the background so that both use the same circle.
    Box(
        modifier = modifier
            .size(48.dp)
            .shadow(2.dp, CircleShape)
            .background(MaterialTheme.getAppColors().primary, CircleShape)
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // With contentDescription null, accessibility services get no label for the icon. The tint
        // comes from the same app color set as the fill.
        Image(
            painter = painterResource(R.drawable.arrow_up),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().onPrimary)
        )
    }
}
