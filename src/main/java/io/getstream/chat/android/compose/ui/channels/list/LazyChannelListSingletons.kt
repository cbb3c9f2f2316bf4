package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Shared composable lambda instances used by the lazy channel list. */
@Suppress("UNCHECKED_CAST")
internal object LazyChannelListSingletons {
    /**
     * The three keys here must differ from each other and from the other singleton objects so
     * their groups stay distinct.
     */
    @JvmField
    val lazyChannelListLambda1: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(1656750663, false, LazyChannelListLambda1()) as Function3<BoxScope, Composer, Int, Unit>
    @JvmField
    val lazyChannelListLambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-314993817, false, LazyChannelListLambda2()) as Function2<Composer, Int, Unit>
    /**
     * This entry takes a LazyItemScope receiver, unlike the BoxScope receivers above, so it is cast to
     * a matching Function3.
     */
    @JvmField
    val lazyChannelListLambda3: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1682771613, false, LazyChannelListItemLambda()) as Function3<LazyItemScope, Composer, Int, Unit>
}
