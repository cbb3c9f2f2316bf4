/*
 * Binds the shared giveaways view model into this app's Hilt graph. It adds no behavior of its own
 * and forwards the injected repository, view-data mapper and resource provider straight to
 * BaseMyGiveawaysViewModel. MyGiveawaysScreen obtains it through its injectViewModel default.
 */
package com.evsara.golfapp.presentation.ui.profile.giveaways

import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.profile.giveaways.BaseMyGiveawaysViewModel
import com.evsara.shared.repository.giveaway.GiveawayRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.giveaway.mapper.GiveawaysViewDataMapper

@HiltViewModel
internal class MyGiveawaysViewModel @Inject constructor(
    giveawayRepository: GiveawayRepository,
    viewDataMapper: GiveawaysViewDataMapper,
    internalResourceProvider: ResourceProvider,
) : BaseMyGiveawaysViewModel(
    giveawayRepository = giveawayRepository,
    viewDataMapper = viewDataMapper,
    internalResourceProvider = internalResourceProvider,
)
