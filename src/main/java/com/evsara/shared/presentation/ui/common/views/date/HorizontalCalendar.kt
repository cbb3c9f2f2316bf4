/*
 * Shows a fixed-height, horizontally scrolling strip of date cells and reports taps by list index
 * through onDayClick. The caller owns the selection: the cell whose index equals selectedIndex
 * gets the primary-coloured palette, and every change to selectedIndex scrolls that cell into
 * view. The scroll position is worked out from the row's measured width, the app's dayItemWidth
 * and the start content padding. Each DateItem.Full cell shows month, weekday and day stacked, and
 * each DateItem.TitleOnly cell shows a single title.
 */
package com.evsara.shared.presentation.ui.common.views.date

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppDimensions
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun HorizontalCalendar(
    days: List<DateItem>,
    selectedIndex: Int?,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    backgroundColor: Color = MaterialTheme.getAppColors().background,
    onDayClick: (Int) -> Unit,
) {
    val listState: LazyListState = rememberLazyListState()
    // Half of the row width, used to center the selected day
    var selectedDay by remember { mutableStateOf(0) }

    val dayItemWidth = MaterialTheme.getAppDimensions().dayItemWidth
    // Converts dp to whole pixels for scrollToItem; only the start padding for left-to-right
    // layout is subtracted.
    val scrollOffset: Int = with(LocalDensity.current) {
        dayItemWidth.toPx().toInt() - contentPadding.calculateStartPadding(LayoutDirection.Ltr).toPx().toInt()
    }
    // Reruns only when selectedIndex changes, not when the measured width changes; a null index
    // leaves the scroll position untouched.
    LaunchedEffect(selectedIndex) {
        selectedIndex?.let {
            // The offset is -halfWidth + scrollOffset. For example, a 400px row gives selectedDay
            // 200, and a 60px cell with 16px start padding gives scrollOffset 44, so scrollToItem
            // receives -156.
            listState.scrollToItem(it, -selectedDay + scrollOffset)
        }
    }

    // Height is fixed at 81dp and each cell fills it through fillMaxHeight.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(81.dp)
            .onGloballyPositioned { coordinates ->
                selectedDay = coordinates.size.width / 2
            },
        state = listState,
        contentPadding = contentPadding
    ) {
        // LazyRow requires unique keys, so every DateItem in days must have a distinct hashCode.
        items(
            items = days,
            key = { it.hashCode() }
        ) { day ->
            val index = days.indexOf(day)
            val dayColors = if (index == selectedIndex) selectedColors else unselectedColors(backgroundColor)
            Box(
                modifier = Modifier
                    .width(dayItemWidth)
                    .fillMaxHeight()
                    .background(dayColors.backgroundColor)
                    .clickable { onDayClick(index) },
                contentAlignment = Alignment.Center
            ) {
                // Any other DateItem subtype renders as an empty cell that still has its
                // background and click handler.
                when (day) {
                    is DateItem.Full ->
                        FullDayLayout(dateItem = day, dayColors)

                    is DateItem.TitleOnly ->
                        TitleOnlyDayLayout(dateItem = day, dayColors)

                    else -> {}
                }
            }
        }
    }
}

@Composable
private fun FullDayLayout(dateItem: DateItem.Full, colors: DatePickerColors) {
    // Content is aligned to the top rather than centred, so the three texts sit at the top of the
    // cell.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AutoSizeText(
            dateItem.month,
            color = colors.secondaryTextColor,
            textStyle = MaterialTheme.getSharedTypography().labelSmall
        )
        Spacer(modifier = Modifier.height(3.dp))
        AutoSizeText(
            dateItem.dayOfWeek,
            color = colors.mainTextColor,
            textStyle = MaterialTheme.getSharedTypography().titleMedium
        )
        Spacer(modifier = Modifier.height(2.dp))
        AutoSizeText(
            dateItem.day,
            color = colors.mainTextColor,
            textStyle = MaterialTheme.getSharedTypography().bodySmall
        )
    }
}

@Composable
private fun TitleOnlyDayLayout(dateItem: DateItem.TitleOnly, colors: DatePickerColors) {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // An explicit 13sp is passed here in addition to the titleMedium style.
        AutoSizeText(
            dateItem.title,
            fontSize = 13.sp,
            color = colors.mainTextColor,
            textStyle = MaterialTheme.getSharedTypography().titleMedium
        )
    }
}

@Preview
@Composable
private fun HorizontalCalendarPreview(
    @PreviewParameter(DateItemSource::class) data: List<DateItem>
) {
    // Selects the first item so the selected palette shows in the preview.
    HorizontalCalendar(
        days = data,
        selectedIndex = 0,
        onDayClick = {}
    )
}

/**
 * The getter builds a new palette on each read from the current theme, without caching.
 */
private val selectedColors: DatePickerColors
    @Composable
    @ReadOnlyComposable
    get() = DatePickerColors(
        backgroundColor = MaterialTheme.getAppColors().primary,
        mainTextColor = MaterialTheme.getAppColors().onPrimary,
        secondaryTextColor = MaterialTheme.getAppColors().onSurfaceVariant
    )

/**
 * The cell background follows the caller's backgroundColor, while the main text takes the primary
 * colour, which is the selected cell's background.
 */
@Composable
@ReadOnlyComposable
private fun unselectedColors(backgroundColor: Color) =
    DatePickerColors(
        backgroundColor = backgroundColor,
        mainTextColor = MaterialTheme.getAppColors().primary,
        secondaryTextColor = MaterialTheme.getAppColors().onSurfaceVariant
    )
