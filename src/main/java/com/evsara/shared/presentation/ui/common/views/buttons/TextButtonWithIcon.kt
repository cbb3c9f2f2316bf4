/*
 * Maps the icon button's parameters onto TextButtonContent: icon becomes leadingContent,
 * colorSchemes becomes buttonStyle and onClickAction becomes onClick.
 */
package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.evsara.shared.presentation.ui.common.styles.ButtonColors

/** A text button with a composable icon before its label. */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: @Composable () -> Unit,
    colorSchemes: ButtonColors.Colors,
    contentPadding: PaddingValues,
    enabled: Boolean = true,
    shape: Shape,
    onClickAction: () -> Unit,
) {
    // shape and contentPadding have no defaults here, so every caller chooses them. Only enabled
    // falls back, to true.
    TextButtonContent(
        modifier = modifier,
        onClick = onClickAction,
        text = text,
        buttonStyle = colorSchemes,
        enabled = enabled,
        leadingContent = icon,
        contentPadding = contentPadding,
        shape = shape,
    )
}
