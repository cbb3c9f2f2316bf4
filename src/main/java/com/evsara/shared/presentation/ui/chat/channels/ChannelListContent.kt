/*
 * Lays out the channel list for a screen body: Content turns the incoming PaddingValues and the
 * shared medium spacing into content padding. It hands that padding, the view model and the
 * callbacks to j0_2.v. Channel selection goes through a SelectChannelFunctionRef on the view
 * model. Clicks on a channel id go through a ChannelIdCallbackLambda that is remembered per
 * onChannelClick. Search and item slots are built from searchQuery, onAction and the view model,
 * and the remaining slots come from the shared singleton lambdas.
 */
package com.evsara.shared.presentation.ui.chat.channels

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import io.getstream.chat.android.compose.ui.channels.list.j0_2
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import kotlin.jvm.internal.Lambda

/**
 * Holds the view model, the callbacks and the search text state that Content needs, and can be
 * passed wherever a (PaddingValues, Composer, Int) composable lambda is expected.
 */
internal class ChannelListContent(
    private val viewModel: ChannelListViewModel,
    private val onChannelClick: (String) -> Unit,
    private val onAction: () -> Unit,
    private val searchQuery: MutableState<String>,
) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun Content(it: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not already reported whether the padding changed (bits 0xe clear),
        // the composer is asked: 4 marks it changed and 2 marks it the same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(it)) 4 else 2
        }
        // Skips recomposition when the inputs are unchanged.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = SizeKt.h(Modifier, 0.0f, 1, null)
            val theme = MaterialTheme
            val themeStable = MaterialTheme.`$stable`
            val start = getSharedSpacing(theme, composer, themeStable).medium
            val end = getSharedSpacing(theme, composer, themeStable).medium
            // Start, top and end all use the medium spacing. The last value adds it.a() to the
            // medium spacing, so an a() of 56 dp with a medium of 16 dp gives 72 dp.
            val contentPadding = PaddingKt.d(
                start,
                getSharedSpacing(theme, composer, themeStable).medium,
                end,
                Dp.h(it.a() + getSharedSpacing(theme, composer, themeStable).medium),
            )
            // This is built anew on every recomposition, unlike the click callback below, which is
            // remembered.
            val selectChannel = SelectChannelFunctionRef(viewModel)
            // The replaceable group key must stay fixed so the remembered slot lines up on every
            // composition.
            composer.startReplaceableGroup(-1817450746)
            val invalid = composer.changed(onChannelClick)
            var remembered = composer.rememberedValue()
            // The wrapper is rebuilt only when onChannelClick changes or nothing has been stored
            // yet, so recompositions with the same callback reuse one instance.
            if (invalid || remembered === Composer.Empty) {
                remembered = ChannelIdCallbackLambda(onChannelClick)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val channelClick = remembered as (String) -> Unit
            composer.endReplaceableGroup()
            // Slots that capture nothing come from this shared singleton, not from new lambdas.
            val singletons = `ComposableSingletons$ChannelListContentKt`.INSTANCE
            // The trailing integers are packed flags for j0_2.v's parameters and must stay in step
            // with the argument order when arguments are added or moved.
            j0_2.v(
                modifier,
                contentPadding,
                viewModel,
                null,
                null,
                channelClick,
                selectChannel,
                null,
                singletons.`getLambda$354834749$evsara_six_core_android_debug`(),
                ComposableLambdaKt.composableLambda(composer, 2010501766, true, ChannelsSearchContent(onAction)),
                ComposableLambdaKt.composableLambda(composer, -1482451417, true, SearchFieldColumn(searchQuery, viewModel)),
                null,
                singletons.`getLambda$520682463$evsara_six_core_android_debug`(),
                ComposableLambdaKt.composableLambda(composer, -1482358630, true, ChannelListItemRenderer(viewModel, onChannelClick)),
                null,
                singletons.`getLambda$652981661$evsara_six_core_android_debug`(),
                composer,
                ChannelListViewModel.r0 shl 6 or 0x36000006,
                200070,
                18584,
            )
        }
    }

    /**
     * Forwards to Content so the instance acts as the composable function type.
     */
    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        Content(it, composer, changed)
    }
}
