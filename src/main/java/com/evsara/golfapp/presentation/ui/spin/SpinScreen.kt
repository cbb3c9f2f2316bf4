/*
 * Draws the yards spin wheel screen and turns view-model output into UI effects. SpinScreen
 * collects three flows from the model. The screen state is drawn by YardsSpinScreen. The wheel
 * events drive the spin animation, the rewarded ad, the dialogs and store navigation. The general
 * events are shown as a warning alert. User actions go back to the model through method
 * references, and several event branches end with acknowledgeEvent so the model can move past the
 * current event. The preview draws YardsSpinScreen with states from SpinStateProvider and no-op
 * callbacks.
 */
package com.evsara.golfapp.presentation.ui.spin

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel

import app.alert.state.AlertState
import app.spinwheel.WheelScreenState
import app.spinwheel.WheelState

import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.dialogs.SimpleDialog
import com.evsara.golfapp.presentation.commons.ui.dialogs.SimpleDialogWithContent
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.yards.reminder.views.NotificationsDisabledDialog
import com.evsara.shared.presentation.ui.yards.spin.SpinStateProvider
import com.evsara.shared.presentation.ui.yards.spin.YardsSpinScreen
import com.evsara.shared.presentation.ui.yards.spin.views.wheel.state.rememberSpinWheelState
import com.evsara.shared.repository.common.utils.LegalUrls

/**
 * Shows each WheelScreenState from SpinStateProvider with a fresh wheel state and empty callbacks,
 * so the layout can be checked without a view model.
 */
@Composable
@Preview
private fun SpinPreview(
    @PreviewParameter(SpinStateProvider::class) state: WheelScreenState
) {
    YardsSpinScreen(
        state = state,
        spinWheelState = rememberSpinWheelState(),
        isAdLoading = false,
        notifyCheckChanged = {},
        myAccountOnClick = {},
        onOpenStoreClicked = {},
        onWatchAdForSpin = {},
        onTermsAndConditionsClicked = {}
    )
}

@Composable
fun SpinScreen(
    navigator: Navigator,
    // The default view model is bound to the current lifecycle owner
    model: SpinViewModel = injectViewModel(),
) {
    // Each collectAsState subscription recomposes this function when its flow emits, so the three
    // when blocks below are evaluated again on every new value.
    val screenState by model.state.collectAsState()
    val wheelState by model.wheelEvents.collectAsState()
    val alertState by model.events.collectAsState()
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambda that uses the title.
    val navigateToTermsAndConditionsText = stringResource(R.string.CreateAccount_TermsTitle)
    val context = LocalContext.current
    // Kept across recompositions so the DisplayAd effect below always uses the same provider
    // instance.
    val adClientProvider = remember { model.adClientProvider }
    val spinWheelState = rememberSpinWheelState()
    // True only while the wheel event is AdLoading, which lets the wheel layout reflect a pending
    // ad.
    val isAdLoading = wheelState is WheelState.AdLoading

    when (val stateUI = screenState) {
        else -> {
            YardsSpinScreen(
                state = stateUI,
                spinWheelState = spinWheelState,
                isAdLoading = isAdLoading,
                notifyCheckChanged = model::onNotifyCheckChanged,
                myAccountOnClick = model::onButtonClick,
                onOpenStoreClicked = model::onNavigateToYardsStore,
                onWatchAdForSpin = { model.onWatchAdClicked() },
                onTermsAndConditionsClicked = {
                    navigator.navigateToWebView(navigateToTermsAndConditionsText, LegalUrls.termsOfServiceUrl)
                },
            )
        }
    }

    // Effects here are keyed on the event object, so a recomposition with the same event does not
    // restart the cancel, the ad or the spin. A new event value starts a fresh effect.
    when (val state = wheelState) {
        is WheelState.CancelSpin -> {
            LaunchedEffect(state) {
                // The wheel is cancelled before the event is acknowledged, so the model clears
                // CancelSpin only after the animation has been stopped.
                spinWheelState.cancel()
                model.acknowledgeEvent()
            }
        }

        is WheelState.DisplayAd -> {
            LaunchedEffect(state) {
                adClientProvider.showRewardedAd(
                    context = context,
                    adUnitId = state.adUnitId.orEmpty(),
                    onRewardEarned = model::onAdRewardEarned,
                    onError = model::onAdError
                )
                // Runs once showRewardedAd has returned inside the same effect, after the reward
                // and error callbacks have been handed to the provider.
                model.onAdLoading()
            }
        }

        is WheelState.SpinWeights -> {
            LaunchedEffect(state) {
                // The model hears of the result through onSpinResultGenerated. onSpinCompleted is
                // wired to the start of the opacity fade-out, not to its end.
                spinWheelState.spin(
                    game = state.weights,
                    onSpinResultGenerated = model::onSpinResultGenerated,
                    onOpacityFadeOutStarted = model::onSpinCompleted
                )
            }
        }

        is WheelState.WatchAdIncentive -> {
            // Stays on screen while the wheel state remains WatchAdIncentive. Confirming calls the
            // same onWatchAdClicked as the screen's ad button, and cancelling acknowledges the
            // event.
            val dialogTitle = stringResource(com.evsara.shared.presentation.R.string.Spin_WatchAdIncentive_Title)
            SimpleDialogWithContent(
                title = dialogTitle,
                positiveDialogButtonViewData = DialogButtonViewData(
                    stringResource(
                        com.evsara.shared.presentation.R.string.Spin_WatchAdIncentive_Btn
                    ),
                    onClick = model::onWatchAdClicked
                ),
                negativeDialogButtonViewData = DialogButtonViewData(
                    stringResource(
                        com.evsara.shared.presentation.R.string.General_Cancel
                    ),
                    onClick = model::acknowledgeEvent
                ),
                dialogContent = {
                    AnnotatedText(
                        modifier = Modifier.fillMaxWidth(),
                        data = state.description,
                        style = MaterialTheme.getSharedTypography().body,
                        linkColor = MaterialTheme.getAppColors().link,
                        textAlign = TextAlign.Center
                    )
                }
            )
        }

        is WheelState.AdError -> {
            // Only a close button is offered, and it acknowledges the event so the dialog goes
            // away.
            SimpleDialog(
                title = stringResource(com.evsara.shared.presentation.R.string.Spin_AdError_Title),
                description = stringResource(com.evsara.shared.presentation.R.string.Spin_AdError_Description),
                positiveDialogButtonViewData = DialogButtonViewData(
                    stringResource(com.evsara.shared.presentation.R.string.General_Close),
                    onClick = model::acknowledgeEvent
                )
            )
        }

        else -> Unit
    }

    // These branches are matched against object states with equality rather than type checks.
    when (val state = wheelState) {
        WheelState.OpenStore -> {
            // Runs directly in composition, not in an effect. Acknowledging right after navigating
            // is what moves the wheel state off OpenStore.
            navigator.toYardsStore()
            model.acknowledgeEvent()
        }

        WheelState.NotificationsDisabled -> {
            // Dismissing the dialog acknowledges the event, which removes NotificationsDisabled
            // from the wheel state.
            NotificationsDisabledDialog { model.acknowledgeEvent() }
        }

        else -> Unit
    }

    // alertState is a delegated property and cannot be smart-cast, hence the explicit cast below.
    // Dismissal goes through acknowledgeGeneralEvent, which is separate from the acknowledgeEvent
    // used for wheel events.
    if (alertState is AlertState.Error) {
        WarningAlert(
            alert = (alertState as AlertState.Error).alertUI,
            onDismiss = model::acknowledgeGeneralEvent
        )
    }
}
