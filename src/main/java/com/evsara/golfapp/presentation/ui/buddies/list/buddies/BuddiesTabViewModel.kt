/*
 * Extends the shared buddies tab view model with analytics. On a screen view it stores the buddy
 * list as both action origin and profile-viewed contact source in the injected
 * BuddiesAnalyticsDataHolder, then tracks the screen-viewed event. Each removal reported through
 * onBuddyRemoved is tracked with the buddy list location.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.buddies

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.shared.presentation.ui.buddies.list.buddies.BaseBuddiesTabViewModel
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.repository.buddy.BuddyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BuddiesTabViewModel @Inject constructor(
    buddyRepository: BuddyRepository,
    getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    searchBuddyUseCase: SearchBuddyUseCase,
    buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder
) : BaseBuddiesTabViewModel(
    buddyRepository = buddyRepository,
    getBuddySearchKeysUseCase = getBuddySearchKeysUseCase,
    searchBuddyUseCase = searchBuddyUseCase
) {

    private val analyticsDataHolder = buddiesAnalyticsDataHolder

    /**
     * Called from BuddiesTabScreen's LaunchedEffect; it overwrites whatever origin and contact
     * source the shared holder held before tracking the event.
     */
    fun trackScreenView() {
        analyticsDataHolder.origin =
            EventProperty.LocationProperties.ActionLocation.ActionLocationType.BUDDY_LIST

        analyticsDataHolder.contactSource =
            EventProperty.LocationProperties.ProfileViewedLocation.ProfileViewedLocationType.BUDDY_LIST

        trackEvent(AnalyticsEvent.Buddies.AllBuddiesScreenViewed)
    }

    /**
     * The username may be null and is passed through unchanged as buddyUsername.
     */
    override fun onBuddyRemoved(username: String?) {
        trackEvent(AnalyticsEvent.Buddies.BuddyRemoved(
            location = EventProperty.LocationProperties.ActionLocation.ActionLocationType.BUDDY_LIST,
            buddyUsername = username
        ))
    }
}
