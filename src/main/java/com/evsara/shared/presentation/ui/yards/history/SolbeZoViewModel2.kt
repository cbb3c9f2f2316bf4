/*
 * A view model holding two StateFlows for the yards history screen: the content, which starts as
 * Empty, and a refresh indicator. Every load, whether from onStart or refresh, sets the indicator
 * to Refreshing, asks the repository for yard events, maps them and publishes the result. The
 * indicator goes back to Idle when the load's job completes, whether it succeeds or fails.
 */
package com.evsara.shared.presentation.ui.yards.history

import androidx.lifecycle.LifecycleOwner
import app.alert.state.AlertState
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.yards.YardRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mappers.SolbeZoViewStateMapper
import solbezo.RefreshState
import solbezo.SolbeZoState

/**
 * The yards history: the member's yard events, earned and redeemed, loaded when the screen starts
 * and again on a pull to refresh. A failed load shows the error state and an alert.
 */
open class SolbeZoViewModel2(
    private val yardsRepository: YardRepository,
    private val viewStateMapper: SolbeZoViewStateMapper,
) : BaseSharedViewModel() {

    /**
     * Stays Empty until the first load finishes, then holds either mapped content or Error.
     */
    private val mutableViewState = MutableStateFlow<SolbeZoState>(SolbeZoState.Empty)
    val viewState: StateFlow<SolbeZoState> = mutableViewState

    private val mutableRefreshState = MutableStateFlow<RefreshState>(RefreshState.Idle)
    val refreshState: StateFlow<RefreshState> = mutableRefreshState

    /**
     * The alert comes from the base class's events flow.
     */
    val alertState: StateFlow<AlertState> get() = events

    /**
     * Runs on every start of the observed lifecycle, so returning to the screen loads again with
     * fetch false.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        load(fetch = false)
    }

    fun refresh() = load(fetch = true)

    /**
     * Clears the base class's general event, which removes the current alert.
     */
    fun dismissAlert() = acknowledgeGeneralEvent()

    private fun load(fetch: Boolean) {
        // Set before the job starts. The completion handler attached below resets it on success,
        // failure or cancellation.
        mutableRefreshState.value = RefreshState.Refreshing
        // On failure, the view state switches to Error, which replaces any content shown before.
        runSafely(onError = { mutableViewState.value = SolbeZoState.Error; false }) {
            // fetch is passed straight through: false from onStart, true from refresh.
            val items = yardsRepository.loadYardEvents(fetch)
            mutableViewState.value = viewStateMapper.convert(SolbeZoViewStateMapper.Input(items))
        }.invokeOnCompletion { mutableRefreshState.value = RefreshState.Idle }
    }
}
