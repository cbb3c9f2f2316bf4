/*
 * Builds underlined text inputs on Compose's BasicTextField, with a transparent background, a 1 dp
 * indicator line, a label, an optional clear button and trailing icon in the decoration box, and
 * an optional message below. The String overloads wrap the text in
 * TextFieldContent.PlainTextContent, and the colorless TextFieldContent overload adds default
 * colors, so every String call ends in the TextFieldContent overload that takes colors, which does
 * the drawing. UnderlinedSelectionTextField repeats that drawing for text with a caret index and
 * reports the caret back to its caller. The private textColor and cursorColor helpers and
 * underlinedTextFieldColors supply the state-dependent colours used by both drawing paths. A
 * non-null supportingText doubles as the error flag, switching the underline and cursor to the
 * error colour.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.ErrorColor
import com.evsara.shared.presentation.ui.common.utils.darkenColor
import com.evsara.shared.presentation.ui.common.utils.fadeColor
import com.evsara.shared.presentation.ui.common.utils.lightenColor
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Caret-aware variant with its own copy of the TextFieldContent drawing: value.selection is shown
 * as a collapsed caret, and every edit is reported as a new SelectedTextContent holding the text
 * and the end of the selection, so the caller owns both. Label, error, clear button, trailing icon
 * and colour rules match the TextFieldContent overload, so a layout change in one usually needs
 * the same change here. The label, error and errorMessage parameters only seed the defaults of
 * labelText and supportingText and are not read otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnderlinedSelectionTextField(
    value: TextFieldContent.SelectedTextContent,
    onValueChange: (TextFieldContent.SelectedTextContent) -> Unit,
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    label: String = "",
    labelText: String = label,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MaterialTheme.getSharedTypography().typography,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    error: String? = null,
    errorMessage: String? = error,
    supportingText: String? = errorMessage,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    singleLine: Boolean = true,
    maxLines: Int = 1,
    showClearButton: Boolean = true,
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithLabel(start = 0.dp, end = 0.dp),
    colors: TextFieldColors = underlinedTextFieldColors(),
    decorationPadding: PaddingValues = PaddingValues(top = 16.dp)
) = Column(containerModifier) {
    // An unspecified style colour falls back to the state-dependent text colour
    val textColor = when {
        // A style that carries its own colour wins over state, so a style coloured red stays red
        // even when disabled. A style without a colour gets textPrimary when editable, or faded
        // primary when disabled or read-only.
        textStyle.color != Color.Unspecified -> textStyle.color
        else -> textColor(enabled, readOnly)
    }
    // Merging a style that sets only colour keeps every other attribute of textStyle; when the
    // style already had a colour, this changes nothing.
    val styled = textStyle.merge(
        TextStyle(color = textColor),
    )
    // A supporting text is shown as an error message
    val isError = supportingText != null
    // This local lambda shadows the label String parameter, which only serves as labelText's
    // default. DecorationBox decides where the slot goes and floats it above the text when focused
    // or filled.
    val label: @Composable () -> Unit = {
        AutoSizeText(
            text = labelText,
            color = MaterialTheme.getAppColors().primary,
            maxLines = 1,
            style = MaterialTheme.getSharedTypography().caption
        )
    }
    // Clear button followed by the optional trailing icon
    val decorationTrailing: (@Composable () -> Unit)? =
        if ((showClearButton && value.text.isNotBlank()) || trailingIcon != null) {
            {
                // Whitespace-only text such as "  " counts as blank, so no clear button is offered
                // for it.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The clear button is also hidden when read-only or disabled, so its click can
                    // never change a read-only or disabled value.
                    if (showClearButton && value.text.isNotBlank() && !readOnly && enabled) {
                        // The erase icon is tinted primary and offset by decorationPadding, which
                        // is 16 dp from the top by default.
                        Image(
                            painter = painterResource(id = R.drawable.ic_erase),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(decorationPadding)
                                .clickable {
                                    // Clearing sends empty text with the caret at index 0, the
                                    // only caret position an empty string has.
                                    onValueChange(TextFieldContent.SelectedTextContent("", 0))
                                },
                            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().primary)
                        )
                    }
                    if (trailingIcon != null) {
                        // The small spacer is added before the trailing icon even when no clear
                        // button precedes it.
                        Spacer(Modifier.width(MaterialTheme.getSharedSpacing().small))
                        trailingIcon()
                    }
                }
            }
        } else null

    // TextFieldValue is rebuilt from the caller's value on each composition, so the field shows
    // exactly what was last passed in, and a one-index TextRange is a collapsed caret. Only
    // selection.end is reported: dragging a selection from 2 to 5 reports 5, and the next
    // composition shows a caret at 5.
    BasicTextField(
        value = TextFieldValue(text = value.text, selection = TextRange(value.selection)),
        onValueChange = { textFieldValue: TextFieldValue ->
            onValueChange(
                TextFieldContent.SelectedTextContent(textFieldValue.text, textFieldValue.selection.end)
            )
        },
        modifier = with(TextFieldDefaults) {
            // with(TextFieldDefaults) brings indicatorLine, MinWidth and MinHeight into scope.
            // Equal 1 dp thicknesses mean that focus changes only the underline's colour. isError
            // switches the underline to the errorIndicatorColor of colors.
            modifier
                .fillMaxWidth()
                .background(containerColor(), RectangleShape)
                .indicatorLine(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                    focusedIndicatorLineThickness = 1.dp,
                    unfocusedIndicatorLineThickness = 1.dp
                )
                .defaultMinSize(minWidth = MinWidth, minHeight = MinHeight)
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = styled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(
            cursorColor(isError = isError)
        ),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                leadingIcon = leadingIcon,
                trailingIcon = decorationTrailing,
                colors = colors,
                contentPadding = contentPadding
            )
        }
    )

    // The message sits below the field in the same Column, after a 4 dp gap, and is drawn in
    // ErrorColor whether it reads as an error or a hint. An empty string still adds the gap and an
    // empty Text, and it also sets isError.
    supportingText?.let {
        Spacer(Modifier.height(4.dp))
        // fontSize 11 sp overrides whatever size the caption style sets.
        Text(
            text = it,
            color = ErrorColor,
            fontSize = 11.sp,
            style = MaterialTheme.getSharedTypography().caption
        )
    }
}

/**
 * Convenience overload without a colors parameter. It fixes colors to underlinedTextFieldColors()
 * and forwards everything else. label, error and errorMessage are not forwarded because labelText
 * and supportingText already hold their resolved values.
 */
