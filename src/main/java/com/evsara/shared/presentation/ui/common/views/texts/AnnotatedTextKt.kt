/*
 * Renders text with emphasized or subscripted substrings for Compose. The two composables find
 * each annotated part in the raw text with indexOf, turn the matches into span ranges on an
 * AnnotatedString, and pass it to Text with ellipsis overflow. The two builder functions return
 * AnnotatedStrings that shrink and lower chosen parts as subscripts, which callers render
 * themselves. No state is shared, and each call works only on the view data it receives.
 */
package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.substring
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

@Composable
fun AnnotatedText(
    modifier: Modifier = Modifier,
    data: AnnotatedTextViewData,
    style: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = style.fontSize,
    color: Color,
    textAlign: TextAlign? = null,
    annotatedColor: Color = color,
    annotatedFontWeight: FontWeight = FontWeight.Bold,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Falls back to the start of the text when the annotated part is not found
    val startIndex = data.rawText.indexOf(data.annotatedPartValue).takeIf { it != -1 } ?: 0

    // A single span covers the part. For example, rawText "Pay 5 now" with part "5" gives start 4
    // and end 5, while an absent part "ab" styles the first two characters instead.
    val annotatedString = AnnotatedString(
        text = data.rawText,
        spanStyles = listOf(
            AnnotatedString.Range(
                item = SpanStyle(
                    color = annotatedColor,
                    fontWeight = annotatedFontWeight,
                ),
                start = startIndex,
                end = startIndex + data.annotatedPartValue.length,
            )
        )
    )

    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        style = style,
        maxLines = maxLines,
    )
}

@Composable
fun MultiAnnotatedText(
    modifier: Modifier = Modifier,
    data: MultiAnnotatedTextViewData,
    style: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = style.fontSize,
    color: Color,
    textAlign: TextAlign? = null,
    annotatedColors: List<Color> = listOf(color),
    annotatedFontWeights: List<FontWeight> = listOf(FontWeight.Bold),
    maxLines: Int = Int.MAX_VALUE,
) {
    val annotatedString = AnnotatedString(
        text = data.textValue,
        spanStyles = data.annotatedPartsValue.mapIndexed { index, annotatedPart ->
            // Falls back to the start of the text when the annotated part is not found
            val startIndex = data.textValue.indexOf(annotatedPart).takeIf { it != -1 } ?: 0

            // Styles pair with parts by position. With the default one-element lists only the
            // first part gets bold, and later parts fall back to color and the style's weight.
            // Because indexOf returns the first match, a repeated part styles the same range
            // again.
            AnnotatedString.Range(
                item = SpanStyle(
                    color = annotatedColors.getOrNull(index) ?: color,
                    fontWeight = annotatedFontWeights.getOrNull(index) ?: style.fontWeight,
                ),
                start = startIndex,
                end = startIndex + annotatedPart.length
            )
        }
    )

    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        style = style,
        maxLines = maxLines,
    )
}

fun buildAnnotatedString(
    data: BaselineShiftTextViewData,
    annotatedFontSize: TextUnit,
) = buildAnnotatedString {
    // The main text keeps the base style, the shifted text follows as a smaller subscript (for
    // example "CO" then "2"), and the optional end text is appended plainly.
    append(data.mainTextProperty)

    withStyle(
        style = SpanStyle(
            fontSize = annotatedFontSize,
            baselineShift = BaselineShift.Subscript,
        )
    ) {
        append(data.shiftedTextProperty)
    }

    data.endTextProperty?.let(::append)
}

fun buildHighlightedString(
    data: MultipleBaselineShiftTextViewData,
    annotatedFontSize: TextUnit,
) = buildAnnotatedString {
    // This insertion-ordered set holds match bounds, so a bound shared by adjacent matches is
    // stored once and no empty part appears between them.
    val indices = mutableSetOf<Int>()

    data.shiftedTextsValue.forEach { shiftText ->
        val start = data.textValue.indexOf(shiftText, startIndex = indices.lastOrNull() ?: 0)
        if (start == -1) return@forEach
        val end = start + shiftText.length

        indices.add(start)
        indices.add(end)
    }

    // Splits the text at the collected bounds, keeping the tail after the last bound
    var lastIndex = 0
    // For text "H2O" with shifted ["2"], the bounds {1, 2} give the parts "H" and "2", followed by
    // the tail "O".
    val parts = indices
        .map { index ->
            data.textValue.substring(TextRange(lastIndex, index)).also { lastIndex = index }
        } + data.textValue.substring(lastIndex, data.textValue.length.coerceAtLeast(lastIndex))

    parts.forEach { part ->
        if (data.shiftedTextsValue.contains(part)) {
            withStyle(
                style = SpanStyle(
                    fontSize = annotatedFontSize,
                    baselineShift = BaselineShift.Subscript,
                )
            ) {
                append(part)
            }
        } else {
            append(part)
        }
    }
}
