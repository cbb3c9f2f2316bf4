/*
 * Draws a transaction's direction icon: a 40 dp rounded tile filled with the given color, with a
 * 16 dp icon centered in it and tinted with the theme's onPrimary color.
 */
package com.evsara.shared.presentation.ui.common.views.custom.transactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.checkout.model.CashFlowDirection
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes

/**
 * The color defaults to the theme primary, which pairs with the onPrimary tint unless a caller
 * passes another background.
 */
@Composable
fun TransactionIconLayout(
    type: CashFlowDirection,
    color: Color = MaterialTheme.appColors.primary
) {
    // Corner radius comes from the theme's medium shape, not a fixed value.
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(
                color,
                shape = RoundedCornerShape(MaterialTheme.appShapes.medium.cornerRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon resource comes from the direction itself, and with no content description
        // screen readers skip it.
        Image(
            painter = painterResource(type.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.appColors.onPrimary)
        )
    }
}
