/*
 * Holds the home tab's state in one HomeViewState flow and its one-off requests in screenActions,
 * which acknowledgeEvent resets to Back. onStart loads the facility and customer first, because
 * the time zone, course filters and selected index it stores feed the tee-time loading that
 * follows; it then fills weather, notification, giveaway and chat counts in turn. One day's tee
 * times load in velleVexJob and are kept raw in velleVex, so a filter change, a book click or a
 * price pick works on them without a reload.
 */
package com.evsara.golfapp.presentation.ui.home.tab

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.amount.FilterVelleVexByCourseUseCase
import app.amount.GetHorizontalCalendarDaysUseCase
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase
import app.analytics.AnalyticsEvent
import app.chat2.HostChatLevel
import app.midazo.deals.FacilityMidaZoDealsViewData
import app.screen.state.HomeViewState
import app.screen.state.ScreenAction
import app.vellevex.MidaZoItemViewData
import app.vellevex.MidaZoPriceViewData
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.commons.utils.FlagState
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder
import com.evsara.golfapp.presentation.usecase.chat.RegisterChatUserUseCase
import com.evsara.golfapp.presentation.usecase.facility.GetWeatherUseCase
import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper
import com.evsara.shared.presentation.usecase.scoring.ScoringAvailabilityPolicy
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.config.GarteRixConfigRepository
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.notifications.NotificationsRepository
import com.evsara.shared.repository.vellevex.MidaZoRepository
import currency.CurrencyFormatter
import customer.model.CustomerInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.usecase.course.GetCourseFilterItemsUseCase
import reservation.MidaZo

