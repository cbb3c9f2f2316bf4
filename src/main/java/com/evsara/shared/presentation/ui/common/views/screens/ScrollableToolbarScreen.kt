/*
 * Builds a full-screen layout where content is drawn under a top bar and a bottom bar, and either
 * bar can slide off screen while the content scrolls down unless it is pinned. The first overload
 * turns a title into a default top bar lambda and hands everything to the second overload. The
 * second overload keeps one shared visibility flag, which is set by a nested scroll connection and
 * by a flow watching the scroll position. It measures both bars after layout and feeds their
 * heights back into the slide offsets and the content padding. The remaining functions wrap the
 * Material3 TopAppBar with a back arrow that goes through the host activity's back dispatcher,
 * plus a centred title.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.activity.ComponentActivity
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appDimensions
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@Composable
fun ScrollableToolbarScreen(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.appColors.toolbarBackground,
    toolbarColor: Color = containerColor,
    titleColor: Color = MaterialTheme.appColors.toolbarContent,
    title: String? = null,
    height: Dp = MaterialTheme.appDimensions.toolbarHeight,
    scrollState: ScrollState? = null,
    bottomBar: @Composable BoxScope.() -> Unit = {},
    bottomBarHeight: Dp = 0.dp,
    isBottomBarPinned: Boolean = true,
    isTopBarPinned: Boolean = true,
    showTopBar: Boolean = true,
    adjustForIme: Boolean = true,
    content: @Composable BoxScope.(PaddingValues) -> Unit
) {
    // No top bar is passed on only when showTopBar is false and title is null; otherwise the
    // lambda draws the default bar at whatever offset the second overload computes.
    val topBar: (@Composable BoxScope.(IntOffset) -> Unit)? = if (!showTopBar && title == null) {
        null
    } else {
        { offset ->
            OffsetDefaultTopAppBar(
                title = title,
                height = height,
                containerColor = toolbarColor,
                contentColor = titleColor,
                scrolledContainerColor = containerColor,
                offset = offset,
            )
        }
    }
    ScrollableToolbarScreen(
        modifier = modifier,
        containerColor = containerColor,
        topBar = topBar,
        height = height,
        scrollState = scrollState,
        bottomBar = bottomBar,
        bottomBarHeight = bottomBarHeight,
        isBottomBarPinned = isBottomBarPinned,
        isTopBarPinned = isTopBarPinned,
        adjustForIme = adjustForIme,
        content = content,
    )
}

/**
 * Lays out content, the optional top bar and the bottom bar in one Box, with the bars drawn over
 * the content. The top bar receives its slide offset as a parameter, and the bottom bar is offset
 * by its wrapping Box.
 */
@Composable
fun ScrollableToolbarScreen(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.appColors.toolbarBackground,
    topBar: (@Composable BoxScope.(IntOffset) -> Unit)? = null,
    height: Dp = MaterialTheme.appDimensions.toolbarHeight,
    scrollState: ScrollState? = null,
    bottomBar: @Composable BoxScope.() -> Unit = {},
    bottomBarHeight: Dp = 0.dp,
    isBottomBarPinned: Boolean = true,
    isTopBarPinned: Boolean = true,
    adjustForIme: Boolean = true,
    content: @Composable BoxScope.(PaddingValues) -> Unit
) {
    // Shared by the scroll connection, the scroll-to-top effect and both offset calculations; true
    // means both bars sit in place.
    var isToolbarVisible by remember { mutableStateOf(true) }
    val initialTopBarHeight = with(LocalDensity.current) { height.toPx() }
    // Starts from the requested height in pixels and is replaced by the measured height once the
    // top bar is laid out.
    var topBarHeight by remember { mutableStateOf(initialTopBarHeight) }
    // Running total of vertical scroll consumed by the content, kept between minus topBarHeight
    // and zero.
    val scrollOffset = remember { mutableStateOf(0f) }

    // When hidden and not pinned, the bar slides up by its own measured height. For example, 56dp
    // at density 2 gives 112px and a target of IntOffset(0, -112).
    val topBarOffset = animateIntOffsetAsState(
        if (!isToolbarVisible && !isTopBarPinned) {
            IntOffset(0, -topBarHeight.roundToInt())
        } else {
            IntOffset(0, 0)
        }
    ).value

    val initialBottomBarHeight = with(LocalDensity.current) { bottomBarHeight.toPx() }
    var bottomBarHeightPx by remember { mutableStateOf(initialBottomBarHeight) }
    // An unpinned hidden bottom bar slides down by its measured height, which moves it below the
    // bottom edge; otherwise it stays at zero offset.
    val bottomBarOffset = if (!isToolbarVisible && !isBottomBarPinned) {
        animateIntOffsetAsState(IntOffset(0, bottomBarHeightPx.roundToInt())).value
    } else {
        IntOffset(0, 0)
    }

    // Hides the bars once the content has scrolled past a fifth of the top bar's height
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Downward scrolling gives a negative consumed.y. With topBarHeight 112 and a
                // total of 0, a scroll of -20 gives -20, and the bar stays because -20 > -22.4. A
                // further -10 gives -30, and the bar hides. Scrolling back up raises the total
                // toward 0.
                val newOffset = (scrollOffset.value + consumed.y).coerceIn(-topBarHeight, 0f)
                scrollOffset.value = newOffset
                // With a null scrollState the comparison with 0 is false, so only the offset
                // threshold decides.
                isToolbarVisible = newOffset > topBarHeight * -0.2 || scrollState?.value == 0
                // Nothing is consumed here, so parent scrolling still receives the full remaining
                // delta.
                return Offset.Zero
            }
        }
    }

    // Shows the bars again whenever the content is scrolled back to the top
    LaunchedEffect(scrollState) {
        // Keyed on scrollState so the collector restarts if a different state is passed in. A null
        // state yields only nulls, which filterNotNull drops, so nothing is collected.
        snapshotFlow { scrollState?.value }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { value ->
                if (value == 0) {
                    isToolbarVisible = true
                }
            }
    }

    // Content bottom padding follows the measured bottom bar height rather than the
    // bottomBarHeight argument once layout has run.
    val bottomPadding = with(LocalDensity.current) { abs(bottomBarHeightPx).toDp() }
    // Any positive bottom IME inset counts as the keyboard being open.
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
            .background(containerColor)
            .navigationBarsPadding()
            .statusBarsPadding()
    ) {
        // Drawn first so that both bars paint on top of it. The top padding uses the requested
        // height, not the measured one, and neither padding changes when the bars slide away.
        content(PaddingValues(top = height, bottom = bottomPadding))

        if (topBar != null) {
            // The measured height drives both the clamp range in the scroll connection and the
            // distance the bar slides.
            Box(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    topBarHeight = coordinates.size.height.toFloat()
                }
            ) {
                topBar(topBarOffset)
            }
        }

        // Aligned to the bottom edge. The offset is applied after measuring, so sliding the bar
        // does not change the height recorded by onGloballyPositioned.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { coordinates ->
                    // While the keyboard is open the measured bar height is not used for the content padding
                    bottomBarHeightPx = coordinates.size.height.toFloat()
                        .takeUnless { isImeVisible && adjustForIme } ?: initialBottomBarHeight
                }
                .offset { bottomBarOffset }
        ) {
            // The fallback to initialBottomBarHeight above applies only when adjustForIme is true
            // and the keyboard is open.
            bottomBar()
        }
    }
}

