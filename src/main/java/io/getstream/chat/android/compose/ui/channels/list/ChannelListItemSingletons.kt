/*
 * Holds two shared composable wrappers for channel item rows: one ignores the row scope and one
 * passes it on. Both are built once when the object initializes.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import state.ItemState

/** Shared composable lambda instances used as default channel item content. */
@Suppress("UNCHECKED_CAST")
internal object ChannelListItemSingletons {
    /**
     * Wraps ChannelListItemLambda1 under its own key with tracked set to false; the cast narrows
     * the returned lambda to the four-argument function type.
     */
    @JvmField
    val channelListItemLambda1: Function4<RowScope, ItemState.ChannelItemState, Composer, Int, Unit> =
        composableLambdaInstance(575215418, false, ChannelListItemLambda1()) as Function4<RowScope, ItemState.ChannelItemState, Composer, Int, Unit>
    /**
     * Does the same wrapping for the scoped variant, under a different key.
     */
    @JvmField
    val channelListItemLambda2: Function4<RowScope, ItemState.ChannelItemState, Composer, Int, Unit> =
        composableLambdaInstance(-1845030508, false, ChannelListItemLambda2()) as Function4<RowScope, ItemState.ChannelItemState, Composer, Int, Unit>
}
