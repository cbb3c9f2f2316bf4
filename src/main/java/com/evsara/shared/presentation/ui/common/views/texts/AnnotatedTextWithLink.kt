/*
 * Fills in the plain-text colour of AnnotatedText from the surrounding content colour, forwarding
 * everything else unchanged.
 */
package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The annotated text in the current content colour, with its highlighted part in [linkColor]. */
@Composable
fun AnnotatedText(
    modifier: Modifier = Modifier,
    data: AnnotatedTextViewData,
    style: TextStyle = LocalTextStyle.current,
    linkColor: Color,
    textAlign: TextAlign? = null,
) {
    // LocalContentColor is read at the call site, so the plain part follows whatever colour the
    // enclosing component provides, while the annotated part always uses linkColor.
    AnnotatedText(
        modifier = modifier,
        data = data,
        style = style,
        color = LocalContentColor.current,
        textAlign = textAlign,
        annotatedColor = linkColor,
    )
}
