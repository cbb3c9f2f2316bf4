/*
 * Adapts the shared outlined button to app-level parameter names and theme defaults. It turns the
 * optional inputs into the values the shared button takes.
 */
package com.evsara.golfapp.presentation.commons.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors

/**
 * Passing null colors gives the same secondary2 style as the default. A contentColor left at
 * Color.Unspecified becomes a null textColor, so no text color is passed. For example, Color.Red
 * goes through unchanged. imageRes is passed as icon and stays null when not given.
 */
@Composable
fun OutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    colors: ButtonColors.Colors? = MaterialTheme.getButtonColors().secondary2,
    enabled: Boolean = true,
    @DrawableRes imageRes: Int? = null,
    dimens: ButtonDimens.Dimens = MaterialTheme.getAppShapes().buttonDimens,
    contentColor: Color = Color.Unspecified,
    borderColor: Color? = null,
    isLoading: Boolean = false
) {
    // The arguments are forwarded by name to the shared OutlinedButton, which draws its border
    // from the button colors, so adding a parameter means adding it here as well.
    com.evsara.shared.presentation.ui.common.views.buttons.OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        text = text,
        buttonStyle = colors ?: MaterialTheme.getButtonColors().secondary2,
        enabled = enabled,
        icon = imageRes,
        dimens = dimens,
        textColor = contentColor.takeIf { it != Color.Unspecified },
        loading = isLoading
    )
}
