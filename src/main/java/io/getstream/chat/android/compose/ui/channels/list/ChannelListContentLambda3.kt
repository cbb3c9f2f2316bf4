/*
 * Fills a parameterless channel list slot with a single ChannelListItemPlaceholders.Placeholder,
 * skipping the group when the composer allows it.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

internal class ChannelListContentLambda3 : Function2<Composer, Int, Unit> {
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer, invalid: Int) {
        // The low two bits must equal 2 and the composer must be skipping to skip; invalid = 3 or
        // 0 always composes the placeholder.
        if ((invalid and 3) != 2 || !composer.skipping) {
            ChannelListItemPlaceholders.Placeholder(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
