/*
 * Loads the ways to earn yards each time the screen starts and exposes them as spinWheel, then
 * routes a chosen option through the deep link router. Two flows carry state to the screen.
 * spinWheel holds the mapped options and starts empty. wheelState turns Idle after a route to ask
 * the screen to close. Calling resetState after the screen acts on Idle matters: StateFlow skips a
 * value equal to the current one, so a second Idle without the reset would reach no collector.
 */
package com.evsara.golfapp.presentation.ui.yards.earn

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.yards.mappers.EarnYardsViewStateMapper
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.config.GarteRixConfigRepository
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import eldenex.EldeNexViewData
import eldenex.SpinWheel
import eldenex.WheelState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The ways to earn yards; picking one routes to where it is earned and closes this screen.
 */
@HiltViewModel
class EarnYardsViewModel @Inject constructor(
    private val yardsRepository: YardRepository,
    private val configRepository: GarteRixConfigRepository,
    private val viewStateMapper: EarnYardsViewStateMapper,
    private val deepLinkRouter: DeepLinkRouter,
) : BaseSharedViewModel() {

    /**
     * Stays empty until the first load in onStart emits.
     */
    private val _spinWheel = MutableStateFlow<SpinWheel>(SpinWheel.SpinWheelEmpty)
    val spinWheel: StateFlow<SpinWheel>
        get() = _spinWheel

    /**
     * Idle asks the screen to close once an earn action has been routed; Active otherwise.
     */
    private val _wheelState = MutableStateFlow<WheelState>(WheelState.Active)
    val wheelState: StateFlow<WheelState>
        get() = _wheelState

    /**
     * Runs on every start, not just the first, so returning to the screen reloads events and
     * config and replaces spinWheel.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        runSafely {
            // Events load first and config second, one after the other, and both must be in hand
            // before the mapper runs.
            val events = yardsRepository.loadEvents(fetch = true)
            val config = configRepository.getGarteRixConfig()
            // The mapper gets both inputs together in one Input, and its result replaces whatever
            // spinWheel held before.
            _spinWheel.emit(viewStateMapper.convert(EarnYardsViewStateMapper.Input(events, config)))
        }
    }

    fun onEventClick(item: EldeNexViewData) {
        // An item with no type does nothing: there is no route and wheelState does not change.
        val type = item.type ?: return
        viewModelScope.launch {
            deepLinkRouter.routeAction(type)
            // Set only after routeAction returns in the same coroutine, so the close request
            // always follows the route.
            _wheelState.emit(WheelState.Idle)
        }
    }

    /**
     * Puts wheelState back to Active so that the next Idle is a change collectors see.
     */
    fun resetState() {
        viewModelScope.launch { _wheelState.emit(WheelState.Active) }
    }
}
