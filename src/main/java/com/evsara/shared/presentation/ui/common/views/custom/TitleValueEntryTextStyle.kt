/*
 * Gives a title and value row a single text style by calling the two-style overload with it as
 * both the title style and the value style.
 */
package com.evsara.shared.presentation.ui.common.views.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The title and value row with one text style for both sides. */
@Composable
fun TitleValueEntryLayout(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    textStyle: TextStyle,
) {
    TitleValueEntryLayout(
        modifier = modifier,
        title = title,
        titleStyle = textStyle,
        value = value,
        valueStyle = textStyle
    )
}
