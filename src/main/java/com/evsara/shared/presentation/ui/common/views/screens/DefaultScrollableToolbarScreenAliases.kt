/*
 * Adapters that map older parameter names onto the main toolbar screen overloads. The first moves
 * the content inset from the screen into a Column that wraps the content. The others turn a bottom
 * slot into bottomBar, and turn a collapse-fade flag into its inverse, isTopBarPinned. Each one
 * forwards straight through and holds no state.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Toolbar screen whose content is inset by [contentPadding] on all sides instead of a horizontal
 * margin, with the toolbar title drawn [titlePadding] below the top.
 */
@Composable
fun DefaultScrollableToolbarScreen(
    toolbarTitle: @Composable BoxScope.(IntOffset) -> Unit,
    toolbarElevation: Dp,
    titlePadding: Dp,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
    bottomContent: (@Composable BoxScope.() -> Unit)? = null,
) = DefaultScrollableToolbarScreen(
    toolbar = toolbarTitle,
    toolbarTopPadding = titlePadding,
    contentPadding = 0.dp,
    bottomContent = bottomContent,
    toolbarElevation = toolbarElevation,
) {
    // The base screen is given a contentPadding of 0.dp, so these PaddingValues are the only
    // inset. For example, PaddingValues(16.dp) puts 16 dp on every side of this column, inside the
    // scrolling area.
    Column(Modifier.padding(contentPadding)) { content() }
}

/** Toolbar screen with a pinned bottom area drawn by [bottomContent]. */
@Composable
fun ScrollableToolbarScreen(
    title: String,
    bottomContent: @Composable () -> Unit,
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) = ScrollableToolbarScreen(title = title, bottomBar = { bottomContent() }, content = content)

/** Toolbar screen on a custom background; the title fades out as the content scrolls under it. */
@Composable
fun ScrollableToolbarScreen(
    containerColor: androidx.compose.ui.graphics.Color,
    title: String,
    scrollCollapseFade: Boolean,
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) = ScrollableToolbarScreen(containerColor = containerColor, title = title, isTopBarPinned = !scrollCollapseFade, content = content)
