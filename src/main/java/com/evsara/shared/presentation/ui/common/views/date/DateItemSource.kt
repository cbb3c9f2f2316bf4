/*
 * Supplies sample date lists for Compose previews of date views, mixing a title entry with full
 * entries.
 */
package com.evsara.shared.presentation.ui.common.views.date

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class DateItemSource() : PreviewParameterProvider<List<DateItem>> {
    /**
     * With one sequence element, each preview gets one list: a title entry at timestamp 0, then
     * five full entries at timestamps 1 through 5.
     */
    override val values: Sequence<List<DateItem>> =
        sequenceOf(
            listOf(
                DateItem.TitleOnly(0L, "Today"),
                DateItem.Full(1L, "NOV", "Thu", "17"),
                DateItem.Full(2L, "NOV", "Fri", "18"),
                DateItem.Full(3L, "NOV", "Sat", "19"),
                DateItem.Full(4L, "NOV", "Sun", "20"),
                DateItem.Full(5L, "NOV", "Mon", "21"),
            )
        )
}
