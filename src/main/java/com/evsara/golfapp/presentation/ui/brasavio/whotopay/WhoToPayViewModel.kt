/*
 * Supplies the app-specific hooks for the shared who-to-pay view model. It decides whether
 * facility payment is offered from the facility info and sets the buddy analytics origin on start.
 * It also reports payee selection and screen-load events.
 */
package com.evsara.golfapp.presentation.ui.brasavio.whotopay

import androidx.lifecycle.LifecycleOwner
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.brasavio.whotopay.BaseWhoToPayViewModel
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent.BrasaVio.SelectedPayee.PayeeSource
import app.analytics.EventProperty.LocationProperties.ActionLocation.ActionLocationType

/**
 * The facility repository and analytics holder stay private here, while the other two repositories
 * go straight to the base class.
 */
@HiltViewModel
class WhoToPayViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder,
    brasaVioRepository: BrasaVioRepository,
    buddyRepository: BuddyRepository
): BaseWhoToPayViewModel(brasaVioRepository, buddyRepository) {

    // Lifecycle callback: marks buddy searches started from here with the SEARCH_BUDDIES origin
    override fun onStart(owner: LifecycleOwner) {
        // Base lifecycle work runs first, and the origin is set only after it.
        super.onStart(owner)
        buddiesAnalyticsDataHolder.origin = ActionLocationType.SEARCH_BUDDIES
    }

    /**
     * Fetches facility info on every call and returns its flag unchanged.
     */
    override suspend fun fetchPayFacilityAvailable(): Boolean {
        val response = facilityRepository.getFacilityInfo()
        return response.brasaVioDoesNotUsePaymentRequest
    }

    override fun onBeforePayAction() {
        // The payee source reported here is always RECENT.
        trackEvent(AnalyticsEvent.BrasaVio.SelectedPayee(PayeeSource.RECENT))
    }

    override fun onStateUpdated() {
        // For example, payFacilityAvailable true with two payees reports paymentIsUsingQR false
        // and hasRecentPayees true. An empty list with the flag false reports true and false.
        trackEvent(
            AnalyticsEvent.BrasaVio.PayNowLoaded(
                paymentIsUsingQR = !payFacilityAvailable,
                hasRecentPayees = payees.isNotEmpty()
            )
        )
    }
}
