/*
 * Adds buddy-list analytics on top of the shared list view model. Hilt injects the singleton data
 * holder, so its values are shared across consumers. Each start of the observed lifecycle sets the
 * holder's origin, and the add-buddy click sends its event before the base handling runs.
 */
package com.evsara.golfapp.presentation.ui.buddies.list

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import androidx.lifecycle.LifecycleOwner
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.shared.presentation.ui.buddies.list.BaseBuddyListViewModel
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.repository.buddy.BuddyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BuddyListViewModel @Inject constructor(
    customerSearchProvider: BuddySearchProvider,
    buddyRepository: BuddyRepository,
    internalResourceProvider: ResourceProvider,
    private val buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder,
) : BaseBuddyListViewModel(customerSearchProvider, buddyRepository, internalResourceProvider) {

    // Lifecycle callback: later buddy actions are attributed to the buddy profile.
    override fun onStart(owner: LifecycleOwner) {
        // Base start handling runs first, then the origin is overwritten. The value persists in
        // the singleton until another writer changes it.
        super.onStart(owner)
        buddiesAnalyticsDataHolder.origin =
            EventProperty.LocationProperties.ActionLocation.ActionLocationType.BUDDY_PROFILE
    }

    override fun onAddBuddyClick() {
        // Tracking comes before super, so the event is sent ahead of anything the base click
        // handling does.
        trackEvent(AnalyticsEvent.Buddies.AddNewBuddyButtonClicked)
        super.onAddBuddyClick()
    }
}
