/*
 * Describes what the wheel screen shows: a Loading placeholder, or Content holding the wheel,
 * status text, button, terms link and ad details.
 */
package app.spinwheel

import com.evsara.shared.presentation.ui.common.views.texts.MultiAnnotatedTextViewData

sealed interface WheelScreenState {
    data object Loading : WheelScreenState
    data class Content(
        val wheelViewData: WheelViewData,
        val status: MultiAnnotatedTextViewData,
        val notify: Boolean?,
        val buttonViewData: SpinButton?,
        val termsUrl: String,
        val isAdAvailableToWatch: Boolean,
        val hasSpentAllSpins: Boolean,
        val adYdsBonusAmount: String?
    ) : WheelScreenState {
        /**
         * Prints as Data(...) with every field, so log output names this state Data rather than
         * Content.
         */
        override fun toString(): String {
            return "Data(wheelViewData=$wheelViewData, status=$status, notify=$notify, buttonViewData=$buttonViewData, termsUrl=$termsUrl, isAdAvailableToWatch=$isAdAvailableToWatch, hasSpentAllSpins=$hasSpentAllSpins, adYdsBonusAmount=$adYdsBonusAmount)"
        }
    }
}
