/*
 * Drives the screen where a user enters an emailed sign-on code. Arguments come from saved state
 * and are replaced by the onboarding profile when one exists. The action type then picks the
 * header texts, and a code is requested unless a full one is already present. The UI sends code
 * edits and clicks in, and results come back through two StateFlows: uiState for rendering and
 * eventFlow for navigation and dialog events, which the screen clears with acknowledgeEvent. A
 * countdown job and a deep-link collector run in viewModelScope, and a code that arrives by deep
 * link is written into state and validated.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signon

import app.analytics.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.common.utils.tickerFlow
import com.evsara.shared.presentation.R as SharedR
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData as AnnotatedText
import com.evsara.shared.repository.account.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import events.OnboardingEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.LoginActionType
import mapping.flowFor
import mapping.statusFor
import auth.AuthRequest
import auth.SignInRequest
import app.alert.state.AlertState
import com.evsara.shared.presentation.ui.app.deeplink.BranchResult
import deeplink.DeepLinkAction
import app.signon.state.ResendCodeViewData
import app.signon.state.SignOnCodeViewState
import javax.inject.Inject

/**
 * Hilt builds this with the saved navigation arguments and the repositories, helpers and resource
 * provider below; all work runs in viewModelScope, so it stops when the view model is cleared.
 */
