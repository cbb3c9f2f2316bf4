/*
 * Builds a Hilt-injected giveaway list view model that passes its repository, the active and ended
 * paged resources, the mapper and the resource provider straight to BaseGiveawayListViewModel. Its
 * own logic only resolves the "access_point" saved-state value into a screen entry once, at
 * construction, and returns it from getScreen.
 */
package com.evsara.golfapp.presentation.ui.giveaways.list

import analytics.EventParam
import androidx.lifecycle.SavedStateHandle
import app.giveaway.mapper.GiveawaysViewDataMapper
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.giveaway.list.BaseGiveawayListViewModel
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.giveaway.resource.ActiveGiveawaysPagedResource
import com.evsara.shared.repository.giveaway.resource.EndedGiveawaysPagedResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A non-numeric access point, or an index outside entries (for example "7" with fewer than eight
 * entries), throws while the view model is being created.
 */
@HiltViewModel
class GiveawayListViewModel @Inject constructor(
    giveawayRepository: GiveawayRepository,
    activeGiveawaysPagedResource: ActiveGiveawaysPagedResource,
    endedGiveawaysPagedResource: EndedGiveawaysPagedResource,
    viewDataMapper: GiveawaysViewDataMapper,
    internalResourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) : BaseGiveawayListViewModel(
    giveawayRepository,
    activeGiveawaysPagedResource,
    endedGiveawaysPagedResource,
    viewDataMapper,
    internalResourceProvider
) {

    // The access point is passed as the ordinal of the screen enum, in string form.
    private val accessPoint = savedStateHandle.requireSavedValue<String>("access_point")
        .toInt()
        .let { EventParam.Giveaways.GiveawayScreen.entries[it] }

    /**
     * Returns the entry resolved at construction, so repeated calls never re-read saved state.
     */
    override fun getScreen(): EventParam.Giveaways.GiveawayScreen = accessPoint
}
