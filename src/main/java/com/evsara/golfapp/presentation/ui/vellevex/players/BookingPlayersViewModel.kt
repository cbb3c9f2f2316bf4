/*
 * Feeds BaseBookingPlayersViewModel the values it cannot get itself: the booking action that
 * opened the players screen, an optional booking id and a from-checkout flag. All three are read
 * from SavedStateHandle when the view model is built, and facility details come from
 * FacilityRepository. Only accessPoint is mandatory; the other two arguments fall back to null or
 * false.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players

import analytics.EventParam
import androidx.lifecycle.SavedStateHandle
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder
import com.evsara.shared.presentation.ui.vellevex.players.BaseBookingPlayersViewModel
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.presentation.usecase.vellevex.players.PlayersProcessorFactory
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import facility.Facility
import javax.inject.Inject

@HiltViewModel
class BookingPlayersViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    buddyRepository: BuddyRepository,
    accountRepository: AccountRepository,
    reservationRepository: ReservationRepository,
    yardsRepository: YardRepository,
    getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    searchBuddyUseCase: SearchBuddyUseCase,
    getFormattedYardsAmountByTypeUseCase: GetFormattedYardsAmountByTypeUseCase,
    bookingPlayersProcessorFactory: PlayersProcessorFactory,
    shareMessageProvider: BookingShareTextBuilder,
    savedStateHandle: SavedStateHandle,
) : BaseBookingPlayersViewModel(
        buddyRepository = buddyRepository,
        accountRepository = accountRepository,
        reservationRepository = reservationRepository,
        yardsRepository = yardsRepository,
        getBuddySearchKeysUseCase = getBuddySearchKeysUseCase,
        searchBuddyUseCase = searchBuddyUseCase,
        getFormattedYardsAmountByTypeUseCase = getFormattedYardsAmountByTypeUseCase,
        bookingPlayersProcessorFactory = bookingPlayersProcessorFactory,
        shareMessageProvider = shareMessageProvider,
    ) {
    /**
     * Parsed as an ordinal into BookingAction.entries, so "2" selects the third declared action. A
     * non-numeric or out-of-range value makes construction throw.
     */
    private val accessPoint: EventParam.Booking.BookingAction =
        EventParam.Booking.BookingAction
            .entries[savedStateHandle.requireSavedValue<String>("accessPoint").toInt()]

    /**
     * A missing or unparsable id becomes null; for example, "42" gives 42 and "abc" gives null.
     * The base class receives this value through getBookingId.
     */
    private val bookingId: Int? =
        savedStateHandle
            .get<String>("id")
            ?.toIntOrNull()

    override fun getBookingId(): Int? = bookingId

    /**
     * String.toBoolean accepts "true" in any letter case. Any other text, or a missing argument,
     * yields false.
     */
    private val fromCheckout: Boolean =
        savedStateHandle.get<String>("isFromCheckout")?.toBoolean() ?: false

    /**
     * Uses the same facility source as the details view model, also read with shouldFetch = false.
     */
    override suspend fun loadBookingDetails(): Facility = facilityRepository.getFacilityInfo(shouldFetch = false)

    override val playersSource: EventParam.Booking.BookingAction
        get() = accessPoint
    /**
     * hasMoreBuddies simply mirrors the from-checkout flag.
     */
    override val hasMoreBuddies: Boolean
        get() = fromCheckout
}
