/*
 * Supplies another parameterless slot that draws ChannelListPlaceholders.Placeholders and behaves
 * the same as ChannelListContentLambda2.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

internal class ChannelListContentLambda5 : Function2<Composer, Int, Unit> {
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(composer: Composer, invalid: Int) {
        // Skips only for low bits equal to 2 while the composer is skipping; for example invalid =
        // 1 recomposes the placeholders.
        if ((invalid and 3) != 2 || !composer.skipping) {
            ChannelListPlaceholders.Placeholders(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
