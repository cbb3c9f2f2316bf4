/*
 * Fills a lazy list item with ChannelListPlaceholders.LazyPlaceholders and receives a
 * LazyItemScope that it never reads.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

internal class LazyChannelListItemLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        lazyItem: LazyItemScope,
        composer: Composer,
        invalid: Int
    ) {
        // Composes unless bit 0 of invalid is clear, bit 4 is set and the composer is skipping;
        // invalid = 16 can skip, 17 always composes.
        if ((invalid and 0x11) != 16 || !composer.skipping) {
            ChannelListPlaceholders.LazyPlaceholders(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
