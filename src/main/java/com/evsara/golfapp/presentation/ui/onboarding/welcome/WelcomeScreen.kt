/*
 * Shows the onboarding welcome screen, where the user enters an email and taps next. WelcomeScreen
 * collects three view-model flows: form state, one-shot UI actions and alert state. It passes
 * state and callbacks down to the stateless WelcomeLayout. Typing goes to onEmailChanged and the
 * button goes to onContinueClick. Each recomposition reacts to the current action by navigating or
 * by showing a bottom sheet, then acknowledges it. The alert state separately hides or shows the
 * keyboard and renders any error warning.
 */
package com.evsara.golfapp.presentation.ui.onboarding.welcome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.commons.ui.buttons.TextButton
import com.evsara.golfapp.presentation.ui.onboarding.commons.navigation.OnBoardingNavigator
import com.evsara.shared.presentation.R as SharedR
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.BottomContentKeyboardPaddingHandler
import com.evsara.shared.presentation.ui.common.utils.isKeyboardVisible
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.onboarding.welcome.views.ShareSignInBottomSheet
import app.checkout.model.InputFieldViewData
import app.alert.state.AlertState
import app.welcome.state.WelcomeAction
import app.welcome.state.WelcomeViewState

/**
 * Draws the form from state and reports input only through the two callbacks. showWelcomeLayout
 * controls only whether the next button is enabled.
 */
