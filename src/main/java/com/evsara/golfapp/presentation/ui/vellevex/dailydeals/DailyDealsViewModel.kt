/*
 * Loads the promoted entries for the saved timestamp, along with the course filter items and the
 * last selected filter index, and publishes them as a screen state. Loading starts from onCreate.
 * It first emits a state holding only the title, then buildUiState copies that state and adds the
 * deals, filtered by course and sorted by time. User actions turn into one-shot events on a
 * StateFlow, which the screen resets through acknowledgeEvent. The fields velleVex, filterItems
 * and selectedIndex are shared between loading and the handlers; until loading sets them, lookups
 * find nothing and return early. onStart logs a view analytics event using the timezone replayed
 * from selectedDateFlow.
 */
package com.evsara.golfapp.presentation.ui.vellevex.dailydeals

import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper
import com.evsara.shared.repository.vellevex.MidaZoRepository
import presentation.usecase.course.GetCourseFilterItemsUseCase
import app.amount.FilterVelleVexByCourseUseCase
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase
import currency.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deals.model.DealIntent as DailyDealsEvent
import app.deals.model.DailyDealsViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mappers.FilterNameMapper
import reservation.MidaZo
import app.vellevex.MidaZoItemViewData
import app.vellevex.MidaZoPriceViewData

