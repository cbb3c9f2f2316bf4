/*
 * Draws the main call-to-action as a TextButton, in the theme's primary colours unless the caller
 * passes others.
 */
package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors

/**
 * The app's main call-to-action button: a [TextButton] in the primary colours unless others are
 * given. Callers name the label either title or text.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String = "",
    text: String = title,
    colors: ButtonColors.Colors = MaterialTheme.buttonColors.primary,
    isButtonEnabled: Boolean = true,
) {
    // text defaults to title, so a caller that names only title still gets that label. When both
    // are given, text wins and title is ignored.
    TextButton(
        modifier = modifier,
        onClick = onClick,
        text = text,
        buttonStyle = colors,
        enabled = isButtonEnabled,
    )
}
