/*
 * Shows a string where given substrings appear as bold, link-colored spans carrying a string
 * annotation, and calls a per-link callback on tap. createAnnotatedString cuts the text at each
 * link's first occurrence, maps the pieces back to their LinkTextData or a plain one, and styles
 * them. Taps query that annotated string for each link's tag at the tapped offset.
 */
package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.substring
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    linkTextData: List<LinkTextData>,
    fontSize: TextUnit,
    textColor: Color,
    linkColor: Color,
    textAlign: TextAlign = TextAlign.Start
) {
    val annotatedString = createAnnotatedString(fullText, linkTextData, fontSize, textColor, linkColor)

    ClickableText(
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium.copy(textAlign = textAlign),
        text = annotatedString,
        onClick = { offset ->
            linkTextData.forEach { linkTextData ->
                val tag = linkTextData.tagValue
                val annotation = linkTextData.annotationValue
                if (tag != null && annotation != null) {
                    annotatedString.getStringAnnotations(
                        tag = tag,
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let {
                        linkTextData.onClickAction?.invoke(it)
                    }
                }
            }
        },
    )
}

@Composable
private fun createAnnotatedString(
    text: String,
    linkTextData: List<LinkTextData>,
    fontSize: TextUnit,
    textColor: Color,
    linkColor: Color
): AnnotatedString {
    // Start and end offsets of every link inside the text, used to split it into parts
    val positions =
        linkTextData.filter { text.indexOf(it.textValue) >= 0 }
            .map { listOf(text.indexOf(it.textValue), it.textValue.length + text.indexOf(it.textValue)) }
            .flatten()

    var lastIdx = 0
    val parts = mutableListOf<String>()

    // Only each link's first occurrence is used, in list order: in "Read terms now" with link
    // "terms", offsets [5, 10] give pieces "Read " and "terms", and the tail " now" is added after
    // the loop.
    positions.forEach {
        parts.add(text.substring(TextRange(lastIdx, it)))
        lastIdx = it
    }

    // The tail runs from the last offset to the end; if the text ends on a link it is empty and
    // renders as plain text.
    parts.add(text.substring(lastIdx, text.length.coerceAtLeast(lastIdx)))

    val parsedTextDataList = mutableListOf<LinkTextData>()

    // A piece equal to some link text takes the first such entry; any other piece becomes untagged
    // plain text.
    parts.forEach { text ->
        val replacement = linkTextData.find { it.textValue == text }
        if (replacement != null) {
            parsedTextDataList.add(replacement)
        } else {
            parsedTextDataList.add(LinkTextData(text))
        }
    }

    return buildAnnotatedString {
        for (parsedTextData in parsedTextDataList) {
            val tag = parsedTextData.tagValue
            val annotation = parsedTextData.annotationValue

            if (tag != null && annotation != null) {
                // Pushed before and popped after the append so the annotation spans only this
                // link's characters.
                pushStringAnnotation(tag = tag, annotation = annotation)
                withStyle(
                    style = SpanStyle(
                        color = linkColor,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(parsedTextData.textValue)
                }

                pop()
            } else {
                withStyle(
                    style = SpanStyle(
                        color = textColor,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append(parsedTextData.textValue)
                }
            }
        }
    }
}
