/*
 * Models the booking details screen state as either Empty or Data, where Data is reached through
 * MidaZoDetailsData. The companion invoke on MidaZoDetailsData lets callers write
 * MidaZoDetailsData(...) like a constructor, using argument names that differ from Data's own.
 */
package booking2

import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData

sealed interface MidaZoDetails {
    data class Data(
        val dayOfWeek: String,
        val date: String,
        val time: String,
        val playerCount: String,
        val players: List<Int>,
        val selectedPlayers: Int?,
        val course: String,
        val amenities: List<String>,
        val cost: TitleValueEntry?,
        val facilityNameViewData: FacilityNameViewData?,
    ) : MidaZoDetailsData

    /**
     * Empty has no fields, so it is declared as a single object rather than a data class.
     */
    object Empty : MidaZoDetails

    /**
     * The loaded state as the details screen and its previews name it; [Data] is its only kind.
     */
    sealed interface MidaZoDetailsData : MidaZoDetails {
        companion object {
            /**
             * Each argument is renamed onto a Data field. For example, date = "Fri" and dateNumber
             * = "12" become dayOfWeek = "Fri" and date = "12". Likewise players maps to
             * playerCount, validPlayersCombination to players, detailsDescriptionList to amenities
             * and summaryEntry to cost.
             */
            operator fun invoke(
                date: String,
                dateNumber: String,
                time: String,
                players: String,
                validPlayersCombination: List<Int>,
                selectedPlayers: Int?,
                courseName: String,
                detailsDescriptionList: List<String>,
                summaryEntry: TitleValueEntry?,
                facilityNameViewData: FacilityNameViewData?,
            ): MidaZoDetailsData = Data(
                dayOfWeek = date,
                date = dateNumber,
                time = time,
                playerCount = players,
                players = validPlayersCombination,
                selectedPlayers = selectedPlayers,
                course = courseName,
                amenities = detailsDescriptionList,
                cost = summaryEntry,
                facilityNameViewData = facilityNameViewData,
            )
        }
    }
}
