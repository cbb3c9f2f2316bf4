/*
 * Renders one channel item inside a row through ChannelListItemContent.Content and ignores the row
 * scope. It first works out whether the item changed, then either composes the content or skips
 * the whole group.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import state.ItemState

internal class ChannelListItemLambda1 : Function4<RowScope, ItemState.ChannelItemState, Composer, Int, Unit> {
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        scope: RowScope,
        item: ItemState.ChannelItemState,
        composer: Composer,
        invalid: Int
    ) {
        var tmp = invalid
        // Record whether the item changed so the call can be skipped.
        if (invalid and 0x30 == 0) {
            // The composer is asked only when the caller left item bits 4-5 at zero; 32 marks the
            // item changed, 16 marks it unchanged.
            tmp = invalid or if (composer.changed(item)) 32 else 16
        }
        // With invalid = 128 and an unchanged item, tmp = 144 and the call skips if skipping; a
        // changed item gives 160, which masks to 128 and composes.
        if (tmp and 0x91 != 144 || !composer.skipping) {
            // Shifting right by 3 moves the item bits from 4-6 into 1-3, since item is Content's
            // first argument; tmp = 160 passes 4.
            ChannelListItemContent.Content(item, composer, 0xe and (tmp shr 3))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
