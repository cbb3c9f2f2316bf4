/*
 * A single-line, pill-shaped search input built from a BasicTextField, drawn with Material 3's
 * outlined decoration and container, plus a colour factory and a theme preview. The field holds no
 * text state: the caller passes value in and gets every edit back through onValueChange, including
 * the empty string sent by the clear button. One interactionSource is shared by the text field,
 * the decoration and the container, so focus and press state drive the colours from
 * SearchTextFieldColors the same way in both the decoration and the border.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.ErrorColor
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import preview.ThemePreviews

/**
 * The default keyboard shows a Search action, but the default keyboardActions does nothing with
 * it, so callers must pass an onSearch handler to react to that key. If the caller supplies its
 * own interactionSource, the same one must not be used by another field, or both would report the
 * same focus state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    height: Dp = 38.dp,
    enabled: Boolean = true,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions =
        KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextFieldColors = SearchTextFieldColors(),
    iconTint: Color = MaterialTheme.appColors.themeColor24,
    textStyle: TextStyle =
        MaterialTheme.sharedTypography.bodyLarge.copy(
            color = MaterialTheme.appColors.themeColor24,
        ),
    shape: Shape = RoundedCornerShape(60.dp),
    onValueChange: (String) -> Unit,
) {
    // Height is appended after the caller's modifier. If that modifier already fixes a height, it
    // wins, because later size modifiers are coerced into earlier constraints. With the default
    // 38.dp and the zero contentPadding below, the icons and text fill the pill with no extra
    // inset.
    val adjustedModifier: Modifier =
        modifier
            .height(height)

    // Only value, onValueChange, enabled, keyboard settings and interactionSource go to the text
    // field itself; textStyle styles the placeholder, and visualTransformation goes only to the
    // decoration, so the field shows the raw text even when it is set.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = adjustedModifier,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                placeholder = {
                    AutoSizeText(
                        text = label,
                        maxLines = 1,
                        textStyle = textStyle,
                    )
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.search),
                        contentDescription = null,
                        tint = iconTint,
                    )
                },
                trailingIcon = {
                    val hasTypedData = value.isNotBlank()

                    // Clear button, shown only while there is text to clear
                    if (hasTypedData) {
                        // Tapping sends the empty string through onValueChange. Once the caller
                        // stores it, value becomes blank, hasTypedData turns false and the button
                        // disappears on the next composition. A value of only spaces, such as "
                        // ", counts as blank, so no clear button is shown for it either.
                        Image(
                            modifier =
                                Modifier
                                    .clickable(onClick = { onValueChange("") }),
                            painter = painterResource(R.drawable.ic_erase),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(iconTint),
                        )
                    }
                },
                colors = colors,
                contentPadding = PaddingValues(0.dp),
                container = {
                    OutlinedTextFieldDefaults.ContainerBox(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = shape,
                        focusedBorderThickness = 1.dp,
                        unfocusedBorderThickness = 1.dp,
                    )
                },
            )
        },
    )
}

/**
 * Every container colour defaults to the same theme colour, so the background does not change with
 * focus or error. The focused and unfocused borders are transparent, which makes the 1.dp border
 * from ContainerBox visible only when isError is true and errorBorderColor is used. Colours not
 * set here keep the OutlinedTextFieldDefaults values.
 */
@Composable
fun SearchTextFieldColors(
    focusedContainerColor: Color = MaterialTheme.appColors.themeColor1,
    unfocusedContainerColor: Color = MaterialTheme.appColors.themeColor1,
    errorContainerColor: Color = MaterialTheme.appColors.themeColor1,
    focusedTextColor: Color = MaterialTheme.appColors.themeColor21,
    unfocusedTextColor: Color = MaterialTheme.appColors.themeColor21,
    unfocusedBorderColor: Color = Color.Transparent,
    focusedBorderColor: Color = Color.Transparent,
    errorBorderColor: Color = ErrorColor,
): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = focusedTextColor,
        unfocusedTextColor = unfocusedTextColor,
        focusedContainerColor = focusedContainerColor,
        unfocusedContainerColor = unfocusedContainerColor,
        errorContainerColor = errorContainerColor,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        errorBorderColor = errorBorderColor,
    )

/**
 * The non-blank value "aa" makes the preview show the clear button. Because the field is not
 * empty, the outlined decoration hides the placeholder, so the label text does not appear.
 */
@ThemePreviews
@Composable
private fun SearchTextFieldPreview() {
    SearchTextField(
        value = "aa",
        label = "Search by name or username...",
        onValueChange = {},
    )
}
