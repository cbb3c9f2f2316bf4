/*
 * Supplies another parameterless slot that draws one ChannelListItemPlaceholders.Placeholder and
 * behaves the same as ChannelListContentLambda3.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

internal class ChannelListContentLambda6 : Function2<Composer, Int, Unit> {
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer, invalid: Int) {
        // With invalid = 2 and skipping on, the group is skipped; any other low-bit value
        // recomposes the placeholder.
        if ((invalid and 3) != 2 || !composer.skipping) {
            ChannelListItemPlaceholders.Placeholder(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
