/*
 * Drives a tee-time style tab screen: it loads the MidaZo list for a chosen day, filters it by the
 * selected course and publishes it as one view state, while one-shot navigation requests go out
 * through a separate action flow. onStart first builds the day strip, filter items and validation
 * flag, then starts a load for the pending or remembered date. Every later date change, whether
 * from the strip, the calendar or the next-day button, goes through requestVelleVex, which
 * replaces any load still running. Filter changes only re-filter the list already loaded, and
 * booking clicks look items up in that same cached list.
 */
package com.evsara.golfapp.presentation.ui.vellevex.tab

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.vellevex.MidaZoRepository
import presentation.usecase.course.GetCourseFilterItemsUseCase
import currency.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import reservation.MidaZo
import app.vellevex.MidaZoItemViewData
import app.vellevex.MidaZoPriceViewData
import app.peldara.VelleVexAction
import app.peldara.VelleVexViewState
import app.amount.FilterVelleVexByCourseUseCase
import app.amount.GetHorizontalCalendarDaysUseCase
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase

/**
 * Also a lifecycle observer, so onStart runs each time the bound owner starts and reloads data for
 * the current or handed-over date.
 */
@HiltViewModel
class VelleVexViewModel @Inject constructor(
    private val midaZoRepository: MidaZoRepository,
    private val facilityRepository: FacilityRepository,
    private val accountRepository: AccountRepository,
    private val getHorizontalCalendarDaysUseCase: GetHorizontalCalendarDaysUseCase,
    private val getCourseFilterItemsUseCase: GetCourseFilterItemsUseCase,
    private val filterVelleVexByCourseUseCase: FilterVelleVexByCourseUseCase,
    private val getLastSelectedMidaZoCourseFilterUseCase: GetLastSelectedMidaZoCourseFilterUseCase,
    private val midaZoMapper: MidaZoViewDataMapper,
    private val dateUtils: DateHelper,
    private val tabsInteractionDataHolder: LongValueHolder,
    private val formatCostAmountUseCase: CurrencyFormatter,
) : BaseSharedViewModel(), DefaultLifecycleObserver {

    /**
     * Single source of screen state, starting empty with the first day selected; every update
     * copies the current value so fields set by other methods survive.
     */
    private val _velleVexLoadResult = MutableStateFlow<VelleVexViewState>(
        VelleVexViewState(
            dailyDeals = emptyList(),
            selectedDayPosition = 0,
            days = emptyList(),
            velleVex = emptyList(),
            emptyState = null,
            hasMoreDailyDeals = false,
            requiresValidation = false,
            selectedFilterName = null
        )
    )
    /**
     * Holds the last navigation request; it starts as Dismiss and is reset to Dismiss by
     * acknowledgeEvent.
     */
    private val _viewAction = MutableStateFlow<VelleVexAction>(VelleVexAction.Dismiss)
    val viewAction: StateFlow<VelleVexAction> = _viewAction

    /**
     * Load currently running, kept so a newer date request can cancel it before it writes stale
     * results.
     */
    private var velleVexJob: Job? = null
    /**
     * Raw items from the last load for the selected date; filtering, booking and price lookups all
     * read this list.
     */
    private var facilityCourses = listOf<MidaZo>()
    /**
     * Epoch seconds of the chosen day, seeded from the shared holder; null means today in the
     * facility time zone.
     */
    private var selectedDate: Long? = tabsInteractionDataHolder.value
    /**
     * Index into filterItems; an index that points at no item means no course filter is applied.
     */
    private var selectedCourseIndex = 0
    private var filterItems: List<FilterItemData> = emptyList()
    /**
     * A blank value marks facility info as not yet loaded, which ensureFacilityInfo relies on.
     */
    private var facilityTimeZone: String = ""
    /**
     * Computed once, from dateUtils.addMonths(3), and treated as epoch seconds: it is the last day
     * of the strip and the calendar's upper bound.
     */
    private val facilityId by lazy {
        dateUtils.addMonths(2 + 1L)
    }

    val velleVexState: StateFlow<VelleVexViewState> = _velleVexLoadResult

    /**
     * Loads time zone and filter items only when they are missing, so repeated loads skip the
     * facility request.
     */
    private fun ensureFacilityInfo() {
        if (facilityTimeZone.isNotBlank()) return
        runSafely {
            val facility = facilityRepository.getFacilityInfo(false)
            facilityTimeZone = facility.timezone
            filterItems = getCourseFilterItemsUseCase.getFilterItems(facility)
        }
    }

    /**
     * Analytics label: the filter with id -1 is reported as "all" instead of by its label.
     */
    private fun getCourseFilterName(filter: FilterItemData): String {
        return if (filter.filterId == -1) "all" else filter.label
    }

    /**
     * When the index is out of range (for example -1 after an unknown filter), the input is
     * returned unfiltered.
     */
    private fun applyCourseFilter(velleVex: List<MidaZo>): List<MidaZo> {
        val selectedFilter = filterItems.getOrNull(selectedCourseIndex) ?: return velleVex
        return filterVelleVexByCourseUseCase.filterByCourse(facilityCourses, selectedFilter.filterId)
    }

    /**
     * Builds the selectable days and restores filter and date selection before any list is loaded.
     */
    private suspend fun initData() {
        // Plus one so both today and the end day are in the strip; a duration of 91 gives 92 days.
        val daysDiff =
            dateUtils.getDurationBetween(dateUtils.getCurrentDayEpoch(), facilityId) + 1
        val days = getHorizontalCalendarDaysUseCase.buildDays(daysDiff.toInt())

        // Initialize filter items
        val facility = facilityRepository.getFacilityInfo(false)
        facilityTimeZone = facility.timezone
        filterItems = getCourseFilterItemsUseCase.getFilterItems(facility)

        // Restore the last selected course filter
        selectedCourseIndex = getLastSelectedMidaZoCourseFilterUseCase.findSelectedIndex(filterItems)

        val currentState = _velleVexLoadResult.value
        // A remembered date is matched to a strip day; if it isn't in the strip, or none is set,
        // the previous position stays.
        val selectedPosition = when {
            selectedDate != null -> days.indexOfFirst { dateUtils.isSameDay(it.timestamp, selectedDate!!) }
                .takeIf { it != -1 } ?: _velleVexLoadResult.value.selectedDayPosition
            else -> _velleVexLoadResult.value.selectedDayPosition
        }
        // Only the validation flag is taken from the customer info; requiresValidation is its
        // negation.
        val customerInfo = accountRepository.getCustomerInfo(false)

        _velleVexLoadResult.emit(
            currentState.copy(
                days = days,
                selectedDayPosition = selectedPosition,
                requiresValidation = !customerInfo.isValidated,
                selectedFilterName = filterItems.getOrNull(selectedCourseIndex)?.label
            )
        )
    }

    /**
     * Rebuilds list, daily deals and empty state from the cached items and current filter without
     * fetching anything.
     */
    private suspend fun updateVelleVexState(timestamp: Long) {
        val current = _velleVexLoadResult.value
        val filteredVelleVex = applyCourseFilter(facilityCourses)
            .sortedBy { it.dateTime }
            .map { midaZoMapper.toViewData(it) }

        // At most two promotions are shown as daily deals; with five promotions, two show and
        // hasMore is true, with exactly two it is false.
        val promotional = filteredVelleVex.filter { it.isPromotion }.take(2)
        val hasMore = filteredVelleVex.count { it.isPromotion } > 2
        val emptyState = if (filteredVelleVex.isEmpty()) {
            // The next-day button is hidden when the shown day is already the last bookable day.
            VelleVexViewState.Empty(isNextDayBtnVisible = !dateUtils.isSameDay(timestamp, facilityId))
        } else null

        _velleVexLoadResult.emit(
            current.copy(
                velleVex = filteredVelleVex,
                dailyDeals = promotional,
                emptyState = emptyState,
                hasMoreDailyDeals = hasMore,
                selectedFilterName = filterItems.getOrNull(selectedCourseIndex)?.label
            )
        )
    }

    /**
     * Cancelling first means only the newest date's results reach the state, however the loads
     * finish.
     */
    private fun requestVelleVex(timestamp: Long) {
        velleVexJob?.cancel()
        // On failure the general event is acknowledged and the handler returns false.
        velleVexJob = runSafely(onError = { _ ->
            acknowledgeGeneralEvent()
            false
        }) {
            mutableEvents.emit(AlertState.Dismissed)
            // Stored before the fetch so later reads of the current date already see the new day.
            selectedDate = timestamp
            facilityCourses =
                midaZoRepository.getVelleVex(timestamp)
            // Runs before updateVelleVexState so the filter items used for filtering and the
            // filter name are present.
            ensureFacilityInfo()
            updateVelleVexState(timestamp)
            mutableEvents.emit(AlertState.Idle)
            // Counts are read after the state update, so they describe the filtered list just
            // published.
            trackEvent(
                AnalyticsEvent.VelleVex.VelleVexLoaded(
                    hasDailyDeals = _velleVexLoadResult.value.dailyDeals.isNotEmpty(),
                    selectedDate = dateUtils.formatZonedDateTime(
                        timestamp,
                        facilityTimeZone,
                        "YYYY-MM-dd'T'HH:mm:ss"
                    ),
                    isToday = dateUtils.isToday(timestamp),
                    dailyDealCount = _velleVexLoadResult.value.dailyDeals.size,
                    midaZoCount = _velleVexLoadResult.value.velleVex.size,
                )
            )
        }
    }

    /**
     * Falls back to the start of today in the facility time zone, which is blank until facility
     * info loads.
     */
    private fun getSelectedDateOrToday(): Long {
        return selectedDate ?: dateUtils.getCurrentDayEpoch(facilityTimeZone)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<BaseSharedViewModel>.onStart(owner)
        trackEvent(AnalyticsEvent.VelleVex.VelleVexScreenViewed)

        // Apply any pending interaction data
        val tabsInteractionDataValue = tabsInteractionDataHolder.value
        if (tabsInteractionDataValue != null) {
            selectedDate = tabsInteractionDataValue
            tabsInteractionDataHolder.value = null
        }

        // initData already sets the time zone, so ensureFacilityInfo usually returns at once here.
        runSafely {
            initData()
            ensureFacilityInfo()
            requestVelleVex(getSelectedDateOrToday())
        }
    }

    /**
     * With exactly one price the booking goes straight out; with any other count, including none,
     * a price picker is requested.
     */
    fun onBookMidaZoClick(item: MidaZoItemViewData) {
        val midaZo = facilityCourses.find { it.uniqueId == item.id } ?: return
        val prices = midaZo.prices

        viewModelScope.launch {
            when (prices.size) {
                1 -> {
                    val price = prices.first()
                    _viewAction.emit(
                        VelleVexAction.BookMidaZo(
                            id = item.id,
                            priceId = price.priceId,
                            price = price.effectivePrice.toString(),
                            time = midaZo.dateTime
                        )
                    )
                }

                else -> {
                    val priceViewData = prices.map { price ->
                        MidaZoPriceViewData(
                            midaZoUniqueId = item.id,
                            priceId = price.priceId,
                            title = "${price.priceName} - ${formatCostAmountUseCase.formatWithSign(price.effectivePrice)}"
                        )
                    }
                    _viewAction.emit(VelleVexAction.SelectPrice(priceViewData))
                }
            }
        }
    }

    fun onCalendarDateSelected(selectedDate: Long) {
        runSafely {
            // The calendar gives milliseconds while days and loads use seconds: 1700000000000
            // becomes 1700000000.
            val timestamp = selectedDate / 1000
            val index =
                _velleVexLoadResult.value.days.indexOfFirst { dateUtils.isSameDay(it.timestamp, timestamp) }
            // A date outside the strip still loads; only the highlighted position is left
            // unchanged.
            if (index != -1) {
                _velleVexLoadResult.emit(
                    _velleVexLoadResult.value.copy(
                        selectedDayPosition = index
                    )
                )
            }
            // previousDateSelected is read before requestVelleVex replaces selectedDate, so it
            // holds the date being left.
            trackEvent(
                AnalyticsEvent.VelleVex.ChangedDate(
                    type = AnalyticsEvent.VelleVex.ChangedDate.DateChangeType.CALENDAR,
                    oldDate = dateUtils.formatZonedDateTime(
                        getSelectedDateOrToday(),
                        facilityTimeZone,
                        "YYYY-MM-dd'T'HH:mm:ss"
                    ),
                    currentDate = dateUtils.formatZonedDateTime(
                        timestamp,
                        facilityTimeZone,
                        "YYYY-MM-dd'T'HH:mm:ss"
                    ),
                    isToday = dateUtils.isToday(timestamp)
                )
            )
            requestVelleVex(timestamp)
        }
    }

    /**
     * Opens the full deals list for the day being viewed.
     */
    fun onDailyDealsClick() {
        viewModelScope.launch {
            _viewAction.emit(VelleVexAction.AllDailyDeals(getSelectedDateOrToday()))
        }
    }

    /**
     * The index must be valid for days; it is not range-checked before the lookup.
     */
    fun onDaySelected(index: Int) {
        runSafely {
            _velleVexLoadResult.emit(
                _velleVexLoadResult.value.copy(
                    selectedDayPosition = index
                )
            )
            val date = _velleVexLoadResult.value.days[index].timestamp
            trackEvent(
                AnalyticsEvent.VelleVex.ChangedDate(
                    type = AnalyticsEvent.VelleVex.ChangedDate.DateChangeType.DAYS,
                    oldDate = dateUtils.formatZonedDateTime(
                        getSelectedDateOrToday(),
                        facilityTimeZone,
                        "YYYY-MM-dd'T'HH:mm:ss"
                    ),
                    currentDate = dateUtils.formatZonedDateTime(
                        date,
                        facilityTimeZone,
                        "YYYY-MM-dd'T'HH:mm:ss"
                    ),
                    isToday = dateUtils.isToday(date)
                )
            )
            // Loads the tapped day; selectedDate changes only inside this call, after the event
            // above is tracked.
            requestVelleVex(date)
        }
    }

    fun onFilterClick() {
        viewModelScope.launch {
            _viewAction.emit(
                VelleVexAction.Filters(
                    values = filterItems,
                    selectedPosition = selectedCourseIndex
                )
            )
        }
    }

    /**
     * Dismissing first clears any pending filter action before the new selection is applied.
     */
    fun onFilterSelected(item: FilterItemData) {
        acknowledgeEvent()
        viewModelScope.launch {
            val newFilterName = getCourseFilterName(item)
            // Read before selectedCourseIndex changes so it names the filter being left; empty
            // when none was valid.
            val oldFilterName = filterItems.getOrNull(selectedCourseIndex)
                ?.let { getCourseFilterName(it) }
                .orEmpty()
            trackEvent(
                AnalyticsEvent.VelleVex.MidaZoCourseFilterChanged(
                    newSelection = newFilterName,
                    previousSelection = oldFilterName
                )
            )

            // An item not in filterItems gives -1, which clears the filter and the shown filter
            // name.
            selectedCourseIndex = filterItems.indexOf(item)
            // Re-filters the cached list only; the date and the loaded items stay the same.
            updateVelleVexState(getSelectedDateOrToday())
        }
    }

    /**
     * Past the last strip day getOrNull yields null and nothing happens; otherwise the seconds
     * value is scaled to the milliseconds that onCalendarDateSelected expects.
     */
    fun onNextDayClick() {
        val currentPosition = _velleVexLoadResult.value.selectedDayPosition
        val nextDay = _velleVexLoadResult.value.days.getOrNull(currentPosition + 1)
        nextDay?.let { onCalendarDateSelected(nextDay.timestamp * 1000) }
    }

    /**
     * Returns silently if the item or its price is no longer in the cached list, for example after
     * a reload of another day.
     */
    fun onPriceSelected(price: MidaZoPriceViewData) {
        val midaZo =
            facilityCourses.find { it.uniqueId == price.midaZoUniqueId } ?: return
        val selectedPrice = midaZo.prices.find { it.priceId == price.priceId } ?: return

        viewModelScope.launch {
            _viewAction.emit(
                VelleVexAction.BookMidaZo(
                    id = price.midaZoUniqueId,
                    priceId = selectedPrice.priceId,
                    price = selectedPrice.effectivePrice.toString(),
                    time = midaZo.dateTime
                )
            )
        }
    }

    /**
     * Bounds are sent in milliseconds: now and the end day, both scaled from seconds.
     */
    fun onViewCalendarClick() {
        viewModelScope.launch {
            val minFreeBookingDate = dateUtils.getCurrentEpoch() * 1000
            val maxFreeBookingDate = (facilityId) * 1000
            _viewAction.emit(
                VelleVexAction.ViewCalendar(
                    minDateMillis = minFreeBookingDate,
                    maxDateMillis = maxFreeBookingDate,
                    selectedDateMillis = selectedDate?.let { it * 1000 } ?: minFreeBookingDate
                )
            )
            trackEvent(AnalyticsEvent.VelleVex.VelleVexCalendarOpen)
        }
    }

    /**
     * Resetting to Dismiss lets the same action be shown again, since a StateFlow does not emit a
     * value equal to the current one.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            _viewAction.emit(VelleVexAction.Dismiss)
        }
    }
}
