/*
 * Drives a spin-the-wheel screen. It loads the wheel values from the remote config and the spin
 * event info from the yards repository, builds them into a WheelScreenState.Content exposed
 * through state, and sends one-off wheel events such as spin weights, ads, the store and cancel
 * through wheelEvents. Control runs from onStart to initData and initDataSync, which rebuilds the
 * content and restarts a one-second countdown. A button click emits the spin weights; the view
 * then reports onSpinResultGenerated, which spends credits on IO, and onSpinCompleted, which shows
 * the result, reloads and may offer an ad. The lateinit config and info are shared by nearly every
 * method, so initDataSync must have loaded them before any status, button or spin handler runs.
 */
package com.evsara.shared.presentation.ui.yards.spin

import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.shared.common.utils.DateUtils
import com.evsara.shared.common.utils.FormatUtils
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.common.views.texts.MultiAnnotatedTextViewData
import com.evsara.shared.presentation.ui.yards.common.wrapper.AdClientProvider
import com.evsara.shared.repository.common.utils.getTermsOfServiceUrl
import com.evsara.shared.repository.config.GarteRixConfigRepository
import com.evsara.shared.repository.reminders.RemindersRepository
import com.evsara.shared.repository.yards.YardRepository
import yards2.EarnType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import data.DataService
import reminder.ReminderNotification
import app.spinwheel.SpinButton
import app.spinwheel.WheelScreenState
import app.spinwheel.WheelState
import app.spinwheel.WheelViewData
import dramerex.GarteRixConfig
import timber.log.Timber
import yards3.EarnYardsEventInfo

/**
 * Subclasses supply the ad payload through loadHighlightAmount and may react through the open
 * hooks onNavigateHook, onCheckChangedHook and onSpinStatusUpdated; every hook defaults to doing
 * nothing.
 */