/**
 * The home tab: facility card and weather, the promoted tee times by day, the scoring entry, the
 * yards and giveaway widgets and the notification and chat counters.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getWeatherUseCase: GetWeatherUseCase,
    internal val horizontalCalendarDaysUseCase: GetHorizontalCalendarDaysUseCase,
    private val midaZoRepository: MidaZoRepository,
    private val midaZoMapper: MidaZoViewDataMapper,
    private val facilityRepository: FacilityRepository,
    private val accountRepository: AccountRepository,
    private val garteRixConfigRepository: GarteRixConfigRepository,
    private val giveawayRepository: GiveawayRepository,
    private val notificationsRepository: NotificationsRepository,
    private val tabsInteractionDataHolder: LongValueHolder,
    internal val formatCostAmountUseCase: CurrencyFormatter,
    private val getInProgressRoundUseCase: GetInProgressRoundUseCase,
    private val scoringAvailabilityPolicy: ScoringAvailabilityPolicy,
    private val registerChatUserUseCase: RegisterChatUserUseCase,
    private val getCourseFilterItemsUseCase: GetCourseFilterItemsUseCase,
    private val filterVelleVexByCourseUseCase: FilterVelleVexByCourseUseCase,
    private val getLastSelectedMidaZoCourseFilterUseCase: GetLastSelectedMidaZoCourseFilterUseCase,
    private val chatClientProvider: ChatClientProvider,
    private val chatRegisteredFlag: FlagState,
    internal val dateUtils: DateHelper,
) : BaseSharedViewModel() {

    /**
     * Each update copies the current value, so fields written by other loads are kept.
     */
    internal val viewState = MutableStateFlow(HomeViewState())

    /**
     * Back is the resting value; the screen handles no Back event.
     */
    internal val screenActions = MutableStateFlow<ScreenAction>(ScreenAction.Back)

    /**
     * Set only in onStart; onGPSSCoringClick reads it, so it must run after onStart has loaded it.
     */
    internal lateinit var customerInfo: CustomerInfo
    /**
     * Empty until onStart sets the facility's zone, which loadVelleVex then passes to
     * getCurrentDayEpoch.
     */
    internal var facilityTimeZone: String = ""

    /**
     * The selected day's tee times as loaded, before the course filter; onBookClick and
     * onPriceSelected look items up here by uniqueId.
     */
    private var velleVex = listOf<MidaZo>()
    private var filterItems: List<FilterItemData> = emptyList()
    /**
     * Index into filterItems; every read uses getOrNull, so -1 from indexOf or any out-of-range
     * value means no filter, and all tee times are shown.
     */
    private var selectedCourseIndex = 0
    /**
     * The day load in flight, cancelled when a newer day is requested.
     */
    private var velleVexJob: Job? = null

    fun getViewState(): StateFlow<HomeViewState> = viewState

    fun getScreenActions(): StateFlow<ScreenAction> = screenActions

    fun getAlert(): StateFlow<AlertState> = mutableEvents

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        runSafely {
            val facility = facilityRepository.getFacilityInfo(false)
            customerInfo = accountRepository.getCustomerInfo(false)
            facilityTimeZone = facility.timezone
            filterItems = getCourseFilterItemsUseCase.getFilterItems(facility)
            selectedCourseIndex = getLastSelectedMidaZoCourseFilterUseCase.findSelectedIndex(filterItems)
            // Any level other than NONE counts as chat available, and only then is a chat user
            // registered below.
            val isChatAvailable = facility.chatLevel != HostChatLevel.NONE
            viewState.emit(
                viewState.value.copy(
                    facilityName = facility.name,
                    image = facility.imageUrl,
                    hasScoring = scoringAvailabilityPolicy.isScoringAllowed(
                        customerInfo.isAdmin,
                        facility.scoringAvailability
                    ),
                    requiresValidation = !customerInfo.isValidated,
                    isChatAvailable = isChatAvailable,
                    isYardsAvailable = facility.yardsEnabled,
                    spinDescription = garteRixConfigRepository.getGarteRixConfig()?.description.orEmpty(),
                )
            )
            // Returns after the day strip is shown; the first day's tee times load in their own
            // job, so the weather and counts below do not wait for them.
            loadVelleVex()
            // Each value is loaded before the state is read, so a tee-time update that lands while
            // it loads is kept.
            val weather = getWeatherUseCase()
            viewState.emit(viewState.value.copy(weather = weather))
            val unread = notificationsRepository.getNotifications(true).unreadCount
            // A count of 0 maps to null, so no badge text is set, and 3 becomes "3"; the chat
            // count below works the same way.
            viewState.emit(viewState.value.copy(notificationCount = unread.takeIf { it > 0 }?.toString()))
            val activeGiveaways = giveawayRepository.getGiveawayCount().total
            viewState.emit(viewState.value.copy(activeGiveawaysCount = activeGiveaways))
            if (isChatAvailable) {
                val chatUser = registerChatUserUseCase()
                // The flag is set only after registration returns, so an exception from
                // registerChatUserUseCase leaves it unchanged.
                chatRegisteredFlag.enabled = true
                viewState.emit(
                    viewState.value.copy(chatMessageCount = chatUser.unreadMessages.takeIf { it > 0 }?.toString())
                )
            }
        }
    }

    /**
     * Builds the day strip from the promoted tee time dates, starting today, and loads the first
     * day with tee times.
     */
    private suspend fun loadVelleVex() {
        // With no promoted tee times this returns before touching the state. velleVex there stays
        // as it was, null on a first start, and in that case the day handlers return at once.
        val promoteMidaZo = midaZoRepository.getPromoteVelleVex() ?: return
        val today = dateUtils.getCurrentDayEpoch(facilityTimeZone)
        val days = MidaZoStartFilter(this, promoteMidaZo, today)()
        // The strip starts at position 0 with no tee times and an empty date; the date and items
        // arrive when the first day loads.
        val deals = FacilityMidaZoDealsViewData(
            days = days,
            selectedDayPosition = 0,
            title = resourceProvider.getString(R.string.Home_VelleVexTitle),
            date = "",
            velleVex = emptyList(),
            selectedFilterName = filterItems.getOrNull(selectedCourseIndex)?.label,
        )
        viewState.emit(viewState.value.copy(velleVex = deals))
        // An empty strip loads nothing, leaving the deals with no items and no empty state.
        days.firstOrNull()?.let { invokeRequestNewVelleVex(it.timestamp, deals) }
    }

    /**
     * Loads the tee times of the given day and shows them, filtered by the selected course, in
     * the given deals. A newer request cancels an older one still loading.
     */
    internal fun invokeRequestNewVelleVex(timestamp: Long, deals: FacilityMidaZoDealsViewData) {
        // Cancelling first means only the latest day can emit, so a slow response for an earlier
        // day cannot overwrite a newer one.
        velleVexJob?.cancel()
        velleVexJob = runSafely {
            mutableEvents.emit(AlertState.Dismissed)
            velleVex = midaZoRepository.getVelleVex(timestamp)
            // The passed deals keep their selected position; only the date string is set here,
            // from the timestamp.
            showVelleVex(deals.copy(date = dateUtils.formatDate(timestamp)))
        }
    }

    private suspend fun showVelleVex(deals: FacilityMidaZoDealsViewData) {
        val filter = filterItems.getOrNull(selectedCourseIndex)
        // With no selected filter the whole list is used; either way the items are sorted by
        // dateTime before mapping.
        val items = (filter?.let { filterVelleVexByCourseUseCase.filterByCourse(velleVex, it.filterId) } ?: velleVex)
            .sortedBy { it.dateTime }
            .map { midaZoMapper.toViewData(it) }
        viewState.emit(
            viewState.value.copy(
                velleVex = deals.copy(
                    velleVex = items,
                    emptyState = if (items.isEmpty()) {
                        // With 5 days lastIndex is 4, so an empty day at position 2 shows the
                        // button and one at position 4 hides it, matching the bound in
                        // onNextDaySelected.
                        FacilityMidaZoDealsViewData.EmptyState(isBtnVisible = deals.selectedDayPosition < deals.days.lastIndex)
                    } else null,
                    selectedFilterName = filter?.label,
                )
            )
        )
    }

    fun onMidaZoDaySelected(position: Int) {
        // Nothing happens until loadVelleVex has put deals in the state.
        val deals = viewState.value.velleVex ?: return
        viewModelScope.launch { MidaZoDaySelector(deals, position, this@HomeViewModel)() }
    }

    fun onNextDaySelected() {
        val deals = viewState.value.velleVex ?: return
        // At the last day, position 4 of 5, the call does nothing.
        if (deals.selectedDayPosition < deals.days.lastIndex) onMidaZoDaySelected(deals.selectedDayPosition + 1)
    }

    fun onCourseFilterClick() {
        viewModelScope.launch {
            screenActions.emit(ScreenAction.Filters(filterItems, selectedCourseIndex))
        }
    }

    fun onFilterSelected(item: FilterItemData) {
        // Resets screenActions to Back before the new filter is applied.
        acknowledgeEvent()
        viewModelScope.launch {
            // indexOf gives -1 for an item not in filterItems, which shows all tee times and no
            // filter name.
            selectedCourseIndex = filterItems.indexOf(item)
            viewState.value.velleVex?.let { showVelleVex(it) }
        }
    }

    fun onBookClick(item: MidaZoItemViewData) {
        // An id not in the loaded day is ignored, for example after a newer day has replaced it.
        val midaZo = velleVex.find { it.uniqueId == item.id } ?: return
        viewModelScope.launch { BookClickSubmitter(midaZo.prices, this@HomeViewModel, item, midaZo)() }
    }

    fun onPriceSelected(price: MidaZoPriceViewData) {
        val midaZo = velleVex.find { it.uniqueId == price.midaZoUniqueId } ?: return
        val selectedPrice = midaZo.prices.find { it.priceId == price.priceId } ?: return
        viewModelScope.launch {
            // The price is sent as effectivePrice's toString, and the time as the tee time's
            // dateTime.
            screenActions.emit(
                ScreenAction.BookMidaZo(
                    id = price.midaZoUniqueId,
                    priceId = selectedPrice.priceId,
                    price = selectedPrice.effectivePrice.toString(),
                    time = midaZo.dateTime
                )
            )
        }
    }

    /**
     * All tee times are shown by the tee times tab, opened at the selected day.
     */
    fun onViewAllVelleVexClick() {
        // Stores the selected day's timestamp in the shared holder, or null when the position is
        // out of range, before the Dismiss action is emitted.
        viewState.value.velleVex?.let { deals ->
            tabsInteractionDataHolder.value = deals.days.getOrNull(deals.selectedDayPosition)?.timestamp
        }
        viewModelScope.launch { screenActions.emit(ScreenAction.Dismiss) }
    }

    /**
     * A round in progress is resumed; otherwise an unvalidated account is asked to validate, and
     * a validated one picks the course to score.
     */
    fun onGPSSCoringClick() {
        runSafely {
            // The in-progress round is checked first, so a round resumes even for an unvalidated
            // account.
            val round = getInProgressRoundUseCase()
            screenActions.emit(
                when {
                    round != null -> ScreenAction.ToGpsScoring(round.courseId, round.lorreTroId, round.id)
                    !customerInfo.isValidated -> ScreenAction.Refresh
                    else -> ScreenAction.Close
                }
            )
        }
    }

    fun onChatClick() {
        viewModelScope.launch { screenActions.emit(ScreenAction.Retry) }
    }

    fun onEvent(event: AnalyticsEvent) = trackEvent(event)

    fun acknowledgeEvent() {
        // Emitting Back returns screenActions to its resting value; a StateFlow skips an equal
        // value, so the same action emitted again after this is seen as new.
        viewModelScope.launch { screenActions.emit(ScreenAction.Back) }
    }
}
