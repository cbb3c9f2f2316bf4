/*
 * Exposes one stored composable lambda that draws the ic_reset drawable as an icon, tinted with
 * the iconTint color read from MaterialTheme.appColors.
 */
package com.evsara.shared.presentation.ui.common.views.date

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors

object FullCalendarComposables {

    /**
     * The painter and the tint are resolved each time the lambda is composed, and a null content
     * description leaves the icon without an accessibility label.
     */
    val fullCalendarLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_reset),
            contentDescription = null,
            tint = MaterialTheme.appColors.iconTint
        )
    }
}