@HiltViewModel
class SignOnCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountRepository: AccountRepository,
    private val onboardingRepository: OnboardingRepository,
    private val internalResourceProvider: ResourceProvider,
    private val branchLinkHandler: BranchLinkHandler,
    private val encodingUtils: TextCodec,
    private val dateUtils: DateHelper
) : BaseSharedViewModel() {

    companion object {
        /**
         * Total countdown length in milliseconds; it is the first value written to
         * countdownSeconds and the total passed to tickerFlow, so a full countdown shows as 30_000
         * / 1000 = 30 seconds.
         */
        private const val RESEND_DELAY_MS = 30_000L
    }

    /**
     * "typeArg" arrives as a string and is parsed to an Int before lookup; a missing or
     * non-numeric value such as "abc" leaves this null until ensureArguments fills it, and
     * otherwise requireActionType throws.
     */
    private var actionType: LoginActionType? = savedStateHandle.get<String>("typeArg")?.toIntOrNull()?.let { LoginActionType.fromValue(it) }
    /**
     * The email argument is decoded once here; values loaded later by ensureArguments replace it
     * as stored in the profile, without this encoding.
     */
    private var email: String? = savedStateHandle.get<String>("emailArg")?.let { encodingUtils.decode2(it) }
    /**
     * May stay null; header texts and NavigatePassword substitute an empty string, while
     * NavigateSignIn passes the null through.
     */
    private var facility: String? = savedStateHandle.get<String>("facilityArg")
    /**
     * Counts onRetryCode calls for the analytics tries value; it starts at 0, so the first retry
     * reports 1.
     */
    private var resendCount = 0

    /**
     * Holds the header texts, the typed code, codeMaxLength and the Next button flag; every write
     * copies the current value so the other fields are kept.
     */
    private val uiState = MutableStateFlow(SignOnCodeViewState())

    /**
     * Because this is a StateFlow, an event equal to the current value is not delivered again;
     * resetting to Empty between events lets the same event fire twice.
     */
    private val eventFlow = MutableStateFlow<OnboardingEvent>(OnboardingEvent.Empty)
    /**
     * Null while no countdown is running, otherwise the remaining time in milliseconds.
     */
    private val countdownSeconds = MutableStateFlow<Long?>(null)
    /**
     * Kept so that observeCountdown can cancel the previous ticker and only one job writes
     * countdownSeconds.
     */
    private var countdownJob: Job? = null

    init {
        initData()
    }

    // region initData
    private suspend fun ensureArguments() {
        // With no stored profile the saved-state values are kept; with a profile all three fields
        // are overwritten, including with nulls.
        val onboarding = onboardingRepository.getProfile() ?: return
        email = onboarding.email
        actionType = onboarding.loginActionType
        facility = onboarding.facilityName
    }

    /**
     * Throws IllegalArgumentException with this message when neither saved state nor the profile
     * supplied an email.
     */
    private fun requireEmail(): String = requireNotNull(email) { "Email is required" }

    private fun requireActionType(): LoginActionType = requireNotNull(actionType) { "Action type is required" }

    /**
     * Order matters: arguments are loaded before requireActionType reads them, the header is shown
     * before the timers start, and the code request comes last.
     */
    private fun initData() {
        runSafely {
            ensureArguments()
            val actionType = requireActionType()
            // Create-account uses its own title and an email-only subtitle;
            // VALIDATE_EMAIL_OR_CREATE_PASSWORD swaps the password link for a sign-in link that
            // names the facility; every other type gets the sign-in title and the use-password
            // link.
            val screenHeaderData = when (actionType) {
                LoginActionType.CREATE_ACCOUNT -> {
                    // annotatedPart is the substring of text that the view styles, here the email
                    // inside the formatted subtitle.
                    val annotatedData = AnnotatedText(
                        text = internalResourceProvider.getFormattedString(SharedR.string.SignOnCode_CreateAccount_Subtitle, requireEmail()),
                        annotatedPart = requireEmail()
                    )

                    val annotatedBtnData = AnnotatedText(
                        text = internalResourceProvider.getFormattedString(
                            SharedR.string.SignOnCode_UsePasswordTitle,
                            internalResourceProvider.getString(R.string.SignOnCode_UsePasswordBtn)
                        ),
                        annotatedPart = internalResourceProvider.getString(R.string.SignOnCode_UsePasswordBtn)
                    )

                    SignOnCodeViewState.Data(
                        title = internalResourceProvider.getString(SharedR.string.SignOnCode_CreateAccount_Title),
                        subtitle = annotatedData,
                        otherAction = annotatedBtnData
                    )
                }

                LoginActionType.VALIDATE_EMAIL_OR_CREATE_ACCOUNT -> {
                    val annotatedData = AnnotatedText(
                        text = internalResourceProvider.getFormattedString(SharedR.string.SignOnCode_SignIn_Subtitle, requireEmail(), facility.orEmpty()),
                        annotatedPart = requireEmail()
                    )

                    val annotatedBtnData = AnnotatedText(
                        text = internalResourceProvider.getFormattedString(
                            SharedR.string.SignOnCode_UsePasswordTitle,
                            internalResourceProvider.getString(R.string.SignOnCode_UsePasswordBtn)
                        ),
                        annotatedPart = internalResourceProvider.getString(R.string.SignOnCode_UsePasswordBtn)
                    )

                    SignOnCodeViewState.Data(
                        title = internalResourceProvider.getString(SharedR.string.SignOnCode_SignIn_Title),
                        subtitle = annotatedData,
                        otherAction = annotatedBtnData
                    )
                }

                LoginActionType.VALIDATE_EMAIL_OR_CREATE_PASSWORD -> {
                    val annotatedData = AnnotatedText(
                        text = internalResourceProvider.getFormattedString(SharedR.string.SignOnCode_SignIn_Subtitle, requireEmail(), facility.orEmpty()),
                        annotatedPart = requireEmail()
                    )

                    val annotatedBtnData = AnnotatedText(
                        text = internalResourceProvider.getFormattedString(
                            SharedR.string.SignOnCode_SignInTitle,
                            facility ?: "",
                            internalResourceProvider.getString(SharedR.string.SignOnCode_SignInBtn)
                        ),
                        annotatedPart = internalResourceProvider.getString(SharedR.string.SignOnCode_SignInBtn)
                    )

                    SignOnCodeViewState.Data(
                        title = internalResourceProvider.getString(SharedR.string.SignOnCode_SignIn_Title),
                        subtitle = annotatedData,
                        otherAction = annotatedBtnData
                    )
                }

                else -> {
                    val annotatedData = AnnotatedText(
                        text = internalResourceProvider.getFormattedString(SharedR.string.SignOnCode_SignIn_Subtitle, requireEmail(), facility.orEmpty()),
                        annotatedPart = requireEmail()
                    )

                    val annotatedBtnData = AnnotatedText(
                        text = internalResourceProvider.getFormattedString(
                            SharedR.string.SignOnCode_UsePasswordTitle,
                            internalResourceProvider.getString(R.string.SignOnCode_UsePasswordBtn)
                        ),
                        annotatedPart = internalResourceProvider.getString(R.string.SignOnCode_UsePasswordBtn)
                    )

                    SignOnCodeViewState.Data(
                        title = internalResourceProvider.getString(SharedR.string.SignOnCode_SignIn_Title),
                        subtitle = annotatedData,
                        otherAction = annotatedBtnData
                    )
                }
            }

            // Only data is replaced; a code already set by the deep-link collector is kept.
            uiState.emit(uiState.value.copy(data = screenHeaderData))

            // This starts the timer before any code is sent; sendCode restarts it after a
            // successful request.
            observeCountdown()
            observeDeepLinkData()

            // This gives the deep-link collector, started just above, a short window; if it fills
            // in a full-length code in that time, the check below skips the request.
            delay(300)

            // Request a code unless a complete one has already been entered
            if (uiState.value.code.length != uiState.value.codeMaxLength) {
                sendCode()
            }
        }
    }

    private fun observeCountdown() {
        // Cancelling first means a restart after a resend begins again from the full total instead
        // of running two tickers.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            val totalTime = RESEND_DELAY_MS
            countdownSeconds.emit(totalTime)

            // If the job is cancelled during collect, the reset below does not run, so the last
            // value stays until the next job writes the total.
            tickerFlow(totalTime).collect { remaining ->
                countdownSeconds.value = remaining
            }
            countdownSeconds.value = null
        }
    }

    private fun observeDeepLinkData() {
        viewModelScope.launch {
            // Failed results, other link actions and actions without a code map to null and are
            // dropped; take(1) ends collection after the first code, so later links are ignored.
            branchLinkHandler.resultFlow
                .map { result -> ((result as? BranchResult.Success)?.data as? DeepLinkAction.SignOnCode)?.code }
                .filterNotNull()
                .take(1)
                .collect { code ->
                    uiState.emit(uiState.value.copy(code = code))
                    validateCode(manualCode = true)
                }
        }
    }

    // endregion

    // region sendCode
    private fun sendCode() {
        // On failure the pending SendCodeRequest is cleared so the screen does not stay in its
        // sending state.
        runSafely(
            onError = {
                acknowledgeEvent()
                false
            }
        ) {
            // Emitted before the network call and replaced by Empty through acknowledgeEvent once
            // the request and tracking finish.
            eventFlow.emit(OnboardingEvent.SendCodeRequest)

            // The sign-on code is emailed by the login-action lookup, so asking for it again sends
            // a new code.
            onboardingRepository.checkEmail(requireEmail())

            // Analytics Track Event
            trackEvent(AnalyticsEvent.Onboarding.EmailCodeSentEvent)

            // acknowledgeEvent only launches the reset, so Empty is emitted asynchronously after
            // this block continues.
            acknowledgeEvent()

            // Restart timer after code is sent
            observeCountdown()
        }
    }

    // endregion

    // region validateCode

    private fun validateCode(manualCode: Boolean) {
        // The error handler re-enables Next, so the user can submit again after a failed verify,
        // login or update.
        runSafely(
            onError = {
                uiState.emit(uiState.value.copy(isNextEnabled = true))
                false
            }
        ) {
            // Loading is set on the shared alert state. The error handler re-enables Next, so the
            // button is usable again after a failed validation.
            mutableEvents.emit(AlertState.Dismissed)

            // The code is read when validation starts, so edits made later do not affect this
            // attempt.
            val code = uiState.value.code
            val experienceFlow = requireActionType().flowFor()
            val status = requireActionType().statusFor()

            // Create-account verifies the code, navigates with it and returns early, so
            // AccountAccessed is not tracked for it. Both validate types submit a code-only
            // update, SIGN_IN logs in with the code, and any other type returns without tracking
            // anything.
            when (requireActionType()) {
                LoginActionType.CREATE_ACCOUNT -> {
                    onboardingRepository.verifyCode(code, requireEmail())

                    // Analytics Track Event
                    trackEvent(
                        AnalyticsEvent.Onboarding.CodeValidatedSuccessfully(isManual = manualCode, status = status, flow = experienceFlow)
                    )

                    // The email is encoded for the navigation argument, and the verified code is
                    // passed on to the create-account screen.
                    eventFlow.emit(
                        OnboardingEvent.NavigateCreateAccount(
                            email = encodingUtils.encode(requireEmail()),
                            code = code
                        )
                    )

                    acknowledgeGeneralEvent()
                    return@runSafely
                }

                LoginActionType.VALIDATE_EMAIL_OR_CREATE_ACCOUNT,
                LoginActionType.VALIDATE_EMAIL_OR_CREATE_PASSWORD -> {
                    onboardingRepository.updatePassword(AuthRequest.CodeOnly(requireEmail(), code))
                }

                LoginActionType.SIGN_IN -> {
                    onboardingRepository.login(SignInRequest.Code(requireEmail(), code))
                }

                else -> return@runSafely
            }

            // Analytics Track Event
            trackEvent(
                AnalyticsEvent.Onboarding.CodeValidatedSuccessfully(isManual = manualCode, status = status, flow = experienceFlow)
            )

            // Analytics Track Event
            trackEvent(
                AnalyticsEvent.Onboarding.AccountAccessed(validated = true, status = status, flow = experienceFlow)
            )
        }
    }

    // endregion

    // region User Actions & Events

    fun onCodeChanged(value: String) {
        // update applies the change atomically; Next is on only at full length, so with a
        // codeMaxLength of 6, "12345" disables it and "123456" enables it.
        viewModelScope.launch {
            uiState.update { uiState ->
                uiState.copy(code = value, isNextEnabled = value.length == uiState.codeMaxLength)
            }
        }
    }

    fun onSubmitClick() {
        // Submitting from the button reports isManual = false, while a code applied from a deep
        // link reports true.
        validateCode(manualCode = false)
    }

    fun onResendCodeClick() {
        viewModelScope.launch {
            // requireActionType throws here when no action type was loaded, before any event is
            // emitted.
            trackEvent(AnalyticsEvent.Onboarding.DidntReceiveEmailBtn(requireActionType().statusFor(), requireActionType().flowFor()))

            // Null until the first countdown starts and again once it ends; then the resend dialog
            // gets no remaining-time message. The value is milliseconds, passed to
            // formatRemainingTime in seconds.
            val remaining = countdownSeconds.value?.let { ms ->
                dateUtils.formatRemainingTime(ms / 1000, true)
            }

            // The dialog gets the formatted remaining time, or null when no countdown is running,
            // together with the email the code was sent to.
            val data = ResendCodeViewData(
                remainingTime = remaining,
                email = requireEmail()
            )

            eventFlow.emit(OnboardingEvent.ResendCode(data))
        }
    }

    fun onRetryCode(){
        // Incremented before tracking so tries is 1 on the first retry, 2 on the second, and so
        // on.
        resendCount++

        // Analytics Track Event
        trackEvent(AnalyticsEvent.Onboarding.ResendEmailBtn(
            tries = resendCount,
            status = requireActionType().statusFor(),
            flow = requireActionType().flowFor()
        ))

        // Send
        sendCode()
    }

    fun onUsePasswordClick() {
        viewModelScope.launch {
            trackEvent(AnalyticsEvent.Onboarding.UsePasswordBtn(status = requireActionType().statusFor(), flow = requireActionType().flowFor()))

            // Create-account goes to account creation without a code,
            // VALIDATE_EMAIL_OR_CREATE_ACCOUNT goes to the password screen with only the facility,
            // and every other type goes to sign-in with the encoded email, the action type and the
            // facility.
            when (requireActionType()) {
                LoginActionType.CREATE_ACCOUNT ->
                    eventFlow.emit(
                        OnboardingEvent.NavigateCreateAccount(
                            email = encodingUtils.encode(requireEmail()),
                            code = null
                        )
                    )

                LoginActionType.VALIDATE_EMAIL_OR_CREATE_ACCOUNT ->
                    eventFlow.emit(
                        OnboardingEvent.NavigatePassword(
                            facility = facility ?: ""
                        )
                    )

                else ->
                    eventFlow.emit(
                        OnboardingEvent.NavigateSignIn(
                            email = encodingUtils.encode(requireEmail()),
                            action = requireActionType(),
                            facility = facility
                        )
                    )
            }
        }
    }

    /**
     * Always goes to account creation without a code, whatever the action type.
     */
    fun onUsePasswordNoteContinueClick() {
        viewModelScope.launch {
            eventFlow.emit(
                OnboardingEvent.NavigateCreateAccount(
                    email = encodingUtils.encode(requireEmail()),
                    code = null
                )
            )
        }
    }

    /**
     * Exposed as a read-only StateFlow, so only this class can change the state.
     */
    fun getUiState(): StateFlow<SignOnCodeViewState> = uiState

    /**
     * Collectors see the current event at once, including one already handled, until
     * acknowledgeEvent replaces it with Empty.
     */
    fun getOnboardingEvents(): StateFlow<OnboardingEvent> = eventFlow

    /**
     * Resetting to Empty lets the same event fire again and keeps a returning collector from
     * handling a stale one.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventFlow.emit(OnboardingEvent.Empty)
        }
    }

    // endregion

}
