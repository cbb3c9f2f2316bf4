/*
 * Adapts two ways of describing the top bar, and two names for the bottom slot, onto
 * ScrollableToolbarScreen. Every argument is forwarded unchanged except the top bar, which is
 * normalised into one scroll-offset slot. The bottom height is forwarded as bottomBarHeight.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appDimensions

/**
 * [ScrollableToolbarScreen] with a caller-drawn top bar: either a full [topBar] slot that gets the
 * scroll offset, or a plain [toolbarTitle] drawn as the bar. The bottom slot may be named
 * bottomBar or bottomContent.
 */
@Composable
fun ScrollableToolbarScreenWithContent(
    modifier: Modifier = Modifier,
    containerColor: androidx.compose.ui.graphics.Color = MaterialTheme.appColors.toolbarBackground,
    toolbarTitle: (@Composable () -> Unit)? = null,
    topBar: (@Composable BoxScope.(IntOffset) -> Unit)? = null,
    height: Dp = MaterialTheme.appDimensions.toolbarHeight,
    scrollState: ScrollState? = null,
    bottomContent: @Composable BoxScope.() -> Unit = {},
    bottomBar: @Composable BoxScope.() -> Unit = bottomContent,
    bottomContentHeight: Dp = 0.dp,
    content: @Composable BoxScope.(PaddingValues) -> Unit
) {
    // topBar wins when both are given. A plain toolbarTitle is wrapped in a lambda that ignores
    // the scroll offset. When both are null, null is passed on.
    val titleBar: (@Composable BoxScope.(IntOffset) -> Unit)? =
        topBar ?: toolbarTitle?.let { title -> { _: IntOffset -> title() } }
    // bottomBar defaults to bottomContent, so either name works; if both are passed, bottomBar is
    // used and bottomContent is ignored.
    ScrollableToolbarScreen(
        modifier = modifier,
        containerColor = containerColor,
        topBar = titleBar,
        height = height,
        scrollState = scrollState,
        bottomBar = bottomBar,
        bottomBarHeight = bottomContentHeight,
        content = content,
    )
}
