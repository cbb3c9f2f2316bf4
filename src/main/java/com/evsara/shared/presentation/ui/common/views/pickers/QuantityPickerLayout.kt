/*
 * A stepper control that shows a minus button, the current quantity and a plus button in a row. It
 * reports the proposed next value through onChange and keeps no state of its own. The caller owns
 * the quantity and sets the limits through canDecrease and canIncrease. Both buttons are drawn by
 * QuantitySelectorButton, which picks enabled or disabled colours from the shared ButtonColors
 * scheme and drops clicks while disabled or loading.
 */
package com.evsara.shared.presentation.ui.common.views.pickers

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * The value is not clamped here; limits come only from the two flags. For example, quantity 0 with
 * canDecrease true would report -1.
 */
@Composable
fun QuantityPickerLayout(
    modifier: Modifier = Modifier,
    colors: ButtonColors.Colors = ButtonColors.defaultColors,
    quantity: Int,
    canDecrease: Boolean,
    canIncrease: Boolean,
    onChange: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reports quantity - 1 and does not update the display itself, so the shown number changes
        // only once the caller passes back a new quantity.
        QuantitySelectorButton(
            modifier = Modifier.size(33.dp),
            icon = R.drawable.ic_minus,
            colorScheme = colors,
            enabled = canDecrease,
        ) { onChange(quantity - 1) }

        Spacer(modifier = Modifier.width(12.dp))

        AutoSizeText(
            text = quantity.toString(),
            style = MaterialTheme.sharedTypography.bodyLarge,
            color = MaterialTheme.appColors.primary,
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Never passes isLoading, so in this picker the plus and minus buttons always show their
        // icons and never the loading dots.
        QuantitySelectorButton(
            modifier = Modifier.size(33.dp),
            icon = R.drawable.ic_plus,
            colorScheme = colors,
            enabled = canIncrease
        ) { onChange(quantity + 1) }
    }
}

@Preview
@Composable
private fun QuantityPickerLayoutMinDisabledPreview() {
    // Shows the lower-bound state: at quantity 0 the minus button uses the disabled colours and
    // ignores taps.
    QuantityPickerLayout(
        quantity = 0,
        canDecrease = false,
        canIncrease = true,
        onChange = {}
    )
}


/**
 * The enabled flag only swaps colours and gates clicks; the element stays in the layout and keeps
 * its size either way.
 */
@Composable
fun QuantitySelectorButton(
    modifier: Modifier,
    @DrawableRes icon: Int,
    colorScheme: ButtonColors.Colors,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // Both vals are assigned exactly once in each branch below, so the compiler accepts them
    // without initial values.
    val backgroundColor: Color
    val contentColor: Color
    
    if (enabled) {
        backgroundColor = colorScheme.initialBackgroundColor
        contentColor = colorScheme.initialContentColor
    } else {
        backgroundColor = colorScheme.disabledBackgroundColor
        contentColor = colorScheme.disabledContentColor
    }

    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
            .noRippleClickable {
                // Clicks are ignored while disabled or loading
                if (enabled && !isLoading) {
                    onClick()
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // While loading, the dots take the icon's place and reuse the same content colour, so the
        // disabled tint still applies to them.
        if (!isLoading) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(contentColor)
            )
        } else {
            LoadingIndicatorDots(
                animated = true,
                color = contentColor,
                dotSize = MaterialTheme.appShapes.loadingIndicator.dotSize,
                dotSpacing = MaterialTheme.appShapes.loadingIndicator.dotSpacing
            )
        }
    }
}
