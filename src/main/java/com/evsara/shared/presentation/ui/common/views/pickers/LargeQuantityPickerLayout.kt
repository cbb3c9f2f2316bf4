/*
 * Draws a stateless quantity stepper in Compose: an optional minus button and value/label column,
 * followed by a plus button. It keeps no count of its own. Each tap reports value minus or plus
 * one through onChange, and the caller must pass the new value back in. Two light/dark previews
 * show the stepper with and without the minus side.
 */
package com.evsara.shared.presentation.ui.common.views.pickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Does no clamping. Limits are kept only through minusEnabled and plusEnabled; for example, value
 * 0 with minus enabled would emit -1.
 */
@Composable
fun LargeQuantityPickerLayout(
    modifier: Modifier = Modifier,
    label: String,
    value: Int,
    showMinus: Boolean,
    minusEnabled: Boolean,
    plusEnabled: Boolean,
    colors: ButtonColors.Colors = ButtonColors.defaultColors,
    minusSelected: Boolean = false,
    plusSelected: Boolean = false,
    onChange: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Hiding the minus side also removes the value and label column, so with showMinus false
        // only the plus button is drawn and no count is shown.
        if (showMinus) {
            // minusSelected is passed as isLoading, so the caller marks which button has a change
            // in progress.
            QuantitySelectorButton(
                modifier = Modifier.size(44.dp),
                icon = R.drawable.ic_minus_large,
                colorScheme = colors,
                enabled = minusEnabled,
                isLoading = minusSelected
            ) {
                onChange(value - 1)
            }

            // The fixed 94 by 48 dp size keeps both buttons in the same place however many digits
            // the value has.
            Column(
                modifier = Modifier
                    .width(94.dp)
                    .height(48.dp)
                    .padding(horizontal = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AutoSizeText(
                    text = value.toString(),
                    color = MaterialTheme.appColors.primaryText,
                    style = MaterialTheme.sharedTypography.titleLarge
                )

                AutoSizeText(
                    text = label,
                    color = MaterialTheme.appColors.secondaryText,
                    style = MaterialTheme.sharedTypography.labelSmall
                )
            }
        }

        // The 48 dp height matches the value column, so the plus button stays vertically aligned
        // whether or not the minus side is shown.
        Box(
            modifier = Modifier
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            QuantitySelectorButton(
                modifier = Modifier.size(44.dp),
                icon = R.drawable.ic_plus_large,
                colorScheme = colors,
                enabled = plusEnabled,
                isLoading = plusSelected
            ) {
                onChange(value + 1)
            }
        }
    }
}

/**
 * Shows the starting state at value 0, with minus disabled so the count cannot go below zero.
 */
@PreviewLightDark
@Composable
private fun LargeQuantityPickerDataLayoutPreview() {
    com.evsara.shared.presentation.ui.common.views.pickers.LargeQuantityPickerLayout(
        label = "PAR",
        value = 0,
        showMinus = true,
        minusEnabled = false,
        plusEnabled = true,
        minusSelected = false,
        plusSelected = false,
        onChange = {}
    )
}

/**
 * Shows the plus-only state used before any quantity is chosen.
 */
@PreviewLightDark
@Composable
private fun LargeQuantityPickerLayoutPreview() {
    com.evsara.shared.presentation.ui.common.views.pickers.LargeQuantityPickerLayout(
        label = "PAR",
        value = 0,
        showMinus = false,
        minusEnabled = false,
        plusEnabled = true,
        minusSelected = false,
        plusSelected = false,
        onChange = {}
    )
}
