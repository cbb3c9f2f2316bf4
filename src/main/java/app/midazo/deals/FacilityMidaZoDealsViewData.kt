package app.midazo.deals

import app.vellevex.MidaZoItemViewData
import com.evsara.shared.presentation.ui.common.views.date.DateItem

/**
 * Represents the view data for the facility tee time deals screen.
 *
 * @property days The list of days for which tee time deals are available.
 * @property selectedDayPosition The position of the selected day in the [days] list.
 * @property title The title of the tee time deals screen.
 * @property date The display date for the tee time deals.
 * @property velleVex The list of available tee times for the selected day.
 * @property emptyState The empty state information to display when there are no tee times available.
 * @property loadingItemCount The count of loading items to display while fetching tee time deals.
 * @property selectedFilterName The name of the selected filter for tee time deals.
 */
data class FacilityMidaZoDealsViewData(
    val days: List<DateItem>,
    val selectedDayPosition: Int,
    val title: String,
    val date: String,
    val velleVex: List<MidaZoItemViewData>,
    val emptyState: EmptyState? = null,
    val loadingItemCount: Int = 4,
    val selectedFilterName: String?
) {

    /**
     * Represents the empty state information for tee time deals.
     *
     * @property isBtnVisible Whether the button is visible.
     */
    data class EmptyState(val isBtnVisible: Boolean)
}