@Composable
fun UnderlinedTextField(
    value: TextFieldContent,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    label: String = "",
    labelText: String = label,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MaterialTheme.getSharedTypography().typography,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    error: String? = null,
    errorMessage: String? = error,
    supportingText: String? = errorMessage,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    singleLine: Boolean = true,
    maxLines: Int = 1,
    showClearButton: Boolean = true,
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithLabel(start = 0.dp, end = 0.dp),
    decorationPadding: PaddingValues = PaddingValues(top = 16.dp)
) {
    // Passing colors explicitly makes this call resolve to the overload that declares colors,
    // rather than back to this one.
    UnderlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        containerModifier = containerModifier,
        labelText = labelText,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        maxLines = maxLines,
        showClearButton = showClearButton,
        contentPadding = contentPadding,
        colors = underlinedTextFieldColors(),
        decorationPadding = decorationPadding
    )
}

/**
 * Main implementation for TextFieldContent. It builds the label, trailing slot, style and error
 * flag once, then picks a BasicTextField by the content's subtype. Both subtypes report only the
 * new text String. For SelectedTextContent the caret comes from value.selection, so the caller
 * must track it. For PlainTextContent, BasicTextField's String overload keeps the caret
 * internally.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnderlinedTextField(
    value: TextFieldContent,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    label: String = "",
    labelText: String = label,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MaterialTheme.getSharedTypography().typography,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    error: String? = null,
    errorMessage: String? = error,
    supportingText: String? = errorMessage,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    singleLine: Boolean = true,
    maxLines: Int = 1,
    showClearButton: Boolean = true,
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithLabel(start = 0.dp, end = 0.dp),
    colors: TextFieldColors = underlinedTextFieldColors(),
    decorationPadding: PaddingValues = PaddingValues(top = 16.dp)
) {
    // The Column stacks the field and the optional message. containerModifier applies to this
    // outer Column, while modifier goes to the text field itself.
    Column(containerModifier) {
        // An unspecified style colour falls back to the state-dependent text colour
        val textColor = when {
            // With enabled = false and a style lacking a colour, textColor returns the faded
            // primary; with a coloured style, the style's colour is kept.
            textStyle.color != Color.Unspecified -> textStyle.color
            else -> textColor(enabled, readOnly)
        }
        val styled = textStyle.merge(
            TextStyle(color = textColor),
        )
        // A supporting text is shown as an error message
        val isError = supportingText != null
        // The label lambda is the same as in UnderlinedSelectionTextField: primary colour, caption
        // style, one line.
        val label: @Composable () -> Unit = {
            AutoSizeText(
                text = labelText,
                color = MaterialTheme.getAppColors().primary,
                maxLines = 1,
                style = MaterialTheme.getSharedTypography().caption
            )
        }
        // Clear button followed by the optional trailing icon
        val decorationTrailing: (@Composable () -> Unit)? =
            if ((showClearButton && value.text.isNotBlank()) || trailingIcon != null) {
                {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The clear button needs non-blank text in an editable, enabled field.
                        // Otherwise the Row holds only the trailing icon, if there is one.
                        if (showClearButton && value.text.isNotBlank() && !readOnly && enabled) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_erase),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(decorationPadding)
                                    .clickable {
                                        // Clearing reports "" through the same callback as typing,
                                        // so the field empties only when the caller applies the
                                        // new value.
                                        onValueChange("")
                                    },
                                colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().primary)
                            )
                        }
                        if (trailingIcon != null) {
                            Spacer(Modifier.width(MaterialTheme.getSharedSpacing().small))
                            trailingIcon()
                        }
                    }
                }
            } else null
        // Both branches use identical modifiers and decoration; they differ only in how the value
        // and the caret are passed in.
        when (value) {
            is TextFieldContent.SelectedTextContent -> {
                // Edits keep only the text and drop the new caret position. The caret shown is
                // whatever value.selection the caller passes next, as a collapsed TextRange.
                BasicTextField(
                    value = TextFieldValue(
                        text = value.text,
                        selection = TextRange(value.selection)
                    ),
                    onValueChange = { textFieldValue: TextFieldValue ->
                        onValueChange(textFieldValue.text)
                    },
                    modifier = with(TextFieldDefaults) {
                        // The 1 dp underline takes its colour from colors according to focus, the
                        // enabled flag and isError.
                        modifier
                            .fillMaxWidth()
                            .background(containerColor(), RectangleShape)
                            .indicatorLine(
                                enabled = enabled,
                                isError = isError,
                                interactionSource = interactionSource,
                                colors = colors,
                                focusedIndicatorLineThickness = 1.dp,
                                unfocusedIndicatorLineThickness = 1.dp
                            )
                            .defaultMinSize(minWidth = MinWidth, minHeight = MinHeight)
                    },
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = styled,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(cursorColor(isError)),
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = value.text,
                            innerTextField = innerTextField,
                            enabled = enabled,
                            singleLine = true,
                            visualTransformation = visualTransformation,
                            interactionSource = interactionSource,
                            isError = isError,
                            label = label,
                            leadingIcon = leadingIcon,
                            trailingIcon = decorationTrailing,
                            colors = colors,
                            contentPadding = contentPadding
                        )
                    }
                )
            }

            is TextFieldContent.PlainTextContent -> {
                // The String BasicTextField keeps caret and selection internally between
                // recompositions, so the caller stores only the text.
                BasicTextField(
                    value = value.text,
                    onValueChange = onValueChange,
                    modifier = with(TextFieldDefaults) {
                        modifier
                            .fillMaxWidth()
                            .background(containerColor(), RectangleShape)
                            .indicatorLine(
                                enabled = enabled,
                                isError = isError,
                                interactionSource = interactionSource,
                                colors = colors,
                                focusedIndicatorLineThickness = 1.dp,
                                unfocusedIndicatorLineThickness = 1.dp
                            )
                            .defaultMinSize(minWidth = MinWidth, minHeight = MinHeight)
                    },
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = styled,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(cursorColor(isError)),
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = value.text,
                            innerTextField = innerTextField,
                            enabled = enabled,
                            singleLine = true,
                            visualTransformation = visualTransformation,
                            interactionSource = interactionSource,
                            isError = isError,
                            label = label,
                            leadingIcon = leadingIcon,
                            trailingIcon = decorationTrailing,
                            colors = colors,
                            contentPadding = contentPadding
                        )
                    }
                )
            }
        }
        // The message here is indented by contentPadding's start inset, computed for
        // left-to-right. With the default start of 0 dp, it lines up with the field's edge.
        supportingText?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                    end = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
                ),
                color = ErrorColor,
                fontSize = 11.sp,
                style = MaterialTheme.getSharedTypography().caption
            )
        }
    }
}
/**
 * String overload without colors. It wraps the text in PlainTextContent and forwards it, so the
 * call ends in the TextFieldContent implementation with the default underlinedTextFieldColors. Its
 * contentPadding default zeroes only the start and leaves the end inset at the library default,
 * whereas the TextFieldContent overloads zero both.
 */
