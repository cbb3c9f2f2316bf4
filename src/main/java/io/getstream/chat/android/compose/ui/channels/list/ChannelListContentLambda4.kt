/*
 * Supplies a second box-scoped empty slot for the channel list, with code that matches
 * ChannelListContentLambda1.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ChannelListContentLambda4 : Function3<BoxScope, Composer, Int, Unit> {
    
    // Empty content: only skips when nothing changed.
    @Composable
    override operator fun invoke(scope: BoxScope, composer: Composer, invalid: Int) {
        // Only invalid values with bit 0 clear and bit 4 set, such as 16, can skip; everything
        // else returns without emitting anything.
        if ((invalid and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
