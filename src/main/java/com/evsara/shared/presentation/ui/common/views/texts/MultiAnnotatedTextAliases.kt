package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** The text with each of its singled-out parts set in the matching one of [fontWeights]. */
@Composable
fun AnnotatedText(
    modifier: Modifier = Modifier,
    text: MultiAnnotatedTextViewData,
    style: TextStyle = LocalTextStyle.current,
    color: Color,
    textAlign: TextAlign? = null,
    fontWeights: List<FontWeight>,
) = MultiAnnotatedText(
    modifier = modifier,
    data = text,
    style = style,
    color = color,
    textAlign = textAlign,
    annotatedFontWeights = fontWeights,
)