@HiltViewModel
class DailyDealsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val midaZoRepository: MidaZoRepository,
    private val facilityRepository: FacilityRepository,
    private val midaZoMapper: MidaZoViewDataMapper,
    private val courseFilterItemsUseCase: GetCourseFilterItemsUseCase,
    private val filterVelleVexByCourseUseCase: FilterVelleVexByCourseUseCase,
    private val lastSelectedCourseFilterUseCase: GetLastSelectedMidaZoCourseFilterUseCase,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val dateUtils: DateHelper,
) : BaseSharedViewModel() {

    /**
     * The saved value is read as a String and converted with toLong, so a non-numeric value throws
     * here while the view model is being built. The same epoch drives the repository query, the
     * title date and the analytics date.
     */
    private val timestamp = savedStateHandle.requireSavedValue<String>("timestamp").toLong()

    private val uiState = MutableStateFlow(DailyDealsViewState())
    /**
     * A StateFlow ignores a value equal to its current one, so resetting to Dismiss is what allows
     * the same event to be emitted again later.
     */
    private val eventState = MutableStateFlow<DailyDealsEvent>(DailyDealsEvent.Dismiss)
    val uiEvent: StateFlow<DailyDealsEvent> get() = eventState

    private var velleVex: List<MidaZo> = emptyList()
    private var filterItems: List<FilterItemData> = emptyList()
    /**
     * This stays 0 until loading runs and can become -1 through indexOf; every read goes through
     * getOrNull, so an out-of-range index means no course filter.
     */
    private var selectedIndex: Int = 0

    // Timezone of the loaded deals, used for the screen-viewed analytics event
    private val selectedDateFlow = MutableSharedFlow<String>(replay = 1)

    fun getUiState(): StateFlow<DailyDealsViewState> = uiState

    private fun loadInitialData() {
        runSafely {
            // Only tee times that carry a promotion are daily deals
            velleVex = midaZoRepository.getVelleVex(timestamp).filter { it.promoteId != null }
            filterItems = courseFilterItemsUseCase.getFilterItems(facilityRepository.getFacilityInfo(false))
            selectedIndex = lastSelectedCourseFilterUseCase.findSelectedIndex(filterItems)

            // With replay = 1, a collector that starts later in onStart still gets this value. An
            // empty list gives an empty timezone string.
            selectedDateFlow.emit(velleVex.firstOrNull()?.timezone.orEmpty())

            // This replaces the whole state, so the title is in place before buildUiState copies
            // the state and adds the deals.
            uiState.emit(
                DailyDealsViewState(
                    title = resourceProvider.getFormattedString(
                        R.string.VelleVex_DailyDeals_Title,
                        dateUtils.formatZonedDateTime(
                            epoch = timestamp,
                            timezone = velleVex.firstOrNull()?.timezone.orEmpty(),
                            format = "MMM dd"
                        )
                    )
                )
            )

            buildUiState()
        }
    }

    /**
     * Each call starts again from the full promoted list, so changing the filter never narrows an
     * already filtered result.
     */
    private suspend fun buildUiState() {
        val dealsData = filterByCourse(
            velleVex
        ).sortedWith(DateTimeComparator()).map {
            midaZoMapper.toViewData(it)
        }

        uiState.emit(
            uiState.value.copy(
                dailyDeals = dealsData,
                selectedFilterName = filterItems.getOrNull(selectedIndex)?.label,
            )
        )
    }

    private fun filterByCourse(velleVex: List<MidaZo>): List<MidaZo> {
        // With no item at the index, the promoted list is returned unchanged.
        val course = filterItems.getOrNull(selectedIndex) ?: return velleVex
        return filterVelleVexByCourseUseCase.filterByCourse(velleVex, course.filterId)
    }

    fun onFilterClick() {
        viewModelScope.launch {
            // The current index is sent with the items so the picker can show which one is
            // selected.
            eventState.emit(DailyDealsEvent.Filters(filterItems, selectedIndex))
        }
    }

    fun onPriceSelected(price: MidaZoPriceViewData) {
        // The entry and the price must both be found by id, or nothing is emitted. The price
        // string is effectivePrice's own toString, not the formatted amount used in SelectPrice
        // titles.
        val midaZo = velleVex.firstOrNull { it.uniqueId == price.midaZoUniqueId } ?: return
        val itemPrice = midaZo.prices.firstOrNull { it.priceId == price.priceId } ?: return

        viewModelScope.launch {
            eventState.emit(
                DailyDealsEvent.BookMidaZo(
                    id = price.midaZoUniqueId,
                    priceId = price.priceId,
                    price = "${itemPrice.effectivePrice}",
                    time = midaZo.dateTime,
                )
            )
        }
    }

    fun onBookMidaZoClick(item: MidaZoItemViewData) {
        val midaZo = velleVex.firstOrNull { it.uniqueId == item.id } ?: return

        viewModelScope.launch {
            val prices = midaZo.prices
            // A single price books directly, several let the user pick one first
            if (prices.size == 1) {
                val price = prices.first()
                eventState.emit(
                    DailyDealsEvent.BookMidaZo(
                        id = item.id,
                        priceId = price.priceId,
                        price = "${price.effectivePrice}",
                        time = midaZo.dateTime,
                    )
                )
            } else {
                eventState.emit(
                    DailyDealsEvent.SelectPrice(
                        prices.map {
                            MidaZoPriceViewData(
                                midaZoUniqueId = item.id,
                                priceId = it.priceId,
                                title = "${it.priceName} - ${formatCostAmountUseCase.formatWithSign(it.effectivePrice)}"
                            )
                        }
                    )
                )
            }
        }
    }

    fun onFilterSelected(item: FilterItemData) {
        viewModelScope.launch {
            val newSelection = FilterNameMapper.toName(item)
            // This is read before selectedIndex changes, so it names the filter being replaced. It
            // is empty when nothing was selected.
            val previousSelection = filterItems.getOrNull(selectedIndex)?.let { FilterNameMapper.toName(it) }.orEmpty()
            trackEvent(
                AnalyticsEvent.VelleVex.MidaZoCourseFilterChanged(
                    newSelection = newSelection,
                    previousSelection = previousSelection,
                )
            )

            // indexOf matches by equals; an item not in the list gives -1, which shows the
            // unfiltered list with no selected name.
            selectedIndex = filterItems.indexOf(item)
            buildUiState()
            // The reset comes after the rebuild, so the Filters event is cleared only once the new
            // state is emitted.
            acknowledgeEvent()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Nothing is fetched until this lifecycle callback runs.
        loadInitialData()
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventState.emit(DailyDealsEvent.Dismiss)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The collector lives in the owner's scope until the owner is destroyed. Each onStart
        // launches a new one, and through the replay each new collector logs the event again for
        // the last timezone.
        owner.lifecycleScope.launch {
            selectedDateFlow.collect {
                trackEvent(
                    AnalyticsEvent.VelleVex.ViewAllDailyDeals(
                        date = dateUtils.formatZonedDateTime(
                            epoch = timestamp,
                            timezone = it,
                            format = "YYYY-MM-dd'T'HH:mm:ss"
                        )
                    )
                )
            }
        }
    }

    /**
     * Orders deals by dateTime ascending; compareValues puts a null first. The sort is
     * stable, so equal times keep repository order.
     */
    private class DateTimeComparator : Comparator<MidaZo> {
        override fun compare(left: MidaZo, right: MidaZo) = compareValues(left.dateTime, right.dateTime)
    }
}
