package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The text in [color] with its annotated part in [linkColor]. */
@Composable
fun AnnotatedText(
    modifier: Modifier = Modifier,
    data: AnnotatedTextViewData,
    style: TextStyle = LocalTextStyle.current,
    color: Color,
    linkColor: Color,
) = AnnotatedText(modifier = modifier, data = data, style = style, color = color, annotatedColor = linkColor)
