/*
 * Renders the feed's ScrollUpLayout with the shared horizontal and bottom padding, and gives it a
 * click handler that passes the shared show flag to ShowFlagSetter. The flag is owned by the
 * caller, and this class touches it only through that handler.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.feed.common.views.ScrollUpLayout

internal class FeedCommonViewContent(
    private val showFlag: MutableState<Boolean>
) {
    @Composable
    fun AnimatedVisibilityScope.renderFeedContent() {
        val spacing = MaterialTheme.getSharedSpacing()
        // Remembered without keys, so every recomposition passes the same handler instance to the
        // layout.
        val onClick = remember { ShowFlagSetter(showFlag) }
        ScrollUpLayout(
            modifier = Modifier.padding(
                start = spacing.horizontalPadding,
                bottom = spacing.bottomPadding,
            ),
            onClick = onClick
        )
    }
}
