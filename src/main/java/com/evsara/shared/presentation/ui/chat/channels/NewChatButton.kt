/*
 * Draws the new-chat drawable as a tappable icon tinted with the app's toolbarIcon colour. Its
 * modifier is built from the medium shared spacing and a fixed 24.0f value, then made clickable
 * through noRippleClickable. The click goes through an ActionCallback that is remembered per
 * onClick, so recompositions with the same callback keep one wrapper instance.
 */
package com.evsara.shared.presentation.ui.chat.channels

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import kotlin.jvm.internal.Lambda

/**
 * Fits the (RowScope, Composer, Int) composable lambda shape, so it can be placed in a row slot,
 * and forwards to Content.
 */
internal class NewChatButton(
    private val onClick: () -> Unit,
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun Content(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val theme = MaterialTheme
            val themeStable = MaterialTheme.`$stable`
            val modifier = SizeKt.w(
                PaddingKt.k(Modifier, getSharedSpacing(theme, composer, themeStable).medium),
                Dp.h(24.0f),
            )
            // The fixed group key keeps the remembered slot aligned across compositions. A new
            // ActionCallback is stored only when onClick changes or the slot is empty.
            composer.startReplaceableGroup(-153039471)
            val invalid = composer.changed(onClick)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = ActionCallback(onClick)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val callback = remembered as () -> Unit
            composer.endReplaceableGroup()
            // The remembered callback is the click handler. The final 0 and 63 are flag integers
            // for noRippleClickable's parameters and must match its argument list.
            val clickableModifier = noRippleClickable(modifier, null, null, false, null, null, 0L, callback, composer, 0, 63)
            // The painter and tint are resolved on each composition that is not skipped. The tint
            // passes toolbarIcon through ColorFilter.Companion.d.
            ImageKt.Image(
                PainterResources_androidKt.painterResource(R.drawable.new_chat, composer, 0),
                null,
                clickableModifier,
                null,
                null,
                0.0f,
                ColorFilter.Companion.d(
                    ColorFilter.Companion,
                    getAppColors(theme, composer, themeStable).toolbarIcon,
                    0,
                    2,
                    null,
                ),
                composer,
                56,
                56,
            )
        }
    }

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        Content(rowScope, composer, changed)
    }
}

/**
 * Wraps a zero-argument action in a callable object. Each invoke runs perform, which calls the
 * wrapped action once.
 */
internal class ActionCallback(
    private val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    fun perform() {
        action.invoke()
    }

    override fun invoke() {
        perform()
    }
}
