package app.peldara

import app.vellevex.MidaZoItemViewData
import com.evsara.shared.presentation.ui.common.views.date.DateItem

/**
 * The tab state under the names the tab previews use: the secondary action is the link to all
 * daily deals. Loading is shown by the screen itself, so [isLoading] is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun VelleVexViewState(
    datesViewData: List<DateItem>,
    selectedDate: Int,
    velleVex: List<MidaZoItemViewData>,
    dailyDeals: List<MidaZoItemViewData>?,
    emptyState: VelleVexViewState.Empty?,
    isLoading: Boolean,
    secondaryActionVisible: Boolean,
    selectedCourseName: String?,
) = VelleVexViewState(
    days = datesViewData,
    selectedDayPosition = selectedDate,
    velleVex = velleVex,
    dailyDeals = dailyDeals.orEmpty(),
    emptyState = emptyState,
    hasMoreDailyDeals = secondaryActionVisible,
    requiresValidation = false,
    selectedFilterName = selectedCourseName,
)
