/*
 * Fills a parameterless channel list slot with ChannelListPlaceholders.Placeholders, or reuses the
 * previous output when nothing calls for recomposition.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

internal class ChannelListContentLambda2 : Function2<Composer, Int, Unit> {
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer, invalid: Int) {
        // Composes when the low two bits of invalid are anything but 2, e.g. 0 or 3, or when
        // skipping is off; invalid = 2 while skipping skips.
        if ((invalid and 3) != 2 || !composer.skipping) {
            ChannelListPlaceholders.Placeholders(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
