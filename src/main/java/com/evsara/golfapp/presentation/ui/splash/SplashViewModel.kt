/*
 * Drives the splash screen by rotating a random loading text into descriptions every three seconds
 * and emitting Success on contentEvents once facility info is loaded. Loading starts from onStart,
 * either at once when the connection monitor reports a connection or on a later connectivity
 * change to connected. The fetch waits for branchLinkHandler.readyFlow to be true, and on success
 * the rotation stops. On failure the error is logged, the rotation stops, descriptions becomes
 * Initial and events returns to Idle. retry sets Empty and fetches again, and acknowledgeEvents
 * resets events to Idle.
 */
package com.evsara.golfapp.presentation.ui.splash

import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.shared.common.utils.ConnectionMonitor
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.random.Random
import ui.state.ContentState
import ui.state.LoadState

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val onboardingRepository: OnboardingRepository,
    private val branchLinkHandler: BranchLinkHandler,
    private val networkConnectivityHandler: ConnectionMonitor,
    private val internalResourceProvider: ResourceProvider,
) : BaseSharedViewModel() {

    /**
     * Holds the rotation coroutine so the success and error paths can cancel it.
     */
    private var loadingDescriptionsJob: Job? = null

    /**
     * Branch callback delegated to BranchLinkHandler
     */
    val branchCallback: Branch.BranchReferralInitListener by lazy {
        Branch.BranchReferralInitListener { linkProperties, error ->
            branchLinkHandler.handleBranchData(linkProperties, error?.message)
        }
    }

    private val _descriptions = MutableStateFlow<LoadState>(LoadState.Failed)
    val descriptions: StateFlow<LoadState>
        get() = _descriptions

    private val _events = MutableStateFlow<ContentState>(ContentState.Idle)
    val contentEvents: StateFlow<ContentState>
        get() = _events

    init {
        initData()
    }

    private fun initData() {
        // Cancels any earlier rotation so that only one loop writes to _descriptions.
        loadingDescriptionsJob?.cancel()
        loadingDescriptionsJob = viewModelScope.launch {
            val descriptionTexts = listOf(
                R.string.Splash_Loading_Description1,
                R.string.Splash_Loading_Description2,
                R.string.Splash_Loading_Description3
            )
            val maxIndex = descriptionTexts.size - 1
            // Show a random loading description every three seconds
            while (true) {
                _descriptions.emit(
                    LoadState.Loading(
                        internalResourceProvider.getString(
                            descriptionTexts[Random.nextInt(0, maxIndex + 1)]
                        )
                    )
                )
                // The loop never exits on its own and ends only when loadingDescriptionsJob is
                // cancelled, which takes effect at this delay.
                delay(3000)
            }
        }
    }

    private fun onDataReady() {
        viewModelScope.launch {
            _events.emit(ContentState.Success)
        }
    }

    /**
     * Uses branchLinkHandler.readyFlow to coordinate facility setup
     */
    private fun ensureFacilityInfo() {
        createScope().launch {
            branchLinkHandler.readyFlow
                .filter { ready -> ready }
                .combine(flow { emit(facilityRepository.getFacilityInfo(true)) }) { _, facilityInfo -> facilityInfo }
                .catch { error -> handleError(error) }
                .collect {
                    loadingDescriptionsJob?.cancel()
                    onDataReady()
                }
        }
    }

    /**
     * A failed load stops the rotating descriptions and shows the retry prompt.
     */
    private suspend fun handleError(error: Throwable) {
        logAndReport(error)
        loadingDescriptionsJob?.cancel()
        // Initial replaces the rotating Loading text. retry does not restart the rotation.
        _descriptions.emit(LoadState.Initial)
        _events.emit(ContentState.Idle)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Bind the connectivity monitor to the owner's lifecycle scope
        networkConnectivityHandler.bind(owner.lifecycleScope)

        // Continue on in case we're already connected to the network or setup to watch for changes
        if (networkConnectivityHandler.isConnected()) ensureFacilityInfo()
        else owner.lifecycleScope.launch {
            networkConnectivityHandler
                .observeConnectivity()
                .drop(1)
                .collect { connected ->
                    if (connected) ensureFacilityInfo()
                }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        networkConnectivityHandler.stop()
    }

    fun acknowledgeEvents() {
        viewModelScope.launch {
            // StateFlow skips a value equal to the current one, so returning to Idle lets a later
            // Success be seen as a new change.
            _events.emit(ContentState.Idle)
        }
    }

    fun retry() {
        trackEvent(AnalyticsEvent.AppEvent.SplashErrorRetry)
        viewModelScope.launch {
            // Reset the event state, then retry the data loading process
            _events.emit(ContentState.Empty)
            ensureFacilityInfo()
        }
    }
}
