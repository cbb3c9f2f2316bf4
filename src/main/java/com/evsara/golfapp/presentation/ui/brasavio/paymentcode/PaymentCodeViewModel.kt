/*
 * Extends the shared payment-code view model with this app's analytics and passes its injected
 * repository, permission service and state holder to the base class.
 */
package com.evsara.golfapp.presentation.ui.brasavio.paymentcode

import androidx.lifecycle.LifecycleOwner
import analytics.EventParam
import app.analytics.AnalyticsEvent
import permissions.ApiService
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
import com.evsara.shared.presentation.ui.brasavio.paymentcode.BasePaymentCodeViewModel
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentCodeViewModel @Inject constructor(
    brasaVioRepository: BrasaVioRepository,
    permissionService: ApiService,
    paymentDataHolder: BrasaVioStateHolder
) : BasePaymentCodeViewModel(brasaVioRepository, permissionService, paymentDataHolder) {
    /**
     * The base handling runs first, then a screen-viewed event is logged with the camera
     * permission as a toggle status each time the lifecycle reaches start.
     */
    override fun onStart(owner: LifecycleOwner){
        super.onStart(owner)
        trackEvent(AnalyticsEvent.BrasaVio.EnterCodeViewed(
            status = EventParam.Param.ToggleStatus.fromBoolean(isCameraPermitted()))
        )
    }

    /**
     * When the base class calls this hook, it records the invalid-code error event and does
     * nothing else.
     */
    override fun onCodeValidated() = trackEvent(AnalyticsEvent.BrasaVio.InvalidCodeError)
}
