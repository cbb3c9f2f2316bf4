/*
 * Lists the one-off events and outcomes of the wheel flow, such as opening the store, loading,
 * showing or failing an ad, and cancelling a spin.
 */
package app.spinwheel

import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

sealed interface WheelState {

    data object OpenStore : WheelState

    data object AdError : WheelState

    data object AdLoading : WheelState

    data object Idle : WheelState

    data class DisplayAd(val adUnitId: String?) : WheelState

    data object CancelSpin : WheelState

    data object NotificationsDisabled : WheelState

    data class WatchAdIncentive(val description: AnnotatedTextViewData) : WheelState

    /**
     * Carries integer weights for a spin and logs as Spin(weights=...).
     */
    data class SpinWeights(val weights: List<Int>) : WheelState {
        override fun toString(): String {
            return "Spin(weights=$weights)"
        }
    }
}
