package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.evsara.shared.presentation.ui.common.views.dropdowns.DropDownContainer

/** The course filter dropdown: its title as the label and the selected course as the value. */
@Composable
internal fun DropDownContainer(
    modifier: Modifier,
    borderRadius: Shape,
    backgroundColor: Color,
    content: String,
    contentTextStyle: TextStyle,
    contentIconTextStyle: TextStyle,
    contentIcon: String,
    onClick: () -> Unit,
) = DropDownContainer(
    modifier = modifier,
    shape = borderRadius,
    color = backgroundColor,
    label = content,
    labelStyle = contentTextStyle,
    textStyle = contentIconTextStyle,
    selectedItemName = contentIcon,
    onClick = onClick,
)
