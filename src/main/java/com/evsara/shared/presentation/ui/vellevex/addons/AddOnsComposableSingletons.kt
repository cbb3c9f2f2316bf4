/*
 * Holds a shared composable lambda to use as a lazy-list item. The lambda draws vertical section
 * spacing from the shared theme, followed by a horizontal separator line. Keeping it in an object
 * lets every caller reuse the same lambda instance.
 */
package com.evsara.shared.presentation.ui.vellevex.addons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine

internal object AddOnsComposableSingletons {

    val addOnsContent: @Composable LazyItemScope.() -> Unit = {
        Column {
            // The height is read from the theme's section spacing, so the gap follows theme
            // changes.
            Spacer(
                modifier = Modifier.height(
                    MaterialTheme.getSharedSpacing().sectionSpacing
                )
            )
            HorizontalSeparatorLine()
        }
    }
}