@Composable
fun UnderlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    label: String = "",
    labelText: String = label,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MaterialTheme.getSharedTypography().typography,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    error: String? = null,
    errorMessage: String? = error,
    supportingText: String? = errorMessage,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    singleLine: Boolean = true,
    maxLines: Int = 1,
    showClearButton: Boolean = true,
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithLabel(start = 0.dp),
    decorationPadding: PaddingValues = PaddingValues(top = 16.dp)
) {
    // A new PlainTextContent is created on each composition from the caller's String, so the
    // caller remains the only holder of the text.
    UnderlinedTextField(
        value = TextFieldContent.PlainTextContent(value),
        onValueChange = onValueChange,
        modifier = modifier,
        containerModifier = containerModifier,
        labelText = labelText,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        maxLines = maxLines,
        showClearButton = showClearButton,
        contentPadding = contentPadding,
        decorationPadding = decorationPadding
    )
}

/**
 * Same as the String overload above, but it forwards a caller-chosen colors.
 */
@Composable
fun UnderlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    label: String = "",
    labelText: String = label,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MaterialTheme.getSharedTypography().typography,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    error: String? = null,
    errorMessage: String? = error,
    supportingText: String? = errorMessage,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    singleLine: Boolean = true,
    maxLines: Int = 1,
    showClearButton: Boolean = true,
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithLabel(start = 0.dp),
    colors: TextFieldColors = underlinedTextFieldColors(),
    decorationPadding: PaddingValues = PaddingValues(top = 16.dp)
) {
    // Because colors is passed, this call resolves to the TextFieldContent overload that declares
    // colors.
    UnderlinedTextField(
        value = TextFieldContent.PlainTextContent(value),
        onValueChange = onValueChange,
        modifier = modifier,
        containerModifier = containerModifier,
        labelText = labelText,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        maxLines = maxLines,
        showClearButton = showClearButton,
        contentPadding = contentPadding,
        colors = colors,
        decorationPadding = decorationPadding
    )
}

