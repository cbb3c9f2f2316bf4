/*
 * Exposes one stored composable lambda that draws a filled back-arrow icon.
 */
package com.evsara.shared.presentation.ui.common.views.date

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack

object DateTimePickerComposables {

    /**
     * The icon passes a null content description, so accessibility services are given no label for
     * it.
     */
    val dateTimePickerLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null
        )
    }
}
