/*
 * Marks a tapped day as selected in the view state, then asks the view model to load that day's
 * deals using the updated data.
 */
package com.evsara.golfapp.presentation.ui.home.tab

import app.midazo.deals.FacilityMidaZoDealsViewData

class MidaZoDaySelector(
    private val viewData: FacilityMidaZoDealsViewData,
    private val position: Int,
    private val model: HomeViewModel
) {

    suspend operator fun invoke() {
        // An out-of-range position throws here, before any state is emitted.
        val item = viewData.days[position]

        val updated = viewData.copy(selectedDayPosition = position)

        model.viewState.emit(
            model.viewState.value.copy(velleVex = updated)
        )
        model.invokeRequestNewVelleVex(item.timestamp, updated)
    }
}
