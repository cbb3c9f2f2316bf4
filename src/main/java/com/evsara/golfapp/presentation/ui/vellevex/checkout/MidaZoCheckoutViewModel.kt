/*
 * Builds the golf app's checkout screen model on top of the shared checkout view model, which
 * holds the checkout logic. Hilt supplies every constructor argument. All of them except the
 * facility repository are forwarded unchanged to the base class. This subclass only answers a few
 * hooks that the base calls: the text used as the share invite code, the facility being booked,
 * and whether facility info is shown.
 */
package com.evsara.golfapp.presentation.ui.vellevex.checkout

import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingCostViewDataMapper
import com.evsara.shared.presentation.ui.vellevex.checkout.BaseMidaZoCheckoutViewModel
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
import com.evsara.shared.repository.yards.YardRepository
import currency.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import facility.Facility
import javax.inject.Inject

/**
 * Hilt builds this view model. Each shared dependency is passed to the base constructor by
 * parameter name, so a new base parameter must be added both here and in the argument list below.
 * The facility repository is the only argument kept as a private property, because only
 * getFacility uses it.
 */
@HiltViewModel
class MidaZoCheckoutViewModel @Inject constructor(
    reservationRepository: ReservationRepository,
    brasaVioRepository: BrasaVioRepository,
    paymentRepository: PaymentSourceRepository,
    accountRepository: AccountRepository,
    buddyRepository: BuddyRepository,
    yardsRepository: YardRepository,
    reservationPlayersProvider: ReservationPlayersProvider,
    formatCostAmountUseCase: CurrencyFormatter,
    getFormattedYardsAmountByTypeUseCase: GetFormattedYardsAmountByTypeUseCase,
    isCscInputValidUseCase: IsCscInputValidUseCase,
    updatePaymentMethodsCscUseCase: UpdatePaymentMethodsCscUseCase,
    isCscMissingFromPaymentMethodUseCase: HasSavedCscUseCase,
    bookingCostViewDataMapper: BookingCostViewDataMapper,
    shareMessageProvider: BookingShareTextBuilder,
    dateUtils: DateHelper,
    formatUtils: DistanceFormatter,
    analyticsDataHolder: PropertyStore,
    private val facilityRepository: FacilityRepository
) : BaseMidaZoCheckoutViewModel(
    reservationRepository = reservationRepository,
    brasaVioRepository = brasaVioRepository,
    paymentRepository = paymentRepository,
    accountRepository = accountRepository,
    buddyRepository = buddyRepository,
    yardsRepository = yardsRepository,
    reservationPlayersProvider = reservationPlayersProvider,
    formatCostAmountUseCase = formatCostAmountUseCase,
    getFormattedYardsAmountByTypeUseCase = getFormattedYardsAmountByTypeUseCase,
    isCscInputValidUseCase = isCscInputValidUseCase,
    updatePaymentMethodsCscUseCase = updatePaymentMethodsCscUseCase,
    isCscMissingFromPaymentMethodUseCase = isCscMissingFromPaymentMethodUseCase,
    bookingCostViewDataMapper = bookingCostViewDataMapper,
    shareMessageProvider = shareMessageProvider,
    dateUtils = dateUtils,
    formatUtils = formatUtils,
    analyticsDataHolder = analyticsDataHolder
) {
    // Returns the app name from the inherited resourceProvider as the invite code, so the result
    // is never null even though the declared type allows it.
    override suspend fun getShareInviteCode(): String? =
        resourceProvider.getString(R.string.app_name)

    // Passes shouldFetch = false to the repository's getFacilityInfo, and the base class receives
    // the facility as a non-null value.
    override suspend fun getFacility(): Facility =
        facilityRepository.getFacilityInfo(shouldFetch = false)

    // Fixed at construction and never changed, so every instance hides facility info on checkout.
    override val isFacilityInfoVisible: Boolean = false
}
