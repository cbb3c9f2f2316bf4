package com.evsara.shared.presentation.ui.yards.spin

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.spinwheel.SpinButton
import app.spinwheel.WheelScreenState
import app.spinwheel.WheelViewData
import com.evsara.shared.presentation.ui.common.views.texts.MultiAnnotatedTextViewData

/**
 * Preview states for the wheel screen: a spin ready, a result with a countdown, spins used up, and
 * loading.
 */
class SpinStateProvider : PreviewParameterProvider<WheelScreenState> {
    /**
     * A getter, so each read builds a fresh sequence and fresh state objects.
     */
    override val values: Sequence<WheelScreenState>
        get() = sequenceOf(
            WheelScreenState.Content(
                wheelData = WheelViewData(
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
                label = MultiAnnotatedTextViewData(
                    text = "You have 4 spins available"
                ),
                showContinue = null,
                button = SpinButton.EnabledSpinButton(isEnabled = true),
                testId = "",
                isLoading = true,
                isDisabled = false,
                reward = "",
            ),
            WheelScreenState.Content(
                wheelData = WheelViewData(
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
                label = MultiAnnotatedTextViewData(
                    text = "Come back in 1h20m30s\nto spin again",
                    inlinedContent = listOf("1h20m30s")
                ),
                showContinue = true,
                button = SpinButton.EnabledSpinButton(isEnabled = false),
                testId = "",
                isLoading = true,
                isDisabled = false,
                reward = "1,500",
            ),
            WheelScreenState.Content(
                wheelData = WheelViewData(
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
                label = MultiAnnotatedTextViewData(
                    text = "Come back tomorrow to spin again"
                ),
                showContinue = null,
                button = SpinButton.StoreSpinButton,
                testId = "",
                isLoading = false,
                isDisabled = true,
                reward = "",
            ),
            WheelScreenState.Loading,
        )
}