@Composable
private fun WelcomeLayout(state: WelcomeViewState, showWelcomeLayout: Boolean, onEmailChanged: (String) -> Unit, onNextClick: () -> Unit) {
    // Acts as a pulse. A tap sets it to true, which changes the effect key and triggers a scroll.
    // The effect then resets it to false, so the next tap changes the key again. Without the
    // reset, a second tap would write true over true and no scroll would run.
    val keyboardVisibleFlag = remember { mutableStateOf(false) }
    val isKeyboardVisible = isKeyboardVisible()
    val scrollState = rememberScrollState()
    // Scrolls to the bottom whenever the keyboard toggles or the next button was tapped
    LaunchedEffect(isKeyboardVisible, keyboardVisibleFlag.value) {
        // Int.MAX_VALUE scrolls to whatever the end is, because the scroll is clamped to the
        // furthest reachable offset. This keeps the field and note visible above the keyboard.
        scrollState.animateScrollTo(Int.MAX_VALUE)
        keyboardVisibleFlag.value = false
    }
    // The next button lives in the bottom bar. BottomContentKeyboardPaddingHandler receives the
    // horizontal and bottom spacing for it.
    ScrollableToolbarScreen(
        containerColor = MaterialTheme.appColors.background,
        showTopBar = false,
        bottomBar = {
            BottomContentKeyboardPaddingHandler(
                backgroundColor = MaterialTheme.appColors.background,
                horizontalPadding = MaterialTheme.sharedSpacing.large,
                paddingValues = PaddingValues(
                    start = MaterialTheme.sharedSpacing.large,
                    end = MaterialTheme.sharedSpacing.large,
                    bottom = MaterialTheme.sharedSpacing.medium
                )
            ) {
                // Raising the flag before calling onNextClick schedules the scroll together with
                // the continue request.
                TextButton(
                    modifier = Modifier.fillMaxWidth(), text = stringResource(id = R.string.Welcome_NextBtn),
                    onClick = {
                        keyboardVisibleFlag.value = true
                        onNextClick()
                    }, enabled = showWelcomeLayout
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    start = MaterialTheme.sharedSpacing.large,
                    end = MaterialTheme.sharedSpacing.large,
                    bottom = paddingValues.calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.extraLarge))
            // The facility name is inserted into the title string. The text is given a range from
            // 34sp down to 18sp and a limit of two lines.
            AutoSizeText(
                text = stringResource(id = R.string.Welcome_Title, state.facility),
                color = MaterialTheme.appColors.primaryText,
                maxFontSize = 34.sp,
                minFontSize = 18.sp,
                maxLines = 2,
                style = MaterialTheme.sharedTypography.title
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
            AutoSizeText(
                text = stringResource(id = R.string.Welcome_Subtitle),
                color = MaterialTheme.appColors.secondaryText,
                maxFontSize = 15.sp,
                minFontSize = 12.sp,
                maxLines = 2,
                style = MaterialTheme.sharedTypography.subtitle
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
            // Value and error both come from state.email, so validation messages come from the
            // view model. Capitalization is off and the keyboard is set to email type, so
            // addresses are not auto-capitalized.
            UnderlinedTextField(modifier = Modifier.fillMaxWidth(),
                value = state.email.value,
                onValueChange = onEmailChanged,
                label = stringResource(id = R.string.Welcome_EmailTitle),
                error = state.email.error,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.extraLarge))
            Text(
                text = stringResource(id = SharedR.string.Login_Note),
                color = MaterialTheme.appColors.secondaryText,
                fontSize = 11.sp,
                style = MaterialTheme.sharedTypography.caption,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun WelcomePreview() {
    // Renders the field in its error state with the next button disabled.
    WelcomeLayout(WelcomeViewState(InputFieldViewData(value = "john", error = "Invalid Email"), "Pinewood Links"), showWelcomeLayout = false, onEmailChanged = {}, onNextClick = {})
}

@Composable
fun WelcomeScreen(navigator: OnBoardingNavigator, model: WelcomeViewModel = injectViewModel()) {
    val state by model.formState.collectAsState()
    // Holds at most one pending WelcomeAction, which the view model clears through
    // acknowledgeEvent.
    val event by model.uiEvents.collectAsState()

    // Alert state drives both the loading flag and the error dialog.
    val alert by model.events.collectAsState()

    val keyboardController = LocalSoftwareKeyboardController.current
    // A request in flight shows as Dismissed.
    val isLoading = alert is AlertState.Dismissed
    // The next button is enabled while no request is in flight.
    WelcomeLayout(state, showWelcomeLayout = !isLoading, onEmailChanged = {
        model.onEmailChanged(it)
    }, onNextClick = {
        model.onContinueClick()
    })

    // This block runs on every recomposition with the current action. That is why navigation
    // branches acknowledge immediately; a left-over action would take the same branch again.
    when(val currentEvent = event){
        is WelcomeAction.ToSignOn -> {
            // The sign-on code screen receives the email, the login action type and the facility
            // name.
            navigator.navigateToSignOnCode(currentEvent.email, currentEvent.loginAction.type, currentEvent.loginAction.facilityName)
            model.acknowledgeEvent()
        }
        is WelcomeAction.ShareAccountNote -> {
            // Continue forwards the action's login action to the view model without acknowledging
            // it here. Only dismissing the sheet calls acknowledgeEvent.
            ShareSignInBottomSheet(currentEvent.facilityName, onButtonClick = {
                model.onShareNoteContinueClick(currentEvent.loginAction)
            }, onDismiss = {
                model.acknowledgeEvent()
            })
        }
        // ToNewPassword carries no data, so it is matched by value instead of by type.
        WelcomeAction.ToNewPassword -> {
            navigator.navigateToNewPassword()
            model.acknowledgeEvent()
        }
        else -> {}
    }

    when{
        // Loading and error exclude each other, since one state is Dismissed and the other is
        // Error. For any other alert state, nothing here changes the keyboard.
        isLoading ->{
            keyboardController?.hide()
        }
        alert is AlertState.Error ->{
            // An explicit cast is needed because alert is a delegated local, and the compiler will
            // not smart-cast delegated properties.
            val error = alert as AlertState.Error
            // The keyboard comes back while the warning is shown, after being hidden during
            // loading.
            keyboardController?.show()
            // Dismissing the warning calls acknowledgeGeneralEvent, not acknowledgeEvent.
            WarningAlert(
                alert = error.alertUI,
                onDismiss = {
                    model.acknowledgeGeneralEvent()
                }
            )
        }
    }

}
