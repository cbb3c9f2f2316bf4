/*
 * Lays scrolling content under a header pinned to the top and a footer pinned to the bottom, and
 * slides both bars out of view while the user scrolls. A nested scroll connection adds each
 * vertical scroll the list consumed into a top offset clamped to the header height. When that
 * offset passes 20% of the height, it clears a shared visibility flag, unless the first item is
 * showing. Each bar's target offset is derived from that flag and its keep flag, then animated.
 * The measured bar heights are fed back as content padding.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun ScrollableLazyContentScreen(
    containerColor: Color = MaterialTheme.appColors.screenBackground,
    lazyListState: LazyListState? = null,
    topSpacing: Dp = MaterialTheme.appShapes.headerHeight,
    header: @Composable (BoxScope.(IntOffset) -> Unit) = {},
    footer: @Composable (BoxScope.() -> Unit) = {},
    keepTopVisible: Boolean = true,
    keepBottomVisible: Boolean = true,
    content: @Composable (BoxScope.(PaddingValues) -> Unit),
) {
    // Track top bar visibility
    var topBarVisible by remember { mutableStateOf(true) }
    // Running sum of consumed vertical scroll, kept within -headerHeightPx..0, so it never grows
    // past one header height in either direction.
    var topBarOffset by remember { mutableStateOf(0f) }
    val density = LocalDensity.current
    // Replaced by the measured header height once the header is laid out
    var headerHeightPx by remember { mutableStateOf(with(density) { topSpacing.toPx() }) }
    // The header moves up by its full height only when hidden and not pinned; otherwise it rests
    // at zero.
    val topBarAnimatedOffset = animateIntOffsetAsState(
        if (!topBarVisible && !keepTopVisible) IntOffset(0, -headerHeightPx.roundToInt()) else IntOffset(0, 0)
    ).value


    // Track bottom bar height; the bottom bar hides together with the top bar
    var bottomBarOffset by remember { mutableStateOf(0f) }
    // The footer moves down by its own measured height, so it leaves the screen entirely.
    val bottomBarAnimatedOffset = animateIntOffsetAsState(
        if (!topBarVisible && !keepBottomVisible) IntOffset(0, bottomBarOffset.roundToInt()) else IntOffset(
            0,
            0
        )
    ).value


    // Nested scroll connection to detect scroll position
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Uses the consumed delta rather than the available one, so overscroll at the list
             * edges does not move the bars; returning Offset.Zero takes nothing from parent
             * scrollers.
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Update top bar offset based on scrolling
                val newTopOffset = (topBarOffset + consumed.y).coerceIn(-headerHeightPx, 0f)
                topBarOffset = newTopOffset
                // With no list state this compares null to 0 and is false, so only the threshold
                // decides.
                val atTopOfList = lazyListState?.firstVisibleItemIndex == 0
                // With a 200px header the threshold is -40. An offset of -50 hides the bars unless
                // item 0 is the first visible item.
                topBarVisible = newTopOffset > -headerHeightPx * 0.2 || atTopOfList
                return Offset.Zero
            }
        }
    }

// Always show bars at top of list
    LaunchedEffect(lazyListState) {
        // Emits only when the first visible index changes; a null list state emits nothing.
        snapshotFlow { lazyListState?.firstVisibleItemIndex }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { index ->
                if (index == 0) {
                    topBarVisible = true
                }
            }
    }

    // The nestedScroll here receives scroll events from any scrollable inside content. The
    // navigation bar padding insets the content and both bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
            .background(containerColor)
            .navigationBarsPadding()

    ) {
        // Content is drawn first, so the header and footer draw over it. The padding uses full
        // measured heights, not animated ones, so it stays the same while the bars are hidden.
        content(PaddingValues(
            top = with(density) { abs(headerHeightPx).toDp() },
            bottom = with(density) { abs(bottomBarOffset).toDp() },
        ))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .onGloballyPositioned { coordinates ->
                    headerHeightPx = coordinates.size.height.toFloat()
                }
                .offset { topBarAnimatedOffset }
        ) {
            // Receives the animated offset, so the header can react to how far it has slid.
            header(topBarAnimatedOffset)
        }

        // The measured height is stored in bottomBarOffset, which serves as both the hide distance
        // and the bottom content padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { coordinates ->
                    bottomBarOffset = coordinates.size.height.toFloat()
                }
                .offset { bottomBarAnimatedOffset }
        ) {
            footer()
        }

    }
}
