/*
 * Supplies the app-specific hooks for the shared redeem-item view model. Every constructor
 * dependency except the facility repository goes straight to BaseRedeemItemViewModel. This class
 * adds two things: analytics reported from the processing callback, and facility loading. The base
 * class decides when both overrides run and what it does with their results.
 */
package com.evsara.golfapp.presentation.ui.yards.redeem

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import analytics.EventParam
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.yards.redeem.BaseRedeemItemViewModel
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.presentation.usecase.yards.GetPaymentMethodsUseCase
import com.evsara.shared.presentation.usecase.yards.GetYardsRedemptionCostEntriesUseCase
import com.evsara.shared.presentation.usecase.yards.GetYardsStoreRedeemItemsUseCase
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this class. facilityRepository is the only constructor argument kept as a property,
 * because loadFacility is the only place that uses it.
 */
@HiltViewModel
class RedeemItemViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    yardsRepository: YardRepository,
    brasaVioRepository: BrasaVioRepository,
    paymentRepository: PaymentSourceRepository,
    formatYardsPriceUseCase: FormatYardsPriceUseCase,
    getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    getYardsRedemptionDeliveryMethodsUseCase: GetYardsStoreRedeemItemsUseCase,
    getYardsRedemptionCostEntriesUseCase: GetYardsRedemptionCostEntriesUseCase,
    isCscInputValidUseCase: IsCscInputValidUseCase,
    updatePaymentMethodsCscUseCase: UpdatePaymentMethodsCscUseCase,
    isCscMissingFromPaymentMethodUseCase: HasSavedCscUseCase,
) : BaseRedeemItemViewModel(
    yardsRepository,
    brasaVioRepository,
    paymentRepository,
    formatYardsPriceUseCase,
    getPaymentMethodsUseCase,
    getYardsRedemptionDeliveryMethodsUseCase,
    getYardsRedemptionCostEntriesUseCase,
    isCscInputValidUseCase,
    updatePaymentMethodsCscUseCase,
    isCscMissingFromPaymentMethodUseCase,
) {
    /**
     * Each call identifies the user's remaining balance and sends one ItemRedeemed event, whether
     * isProcessing is true or false. For example, a yardsBalance of 1500 and a yardsPrice of 400
     * is identified as 1100. The flag itself only selects the payment method property through
     * PaymentMethod.fromBoolean.
     */
    override fun onProcessingChanged(isProcessing: Boolean) {
        // Report the yards balance left after this redemption
        analyticsTracker.identify(EventParam.UserProfile.YardsBalanceParam(input.yardsBalance - input.yardsPrice))
        // The event takes the item name and the yard and cash prices from input, and always tags
        // the item type as PHYSICAL.
        trackEvent(
            AnalyticsEvent.YardsEvents.ItemRedeemed(
                itemName = input.itemName,
                yards = input.yardsPrice,
                cash = input.cashPrice,
                itemType = EventProperty.StoreProperties.StoreItemType.StoreItemTypeKind.PHYSICAL,
                paymentMethod = EventProperty.StoreProperties.StoreItemPaymentMethod.PaymentMethod.fromBoolean(
                    isProcessing
                )
            )
        )
    }

    /**
     * Passes forceRefresh = false, so no refresh is requested, and returns whatever
     * getFacilityInfo produces.
     */
    override suspend fun loadFacility() = facilityRepository.getFacilityInfo(forceRefresh = false)
}
