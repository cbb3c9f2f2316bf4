/*
 * Drives an add-on products screen for a pending reservation. On create it loads the facility name
 * once, then observes the repository's cart: each emission is stored in `reservation`, sends an
 * analytics event to a one-slot replaying flow, and becomes a `Data` state. Quantity taps change
 * only that local state. `onContinueClick` compares it with `reservation` and saves every product
 * when anything differs. `onStart` tracks one pending analytics event, `onDestroy` clears the
 * repository cache, and subclasses supply the facility name.
 */
package com.evsara.shared.presentation.ui.vellevex.addons

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.addon.AddOnProductTotalViewData
import app.addon.AddOnProductViewData
import app.addon.AddOnProductsState
import app.alert.state.AlertState
import app.booking.UpdateAddOnProductModel
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.repository.reservation.ReservationRepository
import currency.CurrencyFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import reservation.PendingReservation
import reservation.MidaZoAddOnProduct

abstract class BaseMidaZoAddOnProductsViewModel(
    private val reservationRepository: ReservationRepository,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val analyticsDataHolder: PropertyStore
) : BaseSharedViewModel() {

    /**
     * Stays `AddOnProductsEmpty` until the first cart emission, so both user actions return early
     * until then.
     */
    private val state = MutableStateFlow<AddOnProductsState>(AddOnProductsState.AddOnProductsEmpty)
    /**
     * With replay of one, an event emitted before `onStart` collects is still delivered to the
     * next collector.
     */
    private val analyticsEvents = MutableSharedFlow<AnalyticsEvent>(replay = 1)
    /**
     * Assigned in `onEach` before `collect` emits the built state, so it is always set once
     * `state` holds `Data`.
     */
    protected lateinit var reservation: PendingReservation

    fun getState(): StateFlow<AddOnProductsState> = state

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        runSafely(createScope()) {
            reservationRepository.clearCache()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        owner.lifecycleScope.launch {
            // `take(1)` tracks at most one event per start: the replayed latest, or the next one
            // emitted.
            analyticsEvents.take(1).collect { event ->
                trackEvent(event)
            }
        }
    }

    // Loads the pending reservation
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initReservation()
    }

    private fun initReservation() {
        runSafely {
            // Loaded once and reused for every later cart emission.
            val facilityName = loadFacilityName()

            viewModelScope.launch {
                // An error from the cart flow or `onEach` goes to `processError`; the flow then
                // completes and the state stops updating.
                reservationRepository.observeCart()
                    .onEach { pendingReservation ->
                        this@BaseMidaZoAddOnProductsViewModel.reservation = pendingReservation

                        // Launched separately so any suspension in `updateProperties` or `emit`
                        // does not hold back the state emission.
                        viewModelScope.launch {
                            val event = AnalyticsEvent.Checkout.AddOnsLoaded(
                                properties = analyticsDataHolder.properties,
                                playerCount = reservation.numberOfPlayers,
                                dueNow = reservation.amountDueOnline,
                                dueAtCourse = reservation.amountDueAtCourse,
                                requiresPayment = reservation.creditCardRequired,
                            )

                            analyticsDataHolder.updateProperties(event.properties)
                            analyticsEvents.emit(event)
                        }
                    }
                    .catch { error -> processError(error) }
                    .collect { pendingReservation ->
                        state.emit(buildLoadedState(pendingReservation, facilityName))
                    }
            }
        }
    }

    fun onContinueClick() {
        val current = state.value as? AddOnProductsState.Data ?: return
        runSafely {
            // Nothing changed, so it reports success without calling the repository.
            val hasChanges = quantitiesDiffer(current.products)
            if (!hasChanges) {
                mutableEvents.emit(AlertState.Success())
                return@runSafely
            }

            mutableEvents.emit(AlertState.Dismissed)
            // Every product is sent, not just the changed ones, with its quantity and selected
            // flag.
            val updates = current.products.map { product ->
                UpdateAddOnProductModel(product.id, product.quantity, product.selected)
            }

            reservationRepository.saveBookings(updates)
            // Only reached once `saveBookings` returns.
            mutableEvents.emit(AlertState.Success())
        }
    }

    fun onQuantityChange(product: AddOnProductViewData, newQuantity: Int) {
        val current = state.value as? AddOnProductsState.Data ?: return
        // Ignores a product that is missing from the latest reservation.
        val originalProduct = reservation.products.find { it.id == product.id } ?: return

        viewModelScope.launch {
            // Always true for an unselected product; a selected one stays selected only while the
            // new quantity reaches the minimum.
            val shouldBeAdded = !product.selected || newQuantity >= originalProduct.minQuantity
            // Unselected products are added at the tapped quantity, at least the minimum; selected ones never drop below the minimum
            val quantity = when {
                !product.selected -> newQuantity.coerceAtLeast(originalProduct.minQuantity)
                shouldBeAdded -> newQuantity.coerceAtLeast(originalProduct.minQuantity)
                else -> 0
            }

            val updatedProducts = current.products.map { item ->
                if (product.id == item.id) {
                    item.copy(
                        quantity = quantity,
                        isMinusEnabled = canDecrease(quantity, originalProduct.minQuantity, shouldBeAdded),
                        isPlusEnabled = canIncrease(quantity, originalProduct.maxQuantity, shouldBeAdded),
                        selected = shouldBeAdded
                    )
                } else {
                    item
                }
            }

            // The total adds `effectivePrice * quantity` over every item, and unselected items
            // hold 0. None of this is saved until continue.
            state.emit(
                current.copy(
                    products = updatedProducts,
                    addedProducts = buildSummaryLines(updatedProducts),
                    cost = formatCostAmountUseCase.formatWithSign(updatedProducts.sumOf { it.effectivePrice * it.quantity }),
                )
            )
        }
    }

    /**
     * Called once during creation, before the cart is observed; a null result is passed on to the
     * state.
     */
    protected abstract suspend fun loadFacilityName(): FacilityNameViewData?

    private fun canDecrease(quantity: Int, minQuantity: Int, isSelected: Boolean): Boolean {
        // A selected item keeps minus enabled even at its minimum, since tapping it there
        // deselects the item; an unselected item at 0 with min 1 gets false.
        return quantity > minQuantity || isSelected
    }

    private fun canIncrease(quantity: Int, maxQuantity: Int, isSelected: Boolean): Boolean {
        // Plus stays enabled for any unselected item; a selected item at its max (4 of 4) gets
        // false.
        return quantity < maxQuantity || !isSelected
    }

    /**
     * Unselected products count as zero whatever quantity they store.
     */
    private fun selectedQuantity(product: MidaZoAddOnProduct): Int = if (product.selected) product.quantity else 0

    /**
     * Lists only selected items, each titled with quantity, name and unit price, and valued at
     * quantity times `effectivePrice`.
     */
    private fun buildSummaryLines(products: List<AddOnProductViewData>): List<AddOnProductTotalViewData> =
        products.filter { it.selected }.map {
            AddOnProductTotalViewData(
                title = "${it.quantity} ${it.title} x ${it.price}",
                value = formatCostAmountUseCase.formatWithSign(it.quantity * it.effectivePrice),
            )
        }

    private fun buildLoadedState(reservation: PendingReservation, facilityName: FacilityNameViewData?): AddOnProductsState {
        val items = reservation.products.map { product ->
            val quantity = selectedQuantity(product)
            AddOnProductViewData(
                id = product.id,
                title = product.name,
                price = formatCostAmountUseCase.formatWithSign(product.effectivePrice),
                quantity = quantity,
                isMinusEnabled = canDecrease(quantity, product.minQuantity, product.selected),
                isPlusEnabled = canIncrease(quantity, product.maxQuantity, product.selected),
                selected = product.selected,
                effectivePrice = product.effectivePrice
            )
        }
        val addedProducts = buildSummaryLines(items)
        val totalCost = formatCostAmountUseCase.formatWithSign(
            reservation.products.sumOf { it.effectivePrice * selectedQuantity(it) }
        )
        return AddOnProductsState.Data(
            products = items,
            addedProducts = addedProducts,
            cost = totalCost,
            facilityName = facilityName
        )
    }

    private fun quantitiesDiffer(items: List<AddOnProductViewData>): Boolean {
        val pending = reservation.products.associate { it.id to selectedQuantity(it) }
        // True if an item's id is absent from the reservation, or its quantity differs. Example:
        // reservation A selected at 2, view A at 0 gives true, so deselecting is detected through
        // quantity alone.
        return items.any { item -> pending[item.id] == null || item.quantity != pending[item.id] }
    }

}