abstract class BaseYardsSpinViewModel(
    private val remoteConfigRepository: GarteRixConfigRepository,
    private val yardsRepository: YardRepository,
    private val remindersRepository: RemindersRepository,
    private val notificationsSettingsService: DataService,
    val adClientProvider: AdClientProvider,
    private val dateUtils: DateUtils,
    private val formatUtils: FormatUtils,
    private val internalResourceProvider: ResourceProvider,
) : BaseSharedViewModel() {

    /**
     * Set only by initDataSync; reading it before the first load throws
     * UninitializedPropertyAccessException. The order of its values list defines the wheel
     * segments, and a segment index maps back into it.
     */
    private lateinit var config: GarteRixConfig

    /**
     * Its result, which may be null, is sent unchanged as the payload of WheelState.DisplayAd in
     * onWatchAdClicked.
     */
    protected abstract suspend fun loadHighlightAmount(): String?

    private lateinit var info: EarnYardsEventInfo
    /**
     * Kept so that a new initData call cancels a load that is still running, leaving the latest
     * load to emit.
     */
    private var initDataJob: Job? = null
    /**
     * Cancelled before each restart so that at most one ticker rewrites the status text.
     */
    private var countdownJob: Job? = null

    /**
     * Stays Loading until the first initDataSync emits; most public handlers return early unless
     * the value is Content.
     */
    private val stateFlow: MutableStateFlow<WheelScreenState> =
        MutableStateFlow(WheelScreenState.Loading)

    val state: StateFlow<WheelScreenState>
        get() = stateFlow

    /**
     * A StateFlow drops an emission equal to its current value and replays its latest value to new
     * collectors, so events are reset to Idle through acknowledgeEvent.
     */
    private val eventsFlow: MutableStateFlow<WheelState> = MutableStateFlow(WheelState.Idle)

    /**
     * Used only by onSpinResultGenerated, which calls the repository to spend credits.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Runs [block] like runSafely in the view model's scope, on [context] when one is given. */
    private fun leeway(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: (suspend (Throwable) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = runSafely(scope = viewModelScope + context, onError = onError, block = block)
    val wheelEvents: StateFlow<WheelState>
        get() = eventsFlow

    /**
     * Resetting to Idle on stop keeps a pending event from being replayed to the view when it
     * collects again.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        adClientProvider.disableAds()
        acknowledgeEvent()
    }

    /**
     * Reloads on every start and passes isFirstInit as true, so the screen-loaded analytics event
     * is tracked on each start, not just the first.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        initData(isFirstInit = true)
    }

    /**
     * While the countdown runs the button leads to the store. For example, secondsUntilNextEvent =
     * 30 gives StoreSpinButton whatever the spin count. At zero the spin button is enabled only
     * when the wheel has values and spins remain.
     */
    private fun buildButtonState(): SpinButton = if (isCountdownEnded()) {
        SpinButton.EnabledSpinButton(isEnabled = config.values.isNotEmpty() && !hasNoSpinsLeft())
    } else {
        SpinButton.StoreSpinButton
    }

    /**
     * When remainingSeconds is null it uses info.secondsUntilNextEvent. The countdown passes its
     * own decreasing value instead, so the text updates each second without reloading info.
     */
    private fun buildRemainingTimeStatus(remainingSeconds: Long? = null): MultiAnnotatedTextViewData {
        val remainingTime = dateUtils.formatRemainingTime(
            remainingSeconds = remainingSeconds ?: info.secondsUntilNextEvent,
            includeHours = true,
        )
        val remainingSpins = info.eventCountLeftToday.toString()
        val text = internalResourceProvider.getFormattedString(
            id = R.string.Spin_SpinsStatus_NotAvailableNow,
            remainingTime,
            remainingSpins,
        )
        val highlightedText = internalResourceProvider.getFormattedString(
            R.string.Spin_SpinsStatus_NotAvailableNowSpinsHighlight,
            remainingSpins,
        )
        // The formatted time and the spins phrase are both passed as parts to highlight inside the
        // full text.
        return MultiAnnotatedTextViewData(text, listOf(remainingTime, highlightedText))
    }

    /**
     * Cases are checked in order. For example, eventCountLeftToday = 0 with 120 seconds of
     * countdown yields NotAvailableToday, because the no-spins check comes before the countdown
     * check.
     */
    private fun buildStatus(userWatchedAnAd: Boolean = false): MultiAnnotatedTextViewData {
        return when {
            userWatchedAnAd -> {
                MultiAnnotatedTextViewData(internalResourceProvider.getString(R.string.Spin_SpinsStatus_WatchedAd))
            }

            hasNoSpinsLeft() -> {
                MultiAnnotatedTextViewData(internalResourceProvider.getString(R.string.Spin_SpinsStatus_NotAvailableToday))
            }

            !isCountdownEnded() -> {
                buildRemainingTimeStatus()
            }

            else -> {
                MultiAnnotatedTextViewData(internalResourceProvider.getString(R.string.Spin_Description))
            }
        }
    }

    /**
     * Launched without waiting, so callers continue before the reminder is removed.
     */
    private fun disableReminder() {
        leeway {
            remindersRepository.removeSpinReminder()
        }
    }

    private fun enableReminder() {
        leeway {
            // Info is read when the coroutine runs, so the schedule uses whatever info was last
            // loaded.
            val dateMillis = dateUtils.currentEpoch + info.secondsUntilNextEvent
            val reminder = ReminderNotification(
                schedule = ReminderNotification.Schedule.AtTime(timeMillis = dateMillis),
                title = resourceProvider.getString(R.string.Spin_Notification_Title),
                description = resourceProvider.getString(R.string.Spin_Notification_Message),
            )
            remindersRepository.setSpinReminder(reminder)
        }
    }

    /**
     * Returns null when adYdsAmount is 0 or less, which leads callers to the no-bonus texts; the
     * number is formatted either way.
     */
    private fun formatAvailableAmount(): String? {
        val yards = formatUtils.formatNumberTrimmed(info.adYdsAmount.toDouble(), useComma = true)
        return yards.takeIf { info.adYdsAmount > 0 }
    }

    /**
     * Only an exact zero counts as no spins left.
     */
    private fun hasNoSpinsLeft(): Boolean =
        info.eventCountLeftToday == 0

    fun initData(
        isFirstInit: Boolean = false,
        setReminder: Boolean = false,
        userWatchedAnAd: Boolean = false,
    ) {
        // The flags are forwarded unchanged to initDataSync.
        initDataJob?.cancel()
        initDataJob = leeway {
            initDataSync(
                isFirstInit = isFirstInit,
                setReminder = setReminder,
                userWatchedAnAd = userWatchedAnAd,
            )
        }
    }

    private suspend fun initDataSync(
        isFirstInit: Boolean = false,
        setReminder: Boolean = false,
        userWatchedAnAd: Boolean = false,
    ) {
        // A null result from either repository makes checkNotNull throw IllegalStateException
        // inside the leeway block, and no content is emitted.
        config = checkNotNull(remoteConfigRepository.getGarteRixConfig())
        info = checkNotNull(yardsRepository.findYardById(EarnType.SPIN_AND_WIN.yards))

        // The reminder is set after info is reloaded, so it is built from fresh data.
        if (setReminder) {
            enableReminder()
        }

        val spinLabels = config.values.map(::formatSpinLabel)
        // The earlier wheel result is carried over from the current Content, so a reload after a
        // spin keeps the shown result; coming from Loading it is null.
        val wheelViewData = WheelViewData(
            values = spinLabels,
            result = (stateFlow.value as? WheelScreenState.Content)?.wheelViewData?.result
        )
        val status = buildStatus(userWatchedAnAd)
        val content = WheelScreenState.Content(
            wheelViewData = wheelViewData,
            status = status,
            notify = shouldNotify(),
            buttonViewData = buildButtonState(),
            termsUrl = getTermsOfServiceUrl(),
            isAdAvailableToWatch = info.isAdAvailableToWatch,
            hasSpentAllSpins = hasNoSpinsLeft(),
            adYdsBonusAmount = formatAvailableAmount(),
        )
        stateFlow.emit(content)

        // With no spins left the old ticker is stopped and none is started. A zero countdown
        // starts a job whose loop never runs.
        countdownJob?.cancel()
        if (!hasNoSpinsLeft()) {
            observeCountdown(info.secondsUntilNextEvent)
        }

        // The event reports the spin count minus one as availableSpins.
        if (isFirstInit) {
            trackEvent(
                AnalyticsEvent.Yards.SpinWheelScreenLoaded(
                    availableSpins = info.eventCountLeftToday - 1,
                    availableAdSpins = info.isAdAvailableToWatch,
                    availableAdYdsBonus = info.adYdsAmount > 0,
                    availableAdYdsBonusAmount = info.adYdsAmount,
                )
            )
        }
    }

    /**
     * Refreshes only info. While a spin is still available it returns without touching the state;
     * otherwise it rebuilds status, notify and the button and tells the wheel to cancel the spin.
     */
    private suspend fun invalidateStatus() {
        info = checkNotNull(yardsRepository.findYardById(EarnType.SPIN_AND_WIN.yards))
        if (!isSpinUnavailable()) {
            return
        }
        val currentState = stateFlow.value as? WheelScreenState.Content
        currentState?.let {
            stateFlow.emit(
                it.copy(
                    status = buildStatus(),
                    notify = shouldNotify(),
                    buttonViewData = buildButtonState(),
                )
            )
        }
        eventsFlow.emit(WheelState.CancelSpin)
    }

    /**
     * True only when notifications are enabled and a spin reminder is already set.
     */
    private suspend fun checkNotificationPermission(): Boolean =
        if (notificationsSettingsService.isNotificationsEnabled()) {
            remindersRepository.isSpinReminderSet()
        } else {
            false
        }

    /**
     * Only an exact zero ends the countdown.
     */
    private fun isCountdownEnded(): Boolean = info.secondsUntilNextEvent == 0L

    private fun isSpinUnavailable(): Boolean = hasNoSpinsLeft() || !isCountdownEnded()

    /**
     * With seconds = 3 it emits statuses for 2, 1 and 0, one per second, then calls initData at 0.
     * The loop then ends, because remainingSeconds is no longer above zero.
     */
    private fun observeCountdown(seconds: Long) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            var remainingSeconds = seconds
            // Ticks once per second, updating the status text, and reloads when it reaches zero
            while (remainingSeconds > 0L) {
                // The delay is cancellable, so cancelling countdownJob stops the ticking within a
                // second.
                delay(1000L)
                remainingSeconds--
                val currentState = stateFlow.value as? WheelScreenState.Content
                if (currentState != null) {
                    stateFlow.emit(
                        currentState.copy(
                            status = buildRemainingTimeStatus(remainingSeconds)
                        )
                    )
                }
                if (remainingSeconds == 0L) {
                    initData()
                }
            }
        }
    }

    /**
     * A null result hides the notify toggle when a spin is possible now or no spins are left. The
     * permission is queried before that check, even when it goes unused.
     */
    private suspend fun shouldNotify(): Boolean? {
        val permission = checkNotificationPermission()
        return if (isCountdownEnded() || hasNoSpinsLeft()) {
            null
        } else {
            permission
        }
    }

    /**
     * The when covers both unit types, so a new unit type would fail to compile here.
     */
    private fun formatSpinLabel(value: GarteRixConfig.Value): String = when (value.type) {
        GarteRixConfig.Value.DistanceUnit.YARDS -> {
            "Yds ${formatUtils.formatNumberTrimmed(value.amount, true)}"
        }

        GarteRixConfig.Value.DistanceUnit.NONE -> {
            internalResourceProvider.getString(R.string.Spin_TryAgain)
        }
    }

    fun onAdError() {
        viewModelScope.launch {
            eventsFlow.emit(WheelState.AdError)
        }
    }

    fun onAdLoading() {
        viewModelScope.launch {
            eventsFlow.emit(WheelState.AdLoading)
        }
    }

    /**
     * Also called on stop and after reward or spin handling, so the view sees the next event even
     * if it equals the previous one.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventsFlow.emit(WheelState.Idle)
        }
    }

    /**
     * initData is launched without waiting, so the analytics event can be tracked before the
     * reload has finished.
     */
    fun onAdRewardEarned() {
        leeway {
            val offset = yardsRepository.countUnsynced()
            acknowledgeEvent()
            initData(userWatchedAnAd = true)
            trackEvent(
                AnalyticsEvent.Yards.SpinWheelWatchedAdSuccessfully(
                    isAvailableBonus = offset > 0,
                    availableBonusAmount = offset,
                )
            )
        }
    }

    fun onButtonClick() {
        // The state is captured before launching, so the emitted copy builds on this snapshot.
        val currentState = stateFlow.value as? WheelScreenState.Content ?: return
        viewModelScope.launch {
            when (currentState.buttonViewData) {
                is SpinButton.EnabledSpinButton -> {
                    // While spinning, the notify toggle and the button are cleared
                    stateFlow.emit(
                        currentState.copy(
                            wheelViewData = currentState.wheelViewData.copy(result = null),
                            status = MultiAnnotatedTextViewData(
                                resourceProvider.getString(R.string.Spin_SpinsStatus_Spinning)
                            ),
                            notify = null,
                            buttonViewData = null,
                        )
                    )
                    // The weights follow the order of config.values, so the index the wheel
                    // reports back maps onto the same values in the spin handlers.
                    eventsFlow.emit(WheelState.SpinWeights(config.values.map { it.weight }))
                }

                is SpinButton.StoreSpinButton -> onNavigateToYardsStore()

                else -> Unit
            }
        }
    }

    fun onNavigateToYardsStore() {
        viewModelScope.launch {
            // The subclass hook runs before the store event is emitted.
            onNavigateHook()
            eventsFlow.emit(WheelState.OpenStore)
        }
    }

    protected open fun onNavigateHook() = Unit

    fun onNotifyCheckChanged(checked: Boolean) {
        val currentState = stateFlow.value as? WheelScreenState.Content ?: return
        viewModelScope.launch {
            // With notifications off the toggle state is left unchanged, and the view is told
            // notifications are disabled.
            if (!notificationsSettingsService.isNotificationsEnabled()) {
                eventsFlow.emit(WheelState.NotificationsDisabled)
                return@launch
            }

            stateFlow.emit(currentState.copy(notify = checked))
            if (checked) {
                enableReminder()
            } else {
                disableReminder()
            }
            // The hook runs right after the reminder job is launched, not after it finishes.
            onCheckChangedHook(checked)
        }
    }

    protected open fun onCheckChangedHook(value: Boolean) = Unit

    /**
     * Nothing happens unless the state is Content and the index falls within config.values. A win
     * is any amount above zero.
     */
    fun onSpinCompleted(index: Int) {
        val currentState = stateFlow.value as? WheelScreenState.Content ?: return
        val result = config.values.getOrNull(index) ?: return
        leeway {
            val description = when (result.type) {
                GarteRixConfig.Value.DistanceUnit.YARDS -> {
                    val amount = formatUtils.formatNumberTrimmed(result.amount, true)
                    resourceProvider.getFormattedString(R.string.Spin_YouWonYards, amount)
                }

                GarteRixConfig.Value.DistanceUnit.NONE -> {
                    resourceProvider.getString(R.string.Spin_TryAgain)
                }
            }
            stateFlow.emit(
                currentState.copy(
                    wheelViewData = currentState.wheelViewData.copy(
                        result = WheelViewData.Result(
                            index = index,
                            text = description,
                            hasWon = result.amount > 0,
                        )
                    ),
                )
            )
            // Reloading with setReminder equal to the current permission reschedules the reminder
            // only when one was already enabled.
            val notify = checkNotificationPermission()
            initDataSync(setReminder = notify)

            // With an ad available, one of four texts is chosen. For example, adYdsAmount = 0 with
            // no spins left gives the extra-spin no-bonus text; a positive amount with spins left
            // gives the bonus text with the yards highlighted.
            if (info.isAdAvailableToWatch) {
                val availableYards = formatAvailableAmount()
                val noSpins = hasNoSpinsLeft()
                val adIncentiveText: AnnotatedTextViewData =
                    if (availableYards == null) {
                        AnnotatedTextViewData(
                            text = if (noSpins) {
                                resourceProvider.getString(R.string.Spin_WatchAdIncentiveExtraSpin_DescriptionNoBonus)
                            } else {
                                resourceProvider.getString(R.string.Spin_WatchAdIncentive_DescriptionNoBonus)
                            }
                        )
                    } else {
                        val yardsHighlightedText = resourceProvider.getFormattedString(
                            R.string.Spin_WatchAdIncentive_HighlightedDescription,
                            availableYards,
                        )
                        if (noSpins) {
                            AnnotatedTextViewData(
                                text = resourceProvider.getFormattedString(
                                    R.string.Spin_WatchAdIncentiveExtraSpin_Description,
                                    yardsHighlightedText,
                                ),
                                highlightedText = yardsHighlightedText,
                            )
                        } else {
                            AnnotatedTextViewData(
                                text = resourceProvider.getFormattedString(
                                    R.string.Spin_WatchAdIncentive_Description,
                                    yardsHighlightedText,
                                ),
                                highlightedText = yardsHighlightedText,
                            )
                        }
                    }
                eventsFlow.emit(WheelState.WatchAdIncentive(adIncentiveText))
            } else {
                // Without an ad the event is reset to Idle.
                acknowledgeEvent()
            }
        }
    }

    /**
     * Runs on the IO dispatcher. On failure it cancels the wheel spin and reloads before returning
     * false to runSafely.
     */
    fun onSpinResultGenerated(index: Int) {
        val result = config.values.getOrNull(index) ?: return
        leeway(
            ioDispatcher,
            onError = {
                eventsFlow.emit(WheelState.CancelSpin)
                initData()
                false
            },
        ) {
            val amount = result.amount.toInt()
            // Computed from info before invalidateStatus refreshes it, so it reflects the count
            // that was current when the spin started.
            val spinsLeftToday = info.eventCountLeftToday - 1
            var balanceAfter: Int? = null

            // Only yards results spend credits; a NONE result skips straight to analytics with
            // balanceAfter left null.
            if (result.type == GarteRixConfig.Value.DistanceUnit.YARDS) {
                invalidateStatus()

                // If the refreshed info shows spinning is unavailable, it returns without spending
                // or tracking anything.
                if (isSpinUnavailable()) {
                    Timber.d("Spinning is unavailable")
                    return@leeway
                }
                val spendResult = yardsRepository.spendCredits(amount)
                onSpinStatusUpdated(amount = amount, description = spendResult.description)
                // The balance reported to analytics is the spend result's limit minus the spins
                // left today.
                balanceAfter = spendResult.limit - spinsLeftToday
            }

            trackEvent(
                AnalyticsEvent.Yards.SpinWheelSuccess(
                    yardsEarned = amount,
                    remainingSpins = spinsLeftToday,
                    balanceAfter = balanceAfter,
                    isAvailableAdSpins = info.isAdAvailableToWatch,
                    isAvailableAdYdsBonus = info.adYdsAmount > 0,
                    availableAdYdsBonusAmount = info.adYdsAmount,
                )
            )
        }
    }

    protected open fun onSpinStatusUpdated(amount: Int, description: String) = Unit

    fun onWatchAdClicked() {
        viewModelScope.launch {
            // The value from loadHighlightAmount is held as adUnitId and sent as the DisplayAd
            // payload before the button analytics is tracked.
            val adUnitId = loadHighlightAmount()
            eventsFlow.emit(WheelState.DisplayAd(adUnitId))
            trackEvent(
                AnalyticsEvent.Yards.SpinWheelWatchAdBtn(
                    isAvailableBonus = info.adYdsAmount > 0,
                    howManyAvailableBonusAmount = info.adYdsAmount,
                )
            )
        }
    }
}
