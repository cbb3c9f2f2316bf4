/*
 * Two composable overloads build a scrollable screen with a toolbar slot on top and an optional
 * bottom slot. The title-based overload turns its title settings into a toolbar lambda that draws
 * OffsetDefaultTopAppBar, then hands everything to the slot-based overload. The slot-based
 * overload delegates to ScrollableToolbarScreen and gives it two slots. One wraps the bottom
 * content in BottomContentKeyboardPaddingHandler, and the other holds a Column that scrolls with
 * the caller's content. The same ScrollState object is passed to ScrollableToolbarScreen and used
 * for the Column's verticalScroll, so both read one scroll position.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.utils.BottomContentKeyboardPaddingHandler

/**
 * Default Scrollable Toolbar Screen with customizable parameters and a content slot
 *
 * A scrollable screen with a default app top toolbar that can be customized
 *
 * @param content Content to be displayed below the toolbar
 */
@Composable
fun DefaultScrollableToolbarScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleTopPadding: Dp = MaterialTheme.appShapes.spacing3XL,
    toolbarColor: Color = MaterialTheme.appColors.primary,
    titleTextColor: Color = MaterialTheme.appColors.onPrimary,
    horizontalPadding: Dp = MaterialTheme.sharedSpacing.screenHorizontal,
    toolbarBottomPadding: Dp = 0.dp,
    contentPadding: Dp = MaterialTheme.sharedSpacing.screenHorizontal,
    scrollState: ScrollState = rememberScrollState(),
    bottomContent: (@Composable BoxScope.() -> Unit)? = null,
    bottomContentColor: Color = toolbarColor,
    toolbarElevation: Dp = 0.dp,
    pinToolbar: Boolean = true,
    hasContentShadow: Boolean = true,
    showTitle: Boolean = true,
    bottomContentPadding: PaddingValues = PaddingValues(
        start = horizontalPadding,
        end = horizontalPadding,
        bottom = MaterialTheme.sharedSpacing.screenBottom
    ),
    showNavigation: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The IntOffset given to the toolbar lambda is passed straight to OffsetDefaultTopAppBar.
    // titleTopPadding reaches the bar this way, not as toolbarTopPadding, so the other overload
    // keeps its default toolbarTopPadding. bottomContentColor and bottomContentPadding have
    // already been resolved from this overload's toolbarColor and horizontalPadding before they
    // are forwarded.
    DefaultScrollableToolbarScreen(
        modifier = modifier,
        // No toolbar when the title is not requested
        toolbar = if (!showTitle) null else { offset ->
            OffsetDefaultTopAppBar(title, titleTopPadding, toolbarColor, titleTextColor, toolbarColor, offset)
        },
        toolbarColor = toolbarColor,
        horizontalPadding = horizontalPadding,
        toolbarBottomPadding = toolbarBottomPadding,
        contentPadding = contentPadding,
        scrollState = scrollState,
        bottomContent = bottomContent,
        bottomContentColor = bottomContentColor,
        toolbarElevation = toolbarElevation,
        pinToolbar = pinToolbar,
        hasContentShadow = hasContentShadow,
        bottomContentPadding = bottomContentPadding,
        showNavigation = showNavigation,
        content = content
    )
}

/**
 * Default Scrollable Toolbar Screen with customizable parameters and a content slot
 *
 * A scrollable screen with a top toolbar slot that can be customized
 *
 * @param content Content to be displayed below the toolbar
 */
@Composable
fun DefaultScrollableToolbarScreen(
    modifier: Modifier = Modifier,
    toolbar: (@Composable BoxScope.(IntOffset) -> Unit)? = null,
    toolbarTopPadding: Dp = MaterialTheme.appShapes.spacing3XL,
    toolbarColor: Color = MaterialTheme.appColors.primary,
    horizontalPadding: Dp = MaterialTheme.sharedSpacing.screenHorizontal,
    toolbarBottomPadding: Dp = 0.dp,
    contentPadding: Dp = MaterialTheme.sharedSpacing.screenHorizontal,
    scrollState: ScrollState = rememberScrollState(),
    bottomContent: (@Composable BoxScope.() -> Unit)? = null,
    bottomContentColor: Color = toolbarColor,
    toolbarElevation: Dp = 0.dp,
    pinToolbar: Boolean = true,
    hasContentShadow: Boolean = true,
    bottomContentPadding: PaddingValues = PaddingValues(
        start = horizontalPadding,
        end = horizontalPadding,
        bottom = MaterialTheme.sharedSpacing.screenBottom
    ),
    showNavigation: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The arguments are positional, so their order must match ScrollableToolbarScreen's parameter
    // list. The three trailing Booleans (pinToolbar, hasContentShadow, showNavigation) share a
    // type, so a reordering there would still compile but would swap their meaning.
    ScrollableToolbarScreen(
        modifier,
        toolbarColor,
        toolbar,
        toolbarTopPadding,
        scrollState,
        {
            // The bottom slot lambda itself is never null, so ScrollableToolbarScreen always gets
            // a slot. When bottomContent is null, that slot simply draws nothing.
            if (bottomContent != null) {
                // The caller's bottom content sits inside the keyboard padding handler, which
                // receives the bottom colour, the horizontal padding and the bottom padding
                // values.
                BottomContentKeyboardPaddingHandler(
                    backgroundColor = bottomContentColor,
                    horizontalPadding = horizontalPadding,
                    paddingValues = bottomContentPadding,
                    content = bottomContent
                )
            }
        },
        toolbarElevation,
        pinToolbar,
        hasContentShadow,
        showNavigation
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    start = contentPadding,
                    end = contentPadding,
                    top = paddingValues.calculateTopPadding() + toolbarBottomPadding,
                    bottom = paddingValues.calculateBottomPadding() + contentPadding
                )
        ) {
            // The Column's padding comes after verticalScroll, so it lies inside the scrolled area
            // and moves with the content. Its top is the slot's top padding plus
            // toolbarBottomPadding, and its bottom is the slot's bottom padding plus
            // contentPadding. For example, with a 56dp top, a 0dp bottom and 16dp contentPadding,
            // the padding is 56dp at the top and 16dp at the bottom.
            content()
        }
    }
}
