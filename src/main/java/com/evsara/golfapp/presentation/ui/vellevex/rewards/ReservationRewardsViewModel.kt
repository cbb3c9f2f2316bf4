/*
 * Keeps the rewards screen in step with the reservation cart and applies a chosen reward. On
 * creation it starts collecting the repository's cart flow. It turns the first rewards entry into
 * a formatted balance plus a list of promotions, each marked available when affordable, and
 * publishes that through rewardsState. applyReward dismisses the current alert and looks up
 * booking status by the given id. It then sends a reward-added analytics event using the matching
 * add-on's amount as the discount, and emits a success alert.
 */
package com.evsara.golfapp.presentation.ui.vellevex.rewards

import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.reservations.ReservationRewardItemViewData as RewardItemViewData
import app.reservations.ReservationRewardsViewState as RewardsViewState
import app.analytics.AnalyticsEvent
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.repository.reservation.ReservationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import reservation.MidaZoAddOnPrice

@HiltViewModel
class ReservationRewardsViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val formatUtils: DistanceFormatter,
    private val analyticsDataHolder: PropertyStore,
) : BaseSharedViewModel() {
    /**
     * Starts as an empty default state until the cart first delivers rewards.
     */
    private val mutableRewardsState = MutableStateFlow(RewardsViewState())
    val rewardsState: StateFlow<RewardsViewState> get() = mutableRewardsState

    init {
        initRewards()
    }

    private fun initRewards() {
        viewModelScope.launch {
            reservationRepository
                .observeCart()
                .catch { error -> processError(error) }
                .collect { moduleState ->
                    val ownedRewards = moduleState.rewards.firstOrNull() ?: return@collect
                    val balance = formatUtils.formatNumber(ownedRewards.balance)
                    val available = ownedRewards.promotions.map { reward ->
                        RewardItemViewData(
                            id = reward.id,
                            title = reward.name,
                            description = reward.description,
                            cost = formatUtils.formatNumber(reward.cost),
                            isAvailable = reward.cost <= ownedRewards.balance,
                        )
                    }
                    // Each cart update replaces the whole state rather than merging into it.
                    mutableRewardsState.emit(RewardsViewState(balance, available))
                }
        }
    }

    fun applyReward(id: Int) {
        runSafely {
            mutableEvents.emit(AlertState.Dismissed)
            val status = reservationRepository.getBookingStatus(id)!!
            val reward = status.rewards.firstOrNull()
            val promo = reward?.promotions?.firstOrNull { it.id == id }
            val rewardCode = promo?.code.orEmpty()
            // The add-on is found by comparing its name with the promotion code, ignoring case.
            val addOn = status.adjustments.firstOrNull { it.name.equals(rewardCode, ignoreCase = true) }
            // A missing add-on or one that is not a Simple price is reported with a discount of
            // 0.0.
            val price = (addOn as? MidaZoAddOnPrice.Simple)?.amount ?: 0.0
            val name = promo?.name.orEmpty()
            trackEvent(
                AnalyticsEvent.Checkout.RewardAdded(
                    properties = analyticsDataHolder.properties,
                    discount = price,
                    rewardName = name,
                ),
            )
            // Emitted only after the analytics event has been sent.
            mutableEvents.emit(AlertState.Success())
        }
    }
}
