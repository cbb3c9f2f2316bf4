/*
 * Gives the lazy channel list a box-scoped slot that emits nothing.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class LazyChannelListLambda1 : Function3<BoxScope, Composer, Int, Unit> {
    
    // Empty content: only skips when nothing changed.
    @Composable
    override operator fun invoke(scope: BoxScope, composer: Composer, invalid: Int) {
        // Skipping needs bit 0 clear and bit 4 set, e.g. invalid = 16; invalid = 0 simply returns.
        if ((invalid and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
