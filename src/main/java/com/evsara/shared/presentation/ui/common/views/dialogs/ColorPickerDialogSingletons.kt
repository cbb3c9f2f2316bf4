/*
 * Provides a shared composable that draws the palette icon, tinted with the app's icon tint color
 * from the current theme.
 */
package com.evsara.shared.presentation.ui.common.views.dialogs

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors

// just a singleton class for lambda memoization
object ColorPickerDialogSingletons {
    /**
     * A null content description marks the icon as decorative, so accessibility services do not
     * announce it.
     */
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_palette),
            contentDescription = null,
            tint = MaterialTheme.appColors.iconTint,
        )
    }
}
