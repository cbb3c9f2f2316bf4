/*
 * Supplies sample wheel screen states for Compose previews: three Content states and one Loading
 * state, with each preview using this provider drawn once per value. The Content states cover
 * three cases: spins still available, a finished spin with a countdown and a disabled button, and
 * all spins spent with the store button shown.
 */
package com.evsara.shared.presentation.ui.yards.spin

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.spinwheel.SpinButton
import app.spinwheel.WheelScreenState
import app.spinwheel.WheelViewData
import com.evsara.shared.presentation.ui.common.views.texts.MultiAnnotatedTextViewData

/**
 * All three Content states use the same eight slice labels, so only the result, status, button and
 * flags differ between them. The second state pairs a result at index 0, which is the first "1,000
 * Yds" label, with a matching win message. It also lists the countdown substring as an annotated
 * part of the status text. The third state sets hasSpentAllSpins with no ad to watch and swaps the
 * spin button for SpinButton.StoreSpinButton.
 */
class SpinStateProvider : PreviewParameterProvider<WheelScreenState> {
    /**
     * The getter builds a fresh sequence on every access, so no state object is shared between
     * reads. Empty termsUrl and adYdsBonusAmount strings stand in wherever a state has nothing to
     * show.
     */
    override val values: Sequence<WheelScreenState>
        get() = sequenceOf(
            WheelScreenState.Content(
                wheelViewData = WheelViewData(
                    listOf(
                        "1,000 Yds",
                        "100 Yds",
                        "Try Again",
                        "500 Yds",
                        "1,000 Yds",
                        "100 Yds",
                        "Try Again",
                        "500 Yds",
                    ), null
                ),
                status = MultiAnnotatedTextViewData(
                    text = "You have 4 spins available"
                ),
                notify = null,
                buttonViewData = SpinButton.EnabledSpinButton(isEnabled = true),
                termsUrl = "",
                isAdAvailableToWatch = true,
                hasSpentAllSpins = false,
                adYdsBonusAmount = "",
            ),
            WheelScreenState.Content(
                wheelViewData = WheelViewData(
                    listOf(
                        "1,000 Yds",
                        "100 Yds",
                        "Try Again",
                        "500 Yds",
                        "1,000 Yds",
                        "100 Yds",
                        "Try Again",
                        "500 Yds",
                    ), WheelViewData.Result(0, "You have won\n1,000 Yards!", true)
                ),
                status = MultiAnnotatedTextViewData(
                    text = "Come back in 1h20m30s\nto spin again",
                    annotatedParts = listOf("1h20m30s")
                ),
                notify = true,
                buttonViewData = SpinButton.EnabledSpinButton(isEnabled = false),
                termsUrl = "",
                isAdAvailableToWatch = true,
                hasSpentAllSpins = false,
                adYdsBonusAmount = "1,500",
            ),
            WheelScreenState.Content(
                wheelViewData = WheelViewData(
                    listOf(
                        "1,000 Yds",
                        "100 Yds",
                        "Try Again",
                        "500 Yds",
                        "1,000 Yds",
                        "100 Yds",
                        "Try Again",
                        "500 Yds",
                    ), null
                ),
                status = MultiAnnotatedTextViewData(
                    text = "Come back tomorrow to spin again"
                ),
                notify = null,
                buttonViewData = SpinButton.StoreSpinButton,
                termsUrl = "",
                isAdAvailableToWatch = false,
                hasSpentAllSpins = true,
                adYdsBonusAmount = "",
            ),
            WheelScreenState.Loading,
        )
}
