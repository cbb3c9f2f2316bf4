/*
 * Gives the shared base details view model the giveaway id and analytics source from the
 * navigation arguments. Both are read once in init from the SavedStateHandle as strings, converted
 * to Int, and exposed through the giveawayId override and getAnalyticsSource.
 */
package com.evsara.golfapp.presentation.ui.giveaways.details

import androidx.lifecycle.SavedStateHandle
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
import com.evsara.shared.presentation.ui.giveaway.details.BaseGiveawayDetailsViewModel
import com.evsara.shared.repository.giveaway.GiveawayRepository
import analytics.EventParam
import currency.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import host.HostEntityContextProvider

@HiltViewModel
class GiveawayDetailsViewModel @Inject constructor(
    giveawayRepository: GiveawayRepository,
    hostEntityContextProvider: HostEntityContextProvider,
    formatCostAmountUseCase: CurrencyFormatter,
    analyticsDataHolder: GiveawayFormState,
    dateUtils: DateHelper,
    savedStateHandle: SavedStateHandle,
) : BaseGiveawayDetailsViewModel(
    giveawayRepository,
    hostEntityContextProvider,
    formatCostAmountUseCase,
    analyticsDataHolder,
    dateUtils
) {
    override val giveawayId: Int
    private val accessPoint: EventParam.Giveaways.GiveawayList

    init {
        // A missing argument or a non-numeric string fails here, during view model construction.
        giveawayId = savedStateHandle
            .requireSavedValue<String>("id")
            .toInt()

        // The access point arrives as an index into the GiveawayList entries.
        val listIndex = savedStateHandle
            .requireSavedValue<String>("access_point")
            .toInt()

        // The mapping follows the enum's declaration order, so index 0 selects the first declared
        // entry; reordering the enum changes the result, and an out-of-range index throws.
        accessPoint = EventParam.Giveaways.GiveawayList.entries[listIndex]
    }

    override fun getAnalyticsSource(): EventParam.Giveaways.GiveawayList = accessPoint
}
