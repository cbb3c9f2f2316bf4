/*
 * Shrinks a Text's font until its layout no longer overflows, hiding it while it is being resized.
 * Each layout pass reports overflow through onTextLayout. That callback lowers the size, which
 * triggers another layout. The loop ends by marking the text ready to draw.
 */
package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * A single style of text that shrinks its font, step by step down to [minFontSize], until it fits
 * within [maxLines]; it is drawn only once it fits or can shrink no further.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle = style,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxFontSize: TextUnit = fontSize,
    minFontSize: TextUnit = 8.sp,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // The start size is maxFontSize (which defaults to fontSize) if set, else the style's size if
    // set, else 14.sp.
    val startSize = if (maxFontSize.isSpecified) maxFontSize else textStyle.fontSize.takeIf { it.isSpecified } ?: 14.sp
    // Both states are keyed on text and startSize, so new text restarts at full size and hidden,
    // instead of keeping a size shrunk for the old text.
    var size by remember(text, startSize) { mutableStateOf(startSize) }
    var ready by remember(text, startSize) { mutableStateOf(false) }
    // Until ready, the text still takes up layout space but draws nothing, so the intermediate
    // larger sizes never flash on screen.
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        color = color,
        fontSize = size,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = textStyle,
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow && size.value * 0.9f >= minFontSize.value) {
                // Each overflowing pass cuts the size by 10 percent, but only if the result stays
                // at or above minFontSize. From 20sp the sizes run 18, 16.2, 14.58 and so on. With
                // an 8sp minimum the loop stops at 8.8sp, because 7.92 is below 8.
                size = (size.value * 0.9f).sp
            } else {
                // This branch runs once the text fits or can shrink no further. The size only ever
                // decreases for a given text and start size, so a later, wider container does not
                // grow it back.
                ready = true
            }
        },
    )
}
