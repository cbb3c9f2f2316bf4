/*
 * Drives a giveaway entry checkout screen. On create it loads the giveaway, the yard balance and
 * the entry options, then publishes a CheckoutState.Data holding option items, a default selection
 * and a button label. Selecting an option rewrites that state. Paying either emits a cash checkout
 * action, enters the giveaway with yards, or signals too few yards. The giveaway, yardsBalance and
 * entryOptions fields are filled by initData and read by the later handlers, while one-shot
 * navigation actions go through entryEvents and the screen resets them with acknowledgeEvent.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.alert.state.AlertState

import app.analytics.AnalyticsEvent

import app.checkout.state.CheckoutAction
import app.checkout.state.CheckoutState
import app.checkout.state.PurchasableItem

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.giveaway.common.utils.EntryPropertiesMapper
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.giveaway.models.PurchaseLimitException
import com.evsara.shared.repository.yards.YardRepository

import app.giveaway2.Giveaway
import app.giveaway2.GiveawayEntryOption
import app.giveaway2.GiveawayRedemptionRequest
import app.giveaway2.ProductDeliveryType

import host.HostEntityContextProvider

import giveaway.GiveawayPaymentCompleteViewData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update

abstract class BaseGiveawayEntriesViewModel(
    private val giveawayRepository: GiveawayRepository,
    private val yardsRepository: YardRepository,
    private val formatYardsPriceUseCase: FormatYardsPriceUseCase,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val dateUtils: DateHelper,
    private val analyticsDataHolder: GiveawayFormState
) : BaseSharedViewModel() {
    /**
     * Read inside initData during onCreate, so a subclass must be able to supply it by then.
     */
    protected abstract val giveawayId: Int

    /**
     * Assigned only when the repository finds the giveaway. onTermsClick and the yard branch of
     * onPayClick read it, so they rely on initData having got past that lookup.
     */
    private lateinit var giveaway: Giveaway
    /**
     * Fetched once in initData and not refreshed after entering, so option warnings and the
     * balance check in onPayClick compare against this snapshot.
     */
    private var yardsBalance = 0

    /**
     * Starts as Loading and becomes Data in initData. onEntrySelect and onPayClick cast to Data
     * and return early until then.
     */
    private val entryState =
        MutableStateFlow<CheckoutState>(CheckoutState.Loading)
    val giveawayEntryState: StateFlow<CheckoutState>
        get() = entryState

    /**
     * A StateFlow keeps the last action and ignores an emission equal to the current value. For
     * that reason the screen must reset it to Idle through acknowledgeEvent before the same action
     * can be delivered twice.
     */
    private val entryEvents =
        MutableStateFlow<CheckoutAction>(CheckoutAction.Idle)
    val giveawayEntryEvents: StateFlow<CheckoutAction>
        get() = entryEvents
    /**
     * With replay = 1, the screen event emitted in initData is kept for a collector that starts
     * later in onStart.
     */
    private val analyticsEvents =
        MutableSharedFlow<analytics.AnalyticsEvent>(replay = 1)


    /**
     * Kept in repository order, and every lookup by redemptionId takes the first match.
     */
    private var entryOptions = emptyList<GiveawayEntryOption>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // take(1) ends collection after one event. Because the event is replayed, each later
        // onStart tracks the latest screen event again.
        owner.lifecycleScope.launch {
            analyticsEvents
                .take(1)
                .collect(AnalyticsEventCollector(this@BaseGiveawayEntriesViewModel))
        }
    }

    /**
     * Resetting to Idle lets the next action be seen even when it equals the one just handled.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            entryEvents.emit(CheckoutAction.Idle)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initData()
    }

    private fun initData() {
        runSafely {
            // When the lookup returns null, an error is processed and Close is emitted before any
            // other field is set.
            giveaway = giveawayRepository.getGiveawayById(giveawayId) ?: run {
                processError(
                    IllegalStateException(
                        "Giveaway not found",
                    ),
                )
                entryEvents.emit(CheckoutAction.Close)
                return@runSafely
            }
            // The balance has to be loaded before the options are mapped, since buildOptionItem
            // compares each yard cost against it.
            yardsBalance = yardsRepository.count()
            entryOptions = giveawayRepository.getGiveawayEntryOptions(giveawayId)
            hostEntityContextProvider.hostName = giveaway.hostedBy.name
            hostEntityContextProvider.setSelectedId(giveaway.hostedBy.id)

            // An empty list would make entryOptions[0] below fail, so the screen is closed here
            // instead.
            if (entryOptions.isEmpty()) {
                processError(
                    IllegalStateException(
                        "Giveaway entry options cannot be empty",
                    ),
                )
                entryEvents.emit(CheckoutAction.Close)
                return@runSafely
            }

            // Plain entries are preferred over products when picking the default selection
            val defaultProduct = entryOptions.filter { it.productName == null }
            // For [A product, B plain unavailable, C plain], the filter keeps [B, C] and the
            // default is C. For [A product, B plain unavailable], no option is picked, because
            // ifEmpty only falls back when no plain options exist at all.
            val defaultOption = defaultProduct.ifEmpty { entryOptions }.firstOrNull {
                !it.isUnavailable
            }
            // Null when no candidate is available. In that case nothing is selected and the last
            // Data argument, which is enabled only when something is selected, is false.
            val defaultSelected = defaultOption?.redemptionId
            // When nothing is selected, the terms flag and the button label fall back to the first
            // option.
            entryState.emit(
                CheckoutState.Data(
                    giveaway.title,
                    giveaway.image,
                    entryOptions.map { buildOptionItem(it) },
                    defaultSelected,
                    (defaultOption ?: entryOptions[0]).cashCost == null,
                    buildPayLabel(defaultOption ?: entryOptions[0]),
                    defaultSelected != null,
                ),
            )

            // With options [yard entry, cash product], this reports optionsCount 2. The
            // cashCostsCount and productCostsCount are each taken from their own field.
            analyticsEvents.emit(
                AnalyticsEvent.Events.EntriesScreen(
                    entryType = analyticsDataHolder.properties,
                    optionsCount = entryOptions.size,
                    cashCostsCount = entryOptions.count { it.cashCost != null },
                    productCostsCount = entryOptions.count { it.productId != null }
                ),
            )
        }
    }

    /**
     * A cash option gets a plain continue label, because payment happens in a later checkout.
     * Other options show the formatted yard price inside the pay label.
     */
    private fun buildPayLabel(option: GiveawayEntryOption): String {
        return if (option.cashCost != null) {
            resourceProvider.getString(R.string.General_Continue)
        } else {
            resourceProvider.getFormattedString(
                R.string.GiveawayEntries_PayBtn,
                formatYardsPriceUseCase.format(option.yardCost, option.cashCost),
            )
        }
    }

    /**
     * Returns an Entry when productName is null and a Product otherwise. Both share the price
     * label and the shortfall warning.
     */
    private fun buildOptionItem(option: GiveawayEntryOption): PurchasableItem {
        val label = formatYardsPriceUseCase.format(option.yardCost, option.cashCost)
        return if (option.productName == null) {
            PurchasableItem.Entry(
                option.redemptionId,
                label,
                option.image,
                if (option.yardCost > yardsBalance) {
                    // For yardCost 500 and a balance of 320, the warning is formatted with "180".
                    resourceProvider.getFormattedString(
                        R.string.GiveawayEntries_NotEnoughWarning,
                        (option.yardCost - yardsBalance).toString(),
                    )
                } else {
                    null
                },
                option.isSoldOut,
                option.isUnavailable,
                option.name,
            )
        } else {
            PurchasableItem.Product(
                option.redemptionId,
                label,
                option.image,
                if (option.yardCost > yardsBalance) {
                    resourceProvider.getFormattedString(
                        R.string.GiveawayEntries_NotEnoughWarning,
                        (option.yardCost - yardsBalance).toString(),
                    )
                } else {
                    null
                },
                option.isSoldOut,
                option.isUnavailable,
                option.productName ?: "",
                option.productDescription ?: "",
                option.entryCount,
                option.images,
            )
        }
    }

    /**
     * Ignores ids that are not among the options and any call made before Data is loaded.
     */
    fun onEntrySelect(selectedId: Int) {
        val currentState = entryState.value as? CheckoutState.Data ?: return
        val selectedEntry = entryOptions.firstOrNull { it.redemptionId == selectedId } ?: return
        viewModelScope.launch {
            // Replaces the state with a copy of the snapshot taken at call time, not with the
            // value update passes in.
            entryState.update {
                currentState.copy(
                    selectedEntryId = selectedId,
                    displayTerms = selectedEntry.cashCost == null,
                    buttonTitle = buildPayLabel(selectedEntry),
                )
            }
        }
    }

    /**
     * Acts on the selected option in one of three ways: cash goes to checkout, an affordable yard
     * cost enters directly, and anything else reports too few yards.
     */
    fun onPayClick() {
        val entryId = (entryState.value as? CheckoutState.Data)?.selectedEntryId ?: return
        val entry = entryOptions.firstOrNull { it.redemptionId == entryId } ?: return
        // Returning true marks a PurchaseLimitException as handled with a non-cancelable alert.
        // Every other error returns false, which leaves it to runSafely's onError handling.
        runSafely(
            loadingState,
            recover = { error ->
                when (error) {
                    is PurchaseLimitException -> {
                        reportError(error)
                        alertState.emit(
                            AlertState.Show(
                                AlertUi(resolveErrorMessage(error), "", isCancelable = false),
                            ),
                        )
                        true
                    }

                    else -> false
                }
            },
        ) {
            // Clears any alert still on screen before acting on the option.
            alertState.emit(AlertState.Dismiss)
            if (entry.cashCost != null) {
                // A cash option without a productId fails here, and the error reaches recover,
                // which returns false.
                val productId = checkNotNull(entry.productId) {
                    "Unable to checkout a giveaway with no product"
                }
                entryEvents.emit(
                    CheckoutAction.ToCheckout(
                        giveawayId = giveawayId,
                        productId = productId,
                        redemptionId = entry.redemptionId,
                    ),
                )
                acknowledgeGeneralEvent()
            } else if (yardsBalance >= entry.yardCost) {
                // The entry request is sent before analytics and the success action. If it throws,
                // neither of those is emitted.
                giveawayRepository.enterGiveaway(
                    GiveawayRedemptionRequest(
                        redemptionId = entry.redemptionId,
                        giveawayId = giveawayId,
                    ),
                )
                val commonProperties = EntryPropertiesMapper.buildCommonProperties(
                    commonEntryProperties = analyticsDataHolder.properties,
                    option = entry,
                    entriesOffered = giveaway.entryCount,
                    deliveryType = ProductDeliveryType.NONE,
                )
                trackEvent(AnalyticsEvent.Events.EntryCheckoutSuccessfully(commonProperties))
                // The giveaway's remaining seconds are formatted for the completion screen.
                val remainingTime = dateUtils.formatTime(giveaway.secondsLeft)
                entryEvents.emit(
                    CheckoutAction.RedeemedEntries(
                        GiveawayPaymentCompleteViewData(
                            entryTitle = entry.name,
                            giveawayTitle = giveaway.title,
                            giveawayImage = giveaway.image,
                            timeLeft = remainingTime,
                            hasRedemptions = false,
                        ),
                    ),
                )
                acknowledgeGeneralEvent()
            } else {
                // Emits the action first and then tracks the required yards against the current
                // snapshot balance.
                entryEvents.emit(CheckoutAction.NotEnoughYards)
                trackEvent(
                    AnalyticsEvent.GiveawayEvents.NotEnoughYardsWarning(
                        commonEntryProperties = analyticsDataHolder.properties,
                        requiredYards = entry.yardCost,
                        actualYards = yardsBalance
                    )
                )
            }
        }
    }

    /**
     * Reads the terms from the loaded giveaway, so this depends on initData having set it.
     */
    fun onTermsClick() {
        viewModelScope.launch {
            entryEvents.emit(
                CheckoutAction.ViewTerms(giveaway.terms),
            )
        }
    }

    fun onViewProductDetailsClicked(giveawayEntryProduct: PurchasableItem.Product) {
        viewModelScope.launch {
            entryEvents.emit(CheckoutAction.ViewProductDetails(giveawayEntryProduct))
        }
    }

    /** Passed first to runSafely: a loading event is scheduled while the block runs. */
    private val loadingState: Boolean = true

    /** The alert stream the screen collects through events. */
    private val alertState: MutableStateFlow<AlertState> get() = mutableEvents

    /**
     * Maps the positional arguments onto the base runSafely's named onError, scheduleLoading and
     * block parameters, and is used by onPayClick.
     */
    private fun runSafely(
        scheduleLoading: Boolean,
        recover: suspend (Throwable) -> Boolean,
        block: suspend CoroutineScope.() -> Unit,
    ) = runSafely(onError = recover, scheduleLoading = scheduleLoading, block = block)

    /** Logs and reports the error without showing the default alert. */
    private fun reportError(throwable: Throwable) = logAndReport(throwable)
}
