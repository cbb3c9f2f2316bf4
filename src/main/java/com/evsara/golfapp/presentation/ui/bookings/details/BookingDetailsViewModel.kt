/*
 * Supplies this app's answers to the hooks of the shared booking details view model: the booking
 * id and add-players flag come from navigation arguments read once at construction, while invite
 * text, invite link and the details come from the app name, the facility chat use case and the
 * facility repository.
 */
package com.evsara.golfapp.presentation.ui.bookings.details

import androidx.lifecycle.SavedStateHandle
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.bookings.details.BaseBookingDetailsViewModel
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingDetailsViewDataMapper
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import facility.Facility
import javax.inject.Inject

@HiltViewModel
class BookingDetailsViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val startFacilityChatUseCase: StartFacilityChatUseCase,
    savedStateHandle: SavedStateHandle,
    reservationRepository: ReservationRepository,
    accountRepository: AccountRepository,
    yardsRepository: YardRepository,
    shareMessageProvider: BookingShareTextBuilder,
    viewDataMapper: BookingDetailsViewDataMapper,
    getFormattedYardsAmountByTypeUseCase: GetFormattedYardsAmountByTypeUseCase,
    analyticsDataHolder: CourseSourceHolder,
) : BaseBookingDetailsViewModel(
    reservationRepository,
    accountRepository,
    yardsRepository,
    shareMessageProvider,
    viewDataMapper,
    getFormattedYardsAmountByTypeUseCase,
    analyticsDataHolder,
) {

    /**
     * The "id" argument must be present and is stored as text; toInt throws if it is not a plain
     * integer, so the view model cannot be built.
     */
    private val bookingId = savedStateHandle.requireSavedValue<String>("id").toInt()

    /**
     * A missing argument gives false, and String.toBoolean gives true only for "true" in any
     * letter case, so "yes" or "1" also give false.
     */
    private val openAddPlayers = savedStateHandle.get<String>("openAddPlayers")?.toBoolean() ?: false

    override suspend fun ensureInviteMessage() =
        resourceProvider.getString(R.string.app_name)

    override suspend fun loadInviteLink() =
        startFacilityChatUseCase()

    /**
     * Details are the facility info rather than a reservation, requested with shouldFetch set to
     * false.
     */
    override suspend fun loadBookingDetails(): Facility =
        facilityRepository.getFacilityInfo(shouldFetch = false)

    override fun getBookingId(): Int =
        bookingId

    /**
     * Reports the openAddPlayers navigation flag, not any state read from the booking itself.
     */
    override fun isBookingCompleted() =
        openAddPlayers

    /**
     * This screen never shows the host view.
     */
    override fun isHostView() =
        false
}