/**
 * Previews use a no-op onValueChange, so the shown text never changes; each preview fixes one
 * state.
 */
@Preview
@Composable
private fun UnderlinedTextFieldNormalPreview() {
    // Empty value with no trailing icon, so decorationTrailing is null and no clear button
    // appears.
    UnderlinedTextField(
        value = "",
        onValueChange = { value ->

        },
        labelText = "Email Address",
    )
}

@Preview
@Composable
private fun UnderlinedTextFieldFilledPreview() {
    // Non-blank text in an enabled field, so the clear button is shown.
    UnderlinedTextField(
        value = "user@example.com",
        onValueChange = { value ->

        },
        labelText = "Email Address",
    )
}

@Preview
@Composable
private fun UnderlinedTextFieldErrorPreview() {
    // A non-null supportingText switches the underline and cursor to the error colours and shows
    // the message below.
    UnderlinedTextField(
        value = "user@example.com",
        onValueChange = { value ->

        },
        labelText = "Email Address",
        supportingText = "Invalid email address",
    )
}

@Preview
@Composable
private fun UnderlinedTextFieldDisabledPreview() {
    // Disabled, so the clear button is hidden and textColor gives the faded primary.
    UnderlinedTextField(
        value = "user@example.com",
        onValueChange = { value ->

        },
        labelText = "Email Address",
        enabled = false,
    )
}

