package com.evsara.shared.presentation.ui.common.views.pickers

import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.common.styles.ButtonColors

/** Picker starting at [initialQuantity]; every change is reported through [onQuantityChanged]. */
@Composable
fun QuantityPickerLayout(
    quantityColors: ButtonColors.Colors,
    initialQuantity: Int,
    isMinusButtonEnabled: Boolean,
    isPlusButtonEnabled: Boolean,
    onQuantityChanged: (Int) -> Unit,
) = QuantityPickerLayout(
    colors = quantityColors,
    quantity = initialQuantity,
    canDecrease = isMinusButtonEnabled,
    canIncrease = isPlusButtonEnabled,
    onChange = onQuantityChanged,
)
