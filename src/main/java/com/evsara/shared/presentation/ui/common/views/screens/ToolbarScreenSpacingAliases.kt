/*
 * Gives the toolbar screen evenly spaced content sections. It wraps the caller's ColumnScope
 * content in a Column with fixed gaps and forwards the toolbar, padding and bottom slot unchanged.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** Toolbar screen whose content sections are [contentSpacing] apart. */
@Composable
fun DefaultScrollableToolbarScreen(
    toolbar: @Composable BoxScope.(IntOffset) -> Unit,
    horizontalPadding: Dp,
    contentSpacing: Dp,
    bottomContent: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = DefaultScrollableToolbarScreen(
    toolbar = toolbar,
    horizontalPadding = horizontalPadding,
    bottomContent = bottomContent,
) {
    // spacedBy puts contentSpacing only between children, not before the first or after the last.
    // For example, three sections at 8.dp get two 8 dp gaps.
    Column(verticalArrangement = Arrangement.spacedBy(contentSpacing)) { content() }
}
