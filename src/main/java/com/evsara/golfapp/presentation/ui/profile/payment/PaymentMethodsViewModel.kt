/*
 * Hilt-injected view model that takes all card handling from the shared base and adds only
 * screen-view tracking.
 */
package com.evsara.golfapp.presentation.ui.profile.payment

import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import com.evsara.shared.presentation.ui.profile.payment.BasePaymentMethodsViewModel
import com.evsara.shared.repository.payment.PaymentSourceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    paymentRepository: PaymentSourceRepository
) : BasePaymentMethodsViewModel(paymentRepository) {

    override fun onCreate(owner: LifecycleOwner) {
        // The base onCreate runs first, then the credit-card screen view is tracked on each
        // lifecycle creation.
        super.onCreate(owner)
        trackEvent(AnalyticsEvent.AccountEvents.CreditCardScreenViewedEvent)
    }

}
