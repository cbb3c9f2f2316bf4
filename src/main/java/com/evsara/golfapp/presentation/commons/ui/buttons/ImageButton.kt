/*
 * Adapts the shared image button to app-level parameter names and theme defaults. When no values
 * are given, it uses the secondary2 colors and the shape theme's button dimensions, and it renames
 * imageRes to image and isLoading to loading.
 */
package com.evsara.golfapp.presentation.commons.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors

/**
 * The defaults read MaterialTheme, so they resolve during composition and follow the theme that
 * encloses the call.
 */
@Composable
fun ImageButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes imageRes: Int,
    colors: ButtonColors.Colors = MaterialTheme.getButtonColors().secondary2,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    dimens: ButtonDimens.Dimens = MaterialTheme.getAppShapes().buttonDimens,
) {
    // Every argument, including the resolved defaults, is forwarded unchanged to the shared
    // ImageButton.
    com.evsara.shared.presentation.ui.common.views.buttons.ImageButton(
        modifier = modifier,
        onClick = onClick,
        image = imageRes,
        buttonStyle = colors,
        enabled = enabled,
        loading = isLoading,
        dimens = dimens
    )
}
