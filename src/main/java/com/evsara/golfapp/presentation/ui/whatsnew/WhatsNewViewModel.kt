/*
 * Drives a what's-new carousel for the yards feature. Each lifecycle start loads facility info and
 * an app-config flag. When both allow it, the code logs an analytics event and publishes four
 * localized pages into a state flow. The UI observes that flow through getState, starting from
 * Empty. Dismissing resets the flow to Empty and then asks the app repository to mark the screen
 * viewed.
 */
package com.evsara.golfapp.presentation.ui.whatsnew

import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import onboarding.OnboardingPages as State

@HiltViewModel
class WhatsNewViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val appConfigRepository: AppRepository,
    private val internalResourceProvider: ResourceProvider
) : BaseSharedViewModel() {
    /**
     * Starts as Empty, so a collector sees no pages until initData emits; only initData and
     * onDismiss write to it.
     */
    private val state = MutableStateFlow<State>(State.Empty)

    /**
     * Returns the same flow upcast to StateFlow, so callers get the current value and updates
     * without an emit method in the type.
     */
    fun getState(): StateFlow<State> = state

    private fun initData() {
        // Errors are reported and treated as handled.
        runSafely(onError = {
            appStateHandler.handleError(it)
            true
        }) {
            val faci = facilityRepository.getFacilityInfo(false)
            // Both checks must pass; otherwise nothing is emitted and the state keeps its prior
            // value, for example Empty on the first start.
            if (faci.yardsEnabled && appConfigRepository.shouldShowWhatsNew()) {
                // The event is tracked before the page strings are resolved, so it is logged even
                // if a getString call then fails.
                trackEvent(AnalyticsEvent.YardsWhatsNewEvents.YardsWhatsNewModal)
                state.emit(
                    State.PageList(
                        listOf(
                            State.PageList.Page(
                                title = internalResourceProvider.getString(R.string.WhatsNew_Page1_Title),
                                description = internalResourceProvider.getString(R.string.WhatsNew_Page1_Description),
                                imageRes = null
                            ),
                            State.PageList.Page(
                                title = internalResourceProvider.getString(R.string.WhatsNew_Page2_Title),
                                description = internalResourceProvider.getString(R.string.WhatsNew_Page2_Description),
                                imageRes = R.drawable.whats_new_1
                            ),
                            State.PageList.Page(
                                title = internalResourceProvider.getString(R.string.WhatsNew_Page3_Title),
                                description = internalResourceProvider.getString(R.string.WhatsNew_Page3_Description),
                                imageRes = R.drawable.whats_new_2
                            ),
                            State.PageList.Page(
                                title = internalResourceProvider.getString(R.string.WhatsNew_Page4_Title),
                                description = internalResourceProvider.getString(R.string.WhatsNew_Page4_Description),
                                imageRes = R.drawable.whats_new_3
                            )
                        )
                    )
                )
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Each onStart call reruns initData, so the load, and its tracking, can happen more than once.
        initData()
    }

    fun onDismiss() {
        // Empty is emitted before the repository call, so observers lose the pages even if
        // markWhatsNewViewed fails.
        runSafely(createScope()) {
            state.emit(State.Empty)
            appConfigRepository.markWhatsNewViewed()
        }
    }

}
