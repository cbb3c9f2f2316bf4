package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** Text in the given style, with the colour, size and line height set on top of it. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    lineHeight = lineHeight,
    textAlign = textAlign,
    maxLines = maxLines,
    style = style,
)
