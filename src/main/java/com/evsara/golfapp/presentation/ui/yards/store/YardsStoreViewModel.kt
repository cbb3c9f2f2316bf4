/*
 * The view model drives a yards store screen. It observes store items from the yard repository and
 * turns each emission into a wallet state with a formatted balance and a mapped item list. When
 * the facility has yards enabled, it then adds a giveaway count. Tapping an item checks the cached
 * balance and emits a redeem state, either an item form or a confirmation. Confirming submits a
 * checkout or a type update, tracks analytics, reloads the store and emits a success state. The
 * fields points and items are filled by the store collection and read by the click handlers, so
 * clicks are ignored until the first emission arrives.
 */
package com.evsara.golfapp.presentation.ui.yards.store

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.yards.YardRepository
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import app.alert.state.AlertState
import analytics.AnalyticsProperties
import analytics.EventParam
import app.redeem.RedeemItemInput
import wallet.WalletState
import yards.store.mappers.YardsStoreViewDataMapper
import ui.store.StoreRedeemState
import yards3.CheckoutYardsStoreItemRequest
import yards3.YardStoreItem
import yards3.YardStoreItemType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.evsara.shared.presentation.R

@HiltViewModel
class YardsStoreViewModel @Inject constructor(
    private val yardsRepository: YardRepository,
    private val giveawayRepository: GiveawayRepository,
    private val facilityRepository: FacilityRepository,
    private val formatYardsPriceUseCase: FormatYardsPriceUseCase,
    private val viewDataMapper: YardsStoreViewDataMapper,
    private val formatUtils: DistanceFormatter
) : BaseSharedViewModel() {

    /**
     * Starts as WalletEmpty and is set back to WalletEmpty each time initStore starts collecting,
     * so the UI sees an empty wallet while a reload is in progress.
     */
    private val _storeState: MutableStateFlow<WalletState> =
        MutableStateFlow(WalletState.WalletEmpty)
    internal val storeState: StateFlow<WalletState>
        get() = _storeState

    /**
     * Holds the current step of the redeem flow and keeps its last value until acknowledgeEvent
     * resets it to RedeemIdle.
     */
    private val _events: MutableStateFlow<StoreRedeemState> =
        MutableStateFlow(StoreRedeemState.RedeemIdle)
    internal val redeemEvents: StateFlow<StoreRedeemState>
        get() = _events

    /**
     * Balance read from yardsRepository.count() on every store emission; it is used for the
     * affordability check and for the balance reported after redemption.
     */
    private var points = 0
    /**
     * Giveaway total; it stays null until initGiveaways succeeds for a facility with yards
     * enabled, and later store emissions carry it forward as giveawayCount.
     */
    private var pointsBalance: Int? = null
    /**
     * Latest item list from the store flow; the click and redeem handlers look up item ids here
     * and silently ignore ids that are not found.
     */
    private var items = listOf<YardStoreItem>()
    private var storeJob: Job? = null

    /**
     * Every lifecycle start reconnects to the store without forcing a refresh.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        initStore(refresh = false)
    }

    fun initStore(refresh: Boolean) {
        // Cancelling the previous job keeps two collections from writing the state and cached
        // fields at once, for example when redeemItem calls initStore(true) while the collection
        // started by onStart is still running.
        storeJob?.cancel()
        storeJob = viewModelScope.launch {
            yardsRepository.observeYards(refresh)
                .map { storeItems ->
                    points = yardsRepository.count()
                    items = storeItems
                    WalletState.Data(
                        balance = formatUtils.format(points.toDouble(), true),
                        giveawayCount = pointsBalance,
                        items = viewDataMapper.convert(YardsStoreViewDataMapper.Input(storeItems, points))
                    )
                }
                .onStart { _storeState.value = WalletState.WalletEmpty }
                .collect { state ->
                    _storeState.value = state
                    // Called after each emission, so the facility and giveaway data are fetched
                    // again whenever the store data changes.
                    initGiveaways()
                }
        }
    }

    private fun initGiveaways() {
        // Skips the lookup entirely unless a Data state is already shown.
        val storeStateValue = _storeState.value as? WalletState.Data ?: return
        runSafely {
            // giveaways are only loaded for facilities with yards enabled
            val facilityInfo = facilityRepository.getFacilityInfo(false)

            if (!facilityInfo.yardsEnabled) {
                return@runSafely
            }

            val count = giveawayRepository.getGiveawayCount()

            pointsBalance = count.total
            // Copies the current store state after the facility and giveaway calls, so only
            // giveawayCount changes relative to the latest data.
            val currentState = _storeState.value as? WalletState.Data ?: return@runSafely
            _storeState.value = currentState.copy(giveawayCount = count.total)
        }
    }

    fun onRedeemItemClick(itemId: Int) {
        val item = items.find { item -> item.id == itemId } ?: return

        viewModelScope.launch {
            // With points 300 and yardCost 500, the flow goes straight to RedeemDismissed and no
            // analytics event is sent.
            if(points < item.yardCost) {
                _events.value = StoreRedeemState.RedeemDismissed
                return@launch
            }

            // A missing cash cost is reported as 0.
            trackEvent(AnalyticsEvent.YardsEvents.ItemRedeemBtn(item.name,item.yardCost, item.cashCost ?: .0))

            val value = item.cashCost

            // An ITEM with a cash price opens the item form with the balance and a disabled flag.
            // An ITEM without a cash price gets a yards-only confirmation. Every other type gets a
            // confirmation whose price text is formatted from both the yards and cash costs.
            _events.value = when (item.type) {
                YardStoreItemType.ITEM -> {
                    if (value != null) {
                        val input = RedeemItemInput(
                            itemId = item.id,
                            itemName = item.name,
                            description = item.description,
                            yardsPrice = item.yardCost,
                            cashPrice = value,
                            yardsBalance = points,
                            isDisabled = item.status == YardStoreItem.YardStoreItemStatus.DISABLED
                        )
                        StoreRedeemState.RedeemStoreItem(input)
                    } else {
                        val priceText = formatYardsPriceUseCase.format(
                            item.yardCost,
                            null
                        )
                        StoreRedeemState.RedeemConfirmation(
                            itemId = item.id,
                            itemName = item.name,
                            price = priceText
                        )
                    }
                }

                else -> {
                    val priceText = formatYardsPriceUseCase.format(
                        item.yardCost,
                        item.cashCost
                    )
                    StoreRedeemState.RedeemConfirmation(
                        itemId = item.id,
                        itemName = item.name,
                        price = priceText
                    )
                }
            }
        }
    }

    fun redeemItem(itemId: Int) {
        val item = items.find { item -> item.id == itemId } ?: return
        // On failure, the error handler resets redeemEvents to RedeemIdle through acknowledgeEvent
        // and returns false.
        runSafely(onError = {
            acknowledgeEvent()
            false
        }) {
            // The alert is dismissed before the repository call, and the alert state is set back
            // to Idle once the call and the reload have been started.
            mutableEvents.emit(AlertState.Dismissed)
            when (item.type) {
                YardStoreItemType.ITEM -> {
                    yardsRepository.submitRequest(
                        CheckoutYardsStoreItemRequest(
                            id = itemId,
                            useBrasaVio = false,
                            csc = null
                        )
                    )
                }

                else -> {
                    // Types other than ITEM are redeemed through updateYardType with the item's
                    // own type instead of a checkout request.
                    yardsRepository.updateYardType(id = itemId, type = item.type)
                }
            }
            // The reported balance is computed locally from the balance cached before the reload:
            // points 800 minus yardCost 500 gives 300.
            analyticsTracker.identify(AnalyticsProperties().putProperty(EventParam.UserProfile.YardsBalanceParam(points - item.yardCost)))
            trackEvent(
                AnalyticsEvent.YardsEvents.ItemRedeemed(
                    item.name,
                    item.yardCost,
                    item.cashCost ?: 0.0,
                    EventProperty.StoreProperties.StoreItemType.StoreItemTypeKind.CODE,
                    EventProperty.StoreProperties.StoreItemPaymentMethod.PaymentMethod.fromBrasaVioFlag(false)
                )
            )
            // Restarts the store collection with refresh=true, which cancels the running job and
            // replaces points and items on the next emission.
            initStore(true)
            mutableEvents.emit(AlertState.Idle)

            // PROMO_CODE ends in PromoRedeemSuccess with its own subtitle. Every other type ends in
            // OrderRedeemSuccess with the item subtitle.
            _events.value = when (item.type) {
                YardStoreItemType.PROMO_CODE -> StoreRedeemState.PromoRedeemSuccess(
                    resourceProvider.getFormattedString(R.string.YardsStore_RedeemSuccess_PromoSubtitle, item.name),
                    item.description
                )

                else -> StoreRedeemState.OrderRedeemSuccess(
                    resourceProvider.getFormattedString(R.string.YardsStore_RedeemSuccess_ItemSubtitle, item.name),
                    item.description
                )
            }
        }
    }

    /**
     * Setting RedeemIdle lets the UI stop reacting to the previous success, confirmation or
     * dismissal state.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            _events.value = StoreRedeemState.RedeemIdle
        }
    }
}
