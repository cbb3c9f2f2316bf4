/*
 * Reports the shared buddy requests tab's screen view and its request actions to analytics, on top
 * of the base view model it extends with the same repository and search use cases. trackScreenView
 * writes the attribution to the injected holder before tracking its event. The two overrides turn
 * a username into an event that carries the buddy list as its location.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.requests

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.shared.presentation.ui.buddies.list.requests.BaseBuddyRequestsTabViewModel
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.repository.buddy.BuddyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Android variant of the shared buddy requests tab that only adds analytics reporting on top of
 * the base behaviour.
 */
@HiltViewModel
internal class BuddyRequestsTabViewModel @Inject constructor(
    buddyRepository: BuddyRepository,
    getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    searchBuddyUseCase: SearchBuddyUseCase,
    private val buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder
) : BaseBuddyRequestsTabViewModel(
    buddyRepository = buddyRepository,
    getBuddySearchKeysUseCase = getBuddySearchKeysUseCase,
    searchBuddyUseCase = searchBuddyUseCase
) {

    fun trackScreenView() {
        // Profiles opened from here are attributed to the buddy list.
        buddiesAnalyticsDataHolder.contactSource =
            EventProperty.LocationProperties.ProfileViewedLocation.ProfileViewedLocationType.BUDDY_LIST
        // The attribution stays on the injected holder after this call, for whatever reads it
        // next.
        trackEvent(AnalyticsEvent.Buddies.BuddiesRequestsScreenViewed)
    }

    override fun onRequestAccepted(username: String) {
        // Reports acceptance with the buddy list as the action location and the username as given.
        trackEvent(
            AnalyticsEvent.Buddies.BuddyRequestAccepted(
                location = EventProperty.LocationProperties.ActionLocation.ActionLocationType.BUDDY_LIST,
                buddyUsername = username
            )
        )
    }

    override fun onRequestRemoved(username: String) {
        // A removed request is reported as BuddyRequestDeclined, with the same location and
        // username that an accepted one gets.
        trackEvent(
            AnalyticsEvent.Buddies.BuddyRequestDeclined(
                location = EventProperty.LocationProperties.ActionLocation.ActionLocationType.BUDDY_LIST,
                buddyUsername = username
            )
        )
    }
}