/**
 * Turns a plain title into a title slot. A null title leaves the slot empty, while the back arrow
 * and the bar itself are still shown.
 */
@Composable
fun BoxScope.OffsetDefaultTopAppBar(
    title: String? = null,
    height: Dp = MaterialTheme.appDimensions.toolbarHeight,
    containerColor: Color = MaterialTheme.appColors.toolbarBackground,
    contentColor: Color = MaterialTheme.appColors.toolbarContent,
    scrolledContainerColor: Color = containerColor,
    offset: IntOffset = IntOffset(0, 0),
) {
    OffsetDefaultTopAppBar(
        title = {
            if (title != null) {
                // Modifier.align is available through the BoxScope receiver and centres the title
                // inside the title slot.
                ToolbarTitleLayout(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = contentColor,
                )
            }
        },
        height = height,
        containerColor = containerColor,
        contentColor = contentColor,
        scrolledContainerColor = scrolledContainerColor,
        offset = offset,
    )
}

/**
 * Adds status bar padding, a fixed height and the slide offset to DefaultTopAppBar. The offset is
 * applied in the placement step, so the bar keeps its size while it moves.
 */
@Composable
fun BoxScope.OffsetDefaultTopAppBar(
    title: @Composable () -> Unit,
    height: Dp = MaterialTheme.appDimensions.toolbarHeight,
    containerColor: Color = MaterialTheme.appColors.toolbarBackground,
    contentColor: Color = MaterialTheme.appColors.toolbarContent,
    scrolledContainerColor: Color = containerColor,
    offset: IntOffset = IntOffset(0, 0),
) {
    DefaultTopAppBar(
        modifier = Modifier
            .statusBarsPadding()
            .height(height)
            .offset { offset },
        title = title,
        containerColor = containerColor,
        contentColor = contentColor,
        scrolledContainerColor = scrolledContainerColor,
    )
}

/**
 * Material3 TopAppBar with a back arrow in the navigation slot. The same content color is used for
 * the icon, title and actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    containerColor: Color = MaterialTheme.appColors.toolbarBackground,
    contentColor: Color = MaterialTheme.appColors.toolbarContent,
    scrolledContainerColor: Color = containerColor,
) {
    // If the context has no ComponentActivity, this is null and the back button does nothing when
    // tapped.
    val activity: ComponentActivity? = LocalContext.current.findComponentActivity()
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The activity's back dispatcher decides what back does, including any callbacks
                // registered elsewhere.
                IconButton(onClick = { activity?.onBackPressedDispatcher?.onBackPressed() }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                    )
                }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = scrolledContainerColor,
            navigationIconContentColor = contentColor,
            titleContentColor = contentColor,
            actionIconContentColor = contentColor,
        ),
    )
}

/**
 * Passes the text to AutoSizeText with the shared toolbar title style, a 16sp font size, centred
 * alignment and at most two lines.
 */
@Composable
fun ToolbarTitleLayout(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.appColors.toolbarContent,
) {
    val style = MaterialTheme.sharedTypography.toolbarTitle
    AutoSizeText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = style
    )
}
