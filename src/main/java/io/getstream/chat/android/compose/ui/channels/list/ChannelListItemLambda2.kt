/*
 * Renders one channel item and its row scope through ChannelListItemContent.ScopedContent. It
 * first records whether the scope and the item changed, so an unchanged row can be skipped.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import state.ItemState

internal class ChannelListItemLambda2 : Function4<RowScope, ItemState.ChannelItemState, Composer, Int, Unit> {
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        scope: RowScope,
        item: ItemState.ChannelItemState,
        composer: Composer,
        invalid: Int
    ) {
        var tmp = invalid
        // Record whether the scope and the item changed so the call can be skipped.
        if (invalid and 6 == 0) {
            // Scope bits 1-2 are filled only when the caller left them zero: 4 for changed, 2 for
            // unchanged.
            tmp = tmp or if (composer.changed(scope)) 4 else 2
        }
        if (invalid and 0x30 == 0) {
            tmp = tmp or if (composer.changed(item)) 32 else 16
        }
        // Skips only when tmp masks to 146, meaning bit 0 is clear and bits 1, 4 and 7 are set,
        // e.g. both unchanged with invalid = 128.
        if (tmp and 0x93 != 146 || !composer.skipping) {
            // The infix calls run left to right, yet the result still equals tmp and 0x7e, keeping
            // scope and item bits in place; tmp = 146 passes 18.
            ChannelListItemContent.ScopedContent(scope, item, composer, 0x70 and tmp or 0xe and tmp)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
