/*
 * Holds one composable lambda that draws a vertical Spacer whose height comes from the theme's
 * sharedSpacing.itemSpacing. Keeping it in an object means every use shares this single lambda
 * instance instead of building one per composition.
 */
package com.evsara.shared.presentation.ui.brasavio.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing

internal object BrasaVioScreenSingletons {

    // Spacer placed as a list item in the golf cash screen
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(
                MaterialTheme.sharedSpacing.itemSpacing
            )
        )
    }
}
