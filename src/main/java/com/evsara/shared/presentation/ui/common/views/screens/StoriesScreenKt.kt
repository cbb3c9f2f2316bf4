/*
 * Plays story pages in order under a segmented progress bar. One progress value from 0 to 1 is
 * animated from the current page's start boundary to its end boundary over that page's duration. A
 * flow turns that value back into a page index, so reaching a boundary advances the page, and the
 * index change restarts the animation for the next page. Taps step the index forward or back,
 * which restarts the animation the same way.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.views.indicators.SegmentedProgressIndicator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Composable
fun StoriesScreen(
    modifier: Modifier = Modifier,
    pages: List<StoryPageViewData>,
    content: @Composable (Int) -> Unit
) {
    // Recomputed only when the page count changes; it bounds tap navigation and sets the segment
    // count.
    val pageCount = remember(pages.size) { pages.size }
    val isAnimating = remember { mutableStateOf(false) }
    val isVisible = remember { mutableStateOf(false) }
    // Latest measured size of the box, read by the tap handler to split it into halves.
    val offset = remember { mutableStateOf(IntSize(0, 0)) }
    val fraction = 1f / pages.size
    // End boundary of each page as a share of total progress; with 4 pages this is 0.25, 0.5,
    // 0.75, 1.0.
    val progressList = remember(pages) { pages.indices.map { (it + 1) * fraction } }
    val progress = remember { mutableStateOf(0f) }
    val pageIndex = remember { mutableStateOf(0) }

    // Start animation on first composition
    LaunchedEffect(Unit) { isAnimating.value = true }

    // Drive the animation
    LaunchedEffect(isVisible.value, pageIndex.value) {
        // Keyed on tap side and page index, so any tap or page change cancels the running
        // animation and starts a new one.
        val index = pageIndex.value
        // Page 2 of 4 starts at 0.25, so the bar resumes at the right segment after a jump.
        val startProgress = if (index == 0) 0f else progressList[index - 1]
        // With isAnimating false, the animation runs toward 0 instead.
        val targetProgress = if (isAnimating.value) progressList[index] else 0f
        // Durations are in seconds and tween takes milliseconds, so 5 becomes 5000.
        val durationMillis = pages[index].durationSeconds * 1000

        animate(
            initialValue = startProgress,
            targetValue = targetProgress,
            initialVelocity = 0f, // Initial velocity
            animationSpec = tween(
                durationMillis = durationMillis,
                easing = LinearEasing // Easing curve
            ),
            block = { value, _ ->
                progress.value = value
            }
        )
    }

    // Map progress to current page index (0-based)
    LaunchedEffect(Unit) {
        snapshotFlow { progress.value }
            .map {
                // Picks the first page whose end boundary is still above progress, so with 4 pages
                // 0.25 maps to index 1. At 1.0 nothing is greater, and the resulting -1 is
                // filtered out, keeping the last page.
                progressList.indexOfFirst { it > progress.value }
            }
            .filter { it >= 0 }
            .distinctUntilChanged()
            .collect { idx -> pageIndex.value = idx }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { offset.value = it.size }
            .pointerInput(Unit) {
                // A tap left of the middle sets isVisible and moves forward; any other tap moves
                // back. Both stop at the first and last page.
                detectTapGestures(
                    onTap = { pos ->
                        isVisible.value = pos.x < offset.value.width / 2f
                        if (isVisible.value) {
                            if (pageIndex.value < pageCount - 1)
                                pageIndex.value = pageIndex.value + 1
                        } else {
                            if (pageIndex.value > 0)
                                pageIndex.value = pageIndex.value - 1
                        }
                    }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // Content is drawn before the indicator, so the bar sits on top of the page.
        content.invoke(pageIndex.value)

        SegmentedProgressIndicator(
            progress = progress.value,
            segments = pageCount,
            modifier = Modifier
                .padding(MaterialTheme.getSharedSpacing().contentPadding),
            trackColor = AppColors.ThemeColor8,
        )
    }
}
