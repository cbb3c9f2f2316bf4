/*
 * Provides a box-scoped slot for the channel list that emits no UI at all.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ChannelListContentLambda1 : Function3<BoxScope, Composer, Int, Unit> {
    
    // Empty content: only skips when nothing changed.
    @Composable
    override operator fun invoke(scope: BoxScope, composer: Composer, invalid: Int) {
        // Skips only when bit 0 of invalid is clear, bit 4 is set and the composer is skipping,
        // e.g. 16 or 48; 17 just returns.
        if ((invalid and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
