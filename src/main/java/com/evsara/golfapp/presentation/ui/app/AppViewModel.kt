/*
 * Holds app-wide session state and runs startup work tied to a lifecycle owner, exposing session,
 * route and redirect flows to the UI. onCreate starts login-state observation, push token sync and
 * a facility info load; each Ready session then loads customer info and starts a deep link
 * collector that hands link data to DeepLinkRouter. onStart binds the connection monitor to the
 * owner's lifecycle scope, resets app state to idle, may reload facility info and checks whether a
 * version update is required or recommended, while onStop stops the monitor. The cached facility
 * is shared between these callbacks: onCreate writes it and onStart reads it, so onStart's
 * tracking and refresh only happen once that load has finished.
 */
package com.evsara.golfapp.presentation.ui.app

import reminders.AlarmType
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.BuildConfig
import com.evsara.golfapp.presentation.ui.app.analytics.AnalyticsIdentityHandler
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter
import com.evsara.golfapp.presentation.ui.commons.utils.FlagState
import com.evsara.golfapp.presentation.usecase.account.SyncPushNotificationsTokenUseCase
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.utils.ConnectionMonitor
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.app.deeplink.BranchResult
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.version.VersionRepository
import com.evsara.shared.repository.version.VersionUpdateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.AnalyticsEvent.AppEvent.PushNotificationOpenedApp
import analytics.EventParam.Param
import facility.Facility
import facility.ScoringAvailabilityType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import session.SessionState
import analytics.model.AnalyticsTrackingType
import analytics.model.NotificationType
import update.AppUpdateTypeManager
import update.UpdateType

