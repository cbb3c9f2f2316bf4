package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing

/**
 * A full-width bar in the screen's background colour for the bottom action of a screen, raised by
 * [elevation] over the content that scrolls under it.
 */
@Composable
fun BottomBarContainer(
    modifier: Modifier = Modifier,
    elevation: Dp = 8.dp,
    content: @Composable BoxScope.() -> Unit
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.getAppColors().background,
        shadowElevation = elevation
    ) {
        Box(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.getSharedSpacing().small,
                vertical = MaterialTheme.getSharedSpacing().small
            ),
            content = content
        )
    }
}
