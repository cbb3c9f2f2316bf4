/*
 * Shows a fixed-length numeric code as a row of separate character cells drawn over a hidden
 * BasicTextField. CodeTextField cuts the caller's code to length and splits it into one-character
 * strings. Each cell gets its character, or null, and CodeCharacterLayout draws it. Typed text is
 * forwarded to onValueChange and not kept locally, so the cells change only when the caller passes
 * a new code back in.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor20
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
private fun CodeCharacterLayout(
    text: String?,
    highlighted: Boolean,
    error: Boolean
) {
    // The background and border share this shape, so both follow the same rounded corners.
    val shape = RoundedCornerShape(MaterialTheme.getAppShapes().medium.cornerRadius)

    val container = Modifier
        .width(width = 54.dp)
        .height(height = 66.dp)
        .background(color = MaterialTheme.getAppColors().themeColor15, shape = shape)
        .border(
            width = 3.dp,
            color = when {
                // Error is checked first, so an error border overrides the highlight. A plain cell
                // keeps a transparent border of the same width, so every cell stays the same size.
                error -> ThemeColor20
                highlighted -> MaterialTheme.getAppColors().primary
                else -> Color.Transparent
            },
            shape = shape
        )

    Box(modifier = container, contentAlignment = Alignment.Center) {
        // A null text leaves the cell empty, which is how positions past the entered code are
        // drawn.
        if (text != null) {
            AutoSizeText(
                text = text,
                color = when {
                    error -> ThemeColor20
                    else -> MaterialTheme.getAppColors().themeColor21
                },
                textStyle = MaterialTheme.getSharedTypography().codeDigit
            )
        }
    }
}
@Composable
fun CodeTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    code: String,
    length: Int,
    onValueChange: (String) -> Unit
) {
    // This is keyed on code, so it is rebuilt whenever the caller passes a new code. take(length)
    // stops a long code from overflowing the cells: "12345" with length 4 shows "1234".
    val state = remember(code) { mutableStateOf(code.take(length)) }

    val value = state.value
    val chars = remember(value) { state.value.chunked(1) }
    // The collapsed selection at the end keeps the caret after the last character.
    val textValue = remember(value) { TextFieldValue(state.value, TextRange(state.value.length)) }
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )

    // Edits are forwarded unchanged; the cut to length happens only when the new code returns
    // through state.
    BasicTextField(
        value = textValue,
        onValueChange = { onValueChange(it.text) },
        modifier = modifier,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = {
            // The inner text field is not drawn; each character is shown in its own cell.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                repeat(length) { index ->
                    val s = remember(chars) { chars.getOrNull(index) }
                    val charCount = remember(chars) { chars.size }
                    // The cell just after the last character is marked as the next position: with
                    // "21" and length 4, index 2 is marked. When every cell is filled, charCount
                    // equals length, so no index matches and only isError highlights.
                    val highlighted = index == charCount || isError
                    CodeCharacterLayout(s, highlighted, isError)
                }
            }
        }
    )
}

@Composable
@Preview
private fun CodeTextFieldPreview() {
    // Two of four cells are filled, and the third is marked as the next position.
    CodeTextField(
        code = "21",
        length = 4,
        onValueChange = {}
    )
}
