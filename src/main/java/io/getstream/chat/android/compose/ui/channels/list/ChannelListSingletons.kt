/*
 * Builds six shared composable wrappers for channel list slots: two empty box-scoped contents, two
 * that draw full placeholders and two that draw one item placeholder. Each is created once when
 * the object initializes, gets a distinct integer key, is untracked and is cast to the Function
 * type that matches its parameters. Callers receive the same instance every time.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Shared composable lambda instances used as default channel list content. */
@Suppress("UNCHECKED_CAST")
internal object ChannelListSingletons {
    /**
     * Box-scoped entries are Function3 because the BoxScope receiver comes before the composer and
     * the change flags.
     */
    @JvmField
    val channelListLambda1: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(271127362, false, ChannelListContentLambda1()) as Function3<BoxScope, Composer, Int, Unit>
    /**
     * Parameterless slots take only the composer and its flags, hence Function2.
     */
    @JvmField
    val channelListLambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1384952286, false, ChannelListContentLambda2()) as Function2<Composer, Int, Unit>
    @JvmField
    val channelListLambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-678370087, false, ChannelListContentLambda3()) as Function2<Composer, Int, Unit>
    /**
     * Wraps a separate instance whose code matches the one behind channelListLambda1, under a
     * different key.
     */
    @JvmField
    val channelListLambda4: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(-735577307, false, ChannelListContentLambda4()) as Function3<BoxScope, Composer, Int, Unit>
    @JvmField
    val channelListLambda5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1702662651, false, ChannelListContentLambda5()) as Function2<Composer, Int, Unit>
    @JvmField
    val channelListLambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-910866820, false, ChannelListContentLambda6()) as Function2<Composer, Int, Unit>
}
