/*
 * Provides a single-line outlined text input built on BasicTextField with a Material 3 outlined
 * decoration and container, plus a helper that builds its default colors from the app theme, and a
 * preview. The field composable passes one interaction source to the text field, the decoration
 * box and the container box, so focus state drives the label, placeholder and border colors
 * together. Colors flow from OutlinedTextFieldColors through the colors parameter into both the
 * decoration and the container, and the shared spacing supplies the horizontal content padding.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor16
import com.evsara.shared.presentation.ui.common.theme.ThemeColor17
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import androidx.compose.ui.tooling.preview.Preview

/**
 * The caller owns value and must feed each onValueChange result back into it, because the field
 * keeps no text of its own. By default it opens a text keyboard with a Done action and draws a 12
 * dp rounded outline that is 1 dp thick whether focused or not. textStyle reaches only the
 * placeholder, so the typed text uses BasicTextField's own default style. The default interaction
 * source is remembered per call site, and a caller that passes its own can watch the field's focus
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutlinedTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    height: Dp = 42.dp,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done,
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextFieldColors = OutlinedTextFieldColors(),
    textStyle: TextStyle = MaterialTheme.getSharedTypography().inputText.copy(
        color = MaterialTheme.getAppColors().themeColor24,
    ),
    shape: Shape = RoundedCornerShape(12.dp),
    onValueChange: (String) -> Unit

) {
    // The height is appended after the caller's modifier, so a height the caller has already set
    // takes precedence over this one.
    val heightModifier = modifier.height(height)

    // readOnly is passed to BasicTextField; isError drives the error styling of the decoration and
    // the container.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = heightModifier,
        enabled = enabled,
        readOnly = readOnly,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            // The label text is shown as the placeholder, styled with the field's text style
            placeholder = {
                AutoSizeText(
                    text = label,
                    maxLines = 1,
                    style = textStyle
                )
            },
            colors = colors,
            contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().textFieldPadding),
            container = {
                OutlinedTextFieldDefaults.ContainerBox(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                    shape = shape,
                    focusedBorderThickness = 1.dp,
                    unfocusedBorderThickness = 1.dp
                )
            }
        )
    }
}


/**
 * Builds Material 3 outlined field colors. Every default reads the app theme except the two cursor
 * arguments, which use fixed theme constants. Any slot not set below keeps the Material default.
 */
@Composable
fun OutlinedTextFieldColors(
    focusedTextColor: Color = MaterialTheme.getAppColors().themeColor23,
    unfocusedTextColor: Color = MaterialTheme.getAppColors().themeColor23,
    cursorColor: Color = ThemeColor16,
    focusedBorderColor: Color = MaterialTheme.getAppColors().themeColor21,
    unfocusedBorderColor: Color = MaterialTheme.getAppColors().themeColor21,
    focusedLabelColor: Color = MaterialTheme.getAppColors().themeColor20,
    unfocusedLabelColor: Color = MaterialTheme.getAppColors().themeColor20,
    errorCursorColor: Color = ThemeColor17
): TextFieldColors {
    // The text colors come from the border arguments, and the container colors come from the text
    // arguments. The error container comes from cursorColor, the borders from the label arguments,
    // and the error border from errorCursorColor.
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = focusedBorderColor,
        unfocusedTextColor = unfocusedBorderColor,
        focusedContainerColor = focusedTextColor,
        unfocusedContainerColor = unfocusedTextColor,
        errorContainerColor = cursorColor,
        focusedBorderColor = unfocusedLabelColor,
        unfocusedBorderColor = focusedLabelColor,
        errorBorderColor = errorCursorColor,
    )
}


/** ------ Preview composables ------ */
@Preview
@Composable
private fun OutlinedTextFieldPreview() {
    // The value is fixed and onValueChange ignores input, so the preview always shows 234 and
    // never the label placeholder, which appears only while the value is empty.
    OutlinedTextField(
        value = "234",
        label = "Enter CVV/CVC*",
        readOnly = false,

        onValueChange = { }
    )
}
