/*
 * Supplies the entries screen's view model. It forwards every injected dependency to
 * BaseGiveawayEntriesViewModel and adds only the giveaway id, which it reads from the saved
 * navigation arguments.
 */
package com.evsara.golfapp.presentation.ui.giveaways.entries

import androidx.lifecycle.SavedStateHandle
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
import com.evsara.shared.presentation.ui.giveaway.entries.BaseGiveawayEntriesViewModel
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import host.HostEntityContextProvider
import javax.inject.Inject

@HiltViewModel
class GiveawayEntriesViewModel @Inject constructor(
    giveawayRepository: GiveawayRepository,
    yardsRepository: YardRepository,
    formatYardsPriceUseCase: FormatYardsPriceUseCase,
    hostEntityContextProvider: HostEntityContextProvider,
    dateUtils: DateHelper,
    analyticsDataHolder: GiveawayFormState,
    savedStateHandle: SavedStateHandle,
) : BaseGiveawayEntriesViewModel(
    giveawayRepository,
    yardsRepository,
    formatYardsPriceUseCase,
    hostEntityContextProvider,
    dateUtils,
    analyticsDataHolder,
) {
    /**
     * The "id" argument is stored as a String and parsed at construction, so "42" becomes 42; a
     * missing or non-numeric value throws before the view model exists.
     */
    private val entryId: Int = savedStateHandle.requireSavedValue<String>("id").toInt()

    /**
     * A getter instead of a stored override, so the base class always reads the already-parsed
     * entryId.
     */
    override val giveawayId: Int get() = entryId
}
