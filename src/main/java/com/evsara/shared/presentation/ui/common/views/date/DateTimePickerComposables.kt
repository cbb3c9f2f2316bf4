package com.evsara.shared.presentation.ui.common.views.date

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import u.z2_2

object DateTimePickerComposables {

    /**
     * Icon has a null contentDescription, so accessibility services skip it; whatever wraps it
     * must supply any label.
     */
    val dateTimePickerLambda: @Composable () -> Unit = {
        Icon(
            imageVector = z2_2.a(o.a_2.b_2.a),
            contentDescription = null
        )
    }
}
