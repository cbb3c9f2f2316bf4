package com.evsara.shared.presentation.ui.giveaway.list.views

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.OutlinedButton
import com.evsara.shared.presentation.ui.common.views.dropdowns.DropDownContainer
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextFieldColors

/** The sort dropdown: a titled container showing the selected option. */
@Composable
internal fun DropDownContainer(
    title: String,
    titleTextStyle: TextStyle,
    selectedOptionTextStyle: TextStyle,
    containerShape: Shape,
    modifier: Modifier,
    color: Color,
    selectedOptionName: String,
    onContainerClick: () -> Unit,
) = DropDownContainer(
    modifier = modifier,
    shape = containerShape,
    color = color,
    label = title,
    labelStyle = titleTextStyle,
    textStyle = selectedOptionTextStyle,
    selectedItemName = selectedOptionName,
    onClick = onContainerClick,
)

/** The search field in the given height and text colour. */
@Composable
internal fun SearchTextField(
    modifier: Modifier,
    value: String,
    label: String,
    shape: Shape,
    containerHeight: Dp,
    keyboardOptions: KeyboardOptions,
    textColor: Color,
    onValueChange: (String) -> Unit,
    colors: TextFieldColors,
) = SearchTextField(
    modifier = modifier,
    value = value,
    label = label,
    height = containerHeight,
    keyboardOptions = keyboardOptions,
    colors = colors,
    iconTint = textColor,
    textStyle = MaterialTheme.sharedTypography.bodyLarge.copy(color = textColor),
    shape = shape,
    onValueChange = onValueChange,
)

/** Search field colours on one container colour, with the leading icon in its own colour. */
@Composable
internal fun SearchTextFieldColors(containerColor: Color, leadingIconColor: Color): TextFieldColors =
    SearchTextFieldColors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        errorContainerColor = containerColor,
    ).copy(focusedLeadingIconColor = leadingIconColor, unfocusedLeadingIconColor = leadingIconColor)

/** An outlined button in the outlined button colours. */
@Composable
internal fun OutlinedButton(modifier: Modifier, text: String, onClick: () -> Unit) =
    OutlinedButton(modifier = modifier, onClick = onClick, text = text, buttonStyle = MaterialTheme.buttonColors.outlined)
