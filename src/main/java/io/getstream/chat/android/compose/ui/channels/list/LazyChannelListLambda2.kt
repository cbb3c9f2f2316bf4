/*
 * Fills a parameterless slot of the lazy channel list with ChannelListPlaceholders.Placeholders,
 * skipping when allowed.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

internal class LazyChannelListLambda2 : Function2<Composer, Int, Unit> {
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer, invalid: Int) {
        // invalid = 2 while skipping skips the group; 0, 1 or 3 recompose the placeholders.
        if ((invalid and 3) != 2 || !composer.skipping) {
            ChannelListPlaceholders.Placeholders(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
