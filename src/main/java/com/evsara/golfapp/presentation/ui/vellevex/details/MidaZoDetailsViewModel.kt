/*
 * Supplies the app-specific inputs that BaseMidaZoDetailsViewModel asks for. The course id, price,
 * time and analytics location are parsed once from SavedStateHandle navigation arguments at
 * construction, and facility details come from FacilityRepository. Every string argument is
 * converted eagerly, so a malformed value fails when the view model is created rather than later,
 * when the base class reads it.
 */
package com.evsara.golfapp.presentation.ui.vellevex.details

import analytics.EventParam
import androidx.lifecycle.SavedStateHandle
import com.evsara.golfapp.presentation.ui.commons.navigation.NavigationAccessPoint
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.presentation.ui.vellevex.details.BaseMidaZoDetailsViewModel
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.vellevex.MidaZoRepository
import currency.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import facility.Facility
import javax.inject.Inject

@HiltViewModel
class MidaZoDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    midaZoRepository: MidaZoRepository,
    accountRepository: AccountRepository,
    brasaVioRepository: BrasaVioRepository,
    reservationRepository: ReservationRepository,
    formatCostAmountUseCase: CurrencyFormatter,
    dateUtils: DateHelper,
    analyticsDataHolder: PropertyStore,
    private val facilityRepository: FacilityRepository,
) : BaseMidaZoDetailsViewModel(
        midaZoRepository = midaZoRepository,
        accountRepository = accountRepository,
        brasaVioRepository = brasaVioRepository,
        reservationRepository = reservationRepository,
        formatCostAmountUseCase = formatCostAmountUseCase,
        dateUtils = dateUtils,
        analyticsDataHolder = analyticsDataHolder,
    ) {
    /**
     * The argument is an ordinal string, so "0" selects the first declared NavigationAccessPoint.
     * A non-numeric value throws NumberFormatException, and an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    private val accessPoint: NavigationAccessPoint =
        NavigationAccessPoint.entries[savedStateHandle.requireSavedValue<String>("accessedFrom").toInt()]

    private val midaZoId: String = savedStateHandle.requireSavedValue("id")

    private val priceId = savedStateHandle.requireSavedValue<String>("priceId")

    private val parsedPrice = savedStateHandle.requireSavedValue<String>("price").toDouble()

    /**
     * This must stay below accessPoint, because property initializers run in declaration order.
     * Moved above it, resolveDestination would read accessPoint before it is set.
     */
    private val destination = resolveDestination()

    private val time = savedStateHandle.requireSavedValue<String>("time").toLong()

    private fun resolveDestination(): EventParam.Booking.OpenLocation =
        when (accessPoint) {
            NavigationAccessPoint.HOME -> EventParam.Booking.OpenLocation.HOME
            NavigationAccessPoint.TEE_TIMES -> EventParam.Booking.OpenLocation.TEE_TIMES
        }

    override val paymentMethod: EventParam.Booking.OpenLocation
        get() = destination

    /**
     * Passes shouldFetch = false to the repository instead of asking for a fresh fetch.
     */
    override suspend fun loadFacilityDetails(): Facility = facilityRepository.getFacilityInfo(shouldFetch = false)

    override val courseId: String
        get() = midaZoId
    override val price: Double
        get() = parsedPrice
    /**
     * Exposes the priceId navigation argument as the date that the base class reads.
     */
    override val date: String
        get() = priceId
    override val selectedTime: Long
        get() = this.time
    /**
     * Always false, so this screen reports the facility as not visible.
     */
    override val isFacilityVisible: Boolean
        get() = false
}
