/*
 * Describes the giveaway screen as Loading first, then Data holding fields already formatted for
 * display.
 */
package app.ui.giveaway

import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import giveaway.GiveawayTimeLeftViewData

sealed interface GiveawayViewState {

    data object Loading : GiveawayViewState

    /**
     * entryCount is a String, so formatting happens before this state is built, and a null
     * timeLeft means there is no countdown to show.
     */
    data class Data(
        val title: String,
        val image: String,
        val timeLeft: GiveawayTimeLeftViewData?,
        val facilityInfo: FacilityNameViewData,
        val entryCount: String,
        val hasRedemptions: Boolean,
        val properties: List<TitleValueEntry>,
        val hasTerms: Boolean,
        val state: WinnerStatus,
    ) : GiveawayViewState
}