/**
 * Picks the text colour from state. enabled=true and readOnly=false give textPrimary;
 * readOnly=true or enabled=false give the faded primary.
 */
@Composable
private fun textColor(
    enabled: Boolean,
    readOnly: Boolean,
    color: Color = MaterialTheme.getAppColors().textPrimary,
    disabledColor: Color = fadeColor(MaterialTheme.getAppColors().primary)
): Color = if (!enabled || readOnly) disabledColor else color

/**
 * Always transparent, so the background modifier draws nothing visible and only the underline
 * marks the field.
 */
@Composable
private fun containerColor(): Color = Color.Transparent

/**
 * Returns errorColor while isError is true, meaning supportingText is non-null, and otherwise
 * primary.
 */
@Composable
private fun cursorColor(
    isError: Boolean,
    color: Color = MaterialTheme.getAppColors().primary,
    errorColor: Color = ErrorColor
): Color = if (isError) errorColor else color

/**
 * Builds the TextFieldColors used by the underline and the decoration. Every container state is
 * transparent. The underline is a darkened primary when focused, a lightened primary otherwise,
 * and ErrorColor in error. The disabled underline and the disabled leading icon default to the
 * unfocused underline colour. Leading and trailing icons stay primary in error.
 */
@Composable
fun underlinedTextFieldColors(
    focusedIndicatorColor: Color = MaterialTheme.getAppColors().primary.darkenColor(1f),
    unfocusedIndicatorColor: Color = MaterialTheme.getAppColors().primary.lightenColor(1f),
    disabledTextColor: Color = fadeColor(MaterialTheme.getAppColors().primary),
    disabledIndicatorColor: Color = unfocusedIndicatorColor,
    disabledLeadingIconColor: Color = unfocusedIndicatorColor,
): TextFieldColors {
    // Colours not named here keep the TextFieldDefaults.colors values taken from the current
    // MaterialTheme.
    return TextFieldDefaults.colors(
        focusedTextColor = MaterialTheme.getAppColors().textPrimary,
        unfocusedTextColor = MaterialTheme.getAppColors().textPrimary,
        disabledTextColor = disabledTextColor,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor,
        errorIndicatorColor = ErrorColor,
        disabledLeadingIconColor = disabledLeadingIconColor,
        errorLeadingIconColor = MaterialTheme.getAppColors().primary,
        errorTrailingIconColor = MaterialTheme.getAppColors().primary,
    )
}
