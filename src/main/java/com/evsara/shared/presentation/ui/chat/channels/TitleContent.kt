/*
 * Shows the localised Chat_Messages_Title text through ToolbarTitleLayout, coloured with the app's
 * toolbarTitle colour. It is aligned to the centre of the enclosing Box through the captured
 * BoxScope. When the composer reports that nothing changed, the whole body is skipped.
 */
package com.evsara.shared.presentation.ui.chat.channels

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.StringResources_androidKt
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.views.screens.ToolbarTitleLayout
import kotlin.jvm.internal.Lambda

/**
 * Keeps the BoxScope because align can only be called in that scope. An instance therefore has to
 * be created inside the Box whose centre it should use.
 */
internal class TitleContent(
    private val scope: BoxScope,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun Content(composer: Composer, changed: Int) {
        // Skips recomposition when the inputs are unchanged.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trailing 0 and 0 are flag integers for ToolbarTitleLayout's parameters and must
            // match its argument order.
            ToolbarTitleLayout(
                StringResources_androidKt.stringResource(R.string.Chat_Messages_Title, composer, 0),
                with(scope) { Modifier.align(Alignment.Center) },
                getAppColors(MaterialTheme, composer, MaterialTheme.`$stable`).toolbarTitle,
                composer,
                0,
                0,
            )
        }
    }

    /**
     * Forwards to Content so the instance acts as a (Composer, Int) composable lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