@HiltViewModel
class AppViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val facilityRepository: FacilityRepository,
    private val appConfigRepository: AppRepository,
    private val onboardingRepository: OnboardingRepository,
    private val versionRepository: VersionRepository,
    private val versionUpdateManager: VersionUpdateManager,
    private val syncPushNotificationsTokenUseCase: SyncPushNotificationsTokenUseCase,
    private val analyticsIdentityHandler: AnalyticsIdentityHandler,
    private val branchLinkHandler: BranchLinkHandler,
    private val internalAnalyticsTracker: AnalyticsTracker,
    private val deepLinkRouter: DeepLinkRouter,
    private val connectChatUserUseCase: ConnectChatUserUseCase,
    private val chatRedirectDataHolder: FlagState,
    private val networkConnectivityHandler: ConnectionMonitor,
) : BaseSharedViewModel() {

    /**
     * Starts as null, so collectors see null until observeSession has mapped the first login state
     * to Ready or Empty.
     */
    private val _stateFlow: MutableStateFlow<SessionState?> = MutableStateFlow(null)
    val stateFlow: StateFlow<SessionState?> get() = _stateFlow

    /**
     * A null value means no pending route; acknowledgeRedirect puts it back to null once a route
     * has been handled.
     */
    private val _routeFlow: MutableStateFlow<AppRoutes?> = MutableStateFlow(null)
    val routeFlow: StateFlow<AppRoutes?> get() = _routeFlow

    private val _redirectFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    /**
     * Filtering nulls hides the initial null, so subscribers only receive values once one has been
     * set.
     */
    val redirectFlow: Flow<Boolean> get() = _redirectFlow.filterNotNull()

    /**
     * Cached result of the load in onCreate; while it is null, onStart skips config tracking and
     * invalidateFacilityInfo returns at once.
     */
    private var facility: Facility? = null

    /**
     * Kept so handleDeepLink can tell whether a collector is still running and avoid starting a
     * second one.
     */
    private var deepLinkJob: Job? = null

    /**
     * Triggered when the lifecycle owner is started
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Bound to the owner's scope on every start and paired with stop() in onStop.
        networkConnectivityHandler.bind(owner.lifecycleScope)
        viewModelScope.launch {
            appStateHandler.setIdle()
            // On the first start this may still be null if onCreate's facility load has not
            // completed, in which case nothing is tracked here.
            facility?.let { facilityInfo ->
                if (facilityInfo.trackingType != AnalyticsTrackingType.NONE) {
                    analyticsIdentityHandler.trackConfigChanges()
                }
            }
        }
        invalidateFacilityInfo()
        // Maps the update type to app state: REQUIRED sets update-required, RECOMMENDED sets
        // update-available, any other type leaves the state unchanged.
        runSafely(createScope()) {
            val currentVersionCode = BuildConfig.VERSION_CODE.toInt()
            val hasImmediateUpdate = AppUpdateTypeManager.hasImmediateUpdate
            val updateType = versionRepository.getVersionUpdate(currentVersionCode, hasImmediateUpdate)
            when (updateType) {
                UpdateType.REQUIRED -> appStateHandler.setUpdateRequired()
                UpdateType.RECOMMENDED -> appStateHandler.setUpdateAvailable()

                else -> Unit
            }
        }
    }

    /**
     * Triggered when the lifecycle owner is created
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeSession()
        // Token sync and the facility load are launched as separate runSafely blocks, each in its
        // own scope from createScope().
        runSafely(createScope()) { syncPushNotificationsTokenUseCase.sync() }
        runSafely(createScope()) {
            val facilityInfo = facilityRepository.getFacilityInfo(false)
            facility = facilityInfo
            // A facility with tracking type NONE returns before any provider is registered or
            // identity data is tracked.
            if (facilityInfo.trackingType == AnalyticsTrackingType.NONE) return@runSafely
            // Providers are registered before the identity calls below so those calls have
            // providers to report to.
            analyticsTracker.registerProvider(
                *AnalyticsTracker.allTypes
            )
            analyticsIdentityHandler.trackFacilityInfo(facilityInfo)
            analyticsIdentityHandler.trackConfigChanges()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Undoes the bind made in onStart.
        networkConnectivityHandler.stop()
    }

    fun acknowledgeRedirect() {
        viewModelScope.launch {
            // Resetting to null marks the route as consumed, so the same route can be emitted
            // again later and seen as a new value.
            _routeFlow.emit(null)
        }
    }

    fun handleChatDeeplink(deeplink: String?) {
        // A null deeplink is ignored without connecting the chat user.
        if (deeplink == null) return
        runSafely {
            // If connecting returns null, the flag stays unchanged and no channel is emitted.
            val user = connectChatUserUseCase() ?: return@runSafely
            // The flag is set before the channel is emitted, so code reacting to the channel
            // already sees it enabled.
            chatRedirectDataHolder.enabled = true
            deepLinkRouter.emitChatChannel(deeplink)
        }
    }

    fun onNotificationPermissionGranted() {
        viewModelScope.launch {
            appConfigRepository.trackNotificationPermissionStatus(true)
        }
    }

    fun resumeAppUpdateIfRequired(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        // Only resumes when an immediate update was flagged; otherwise no update flow is launched.
        if (AppUpdateTypeManager.hasImmediateUpdate.not()) return
        runSafely { versionUpdateManager.launchUpdateFlow(activityResultLauncher) }
    }

    fun onNotificationOpened(type: NotificationType, alarmTypeId: Int) {
        // Example: a LOCAL notification whose id maps to YARDS_CLAIM tracks YARDS_REMINDER, while
        // REMOTE always tracks SERVER whatever alarmTypeId holds.
        val notificationType = AlarmType.fromId(alarmTypeId)
        // Local alarms other than YARDS_CLAIM and SPIN_THE_WHEEL return here without the
        // PushNotificationOpenedApp event.
        val eventType = when (type) {
            NotificationType.LOCAL -> when (notificationType) {
                AlarmType.YARDS_CLAIM -> Param.ReminderType.YARDS_REMINDER
                AlarmType.SPIN_THE_WHEEL -> Param.ReminderType.SPIN_AGAIN
                else -> return
            }

            NotificationType.REMOTE -> Param.ReminderType.SERVER
        }
        trackEvent(PushNotificationOpenedApp(eventType))
    }

    private fun handleDeepLink() {
        // Returns while an earlier collector is still active, since handleDeepLink runs on every
        // Ready emission.
        if (deepLinkJob?.isActive == true) return
        deepLinkJob = viewModelScope.launch {
            branchLinkHandler
                .resultFlow
                .map { result -> (result as? BranchResult.Success)?.data }
                .filterNotNull()
                .collect { deepLinkData -> deepLinkRouter.handlePushData(deepLinkData) }
        }
    }

    private fun initCustomerInfo() {
        runSafely {
            // The customer info is fetched first, and the profile, vio and buddies tracking calls
            // run after it in this order within the same block.
            accountRepository.getCustomerInfo(true)
            analyticsIdentityHandler.trackUserProfile()
            analyticsIdentityHandler.trackBrasaVio()
            analyticsIdentityHandler.trackBuddies()
        }
    }

    // Reloads the facility info only for facilities with NONE or ADMIN_ONLY scoring availability
    private fun invalidateFacilityInfo() {
        // With no cached facility there is no scoring availability to check, so nothing is
        // reloaded.
        val currentFacility = facility ?: return
        when (currentFacility.scoringAvailability) {
            ScoringAvailabilityType.NONE, ScoringAvailabilityType.ADMIN_ONLY ->
                runSafely(createScope()) { facilityRepository.getFacilityInfo(true) }

            else -> Unit
        }
    }

    private fun observeSession() {
        viewModelScope.launch {
            // transformLatest maps each login value to a state, true to Ready and false to Empty,
            // and collect publishes that state to _stateFlow.
            accountRepository.observeLoginState()
                .transformLatest { login -> emit(if (login) SessionState.Ready else SessionState.Empty) }
                .collect { stateReceived ->
                    _stateFlow.emit(stateReceived)
                    // Each Ready emission starts the customer info load and, if none is active yet,
                    // a deep link collector in viewModelScope.
                    if (stateReceived == SessionState.Ready) {
                        initCustomerInfo()
                        handleDeepLink()
                    }
                }
        }
    }

}
