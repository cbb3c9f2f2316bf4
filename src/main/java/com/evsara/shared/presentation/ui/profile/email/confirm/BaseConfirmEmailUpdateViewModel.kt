/*
 * Drives a screen that confirms a changed email address with a code. On each start of the owner it
 * fills the title and subtitle, watches the deep-link handler for a code, and on the first start
 * sends a code to newEmail after a short pause. A typed or deep-linked code is kept in uiState,
 * and submitting it calls verifyEmail. Outcomes go out on verificationEvents, which
 * acknowledgeEvent resets to Idle. Subclasses supply newEmail and updateEmail, which gets true
 * after a successful send and false after verification or back.
 */
package com.evsara.shared.presentation.ui.profile.email.confirm

import app.analytics.AnalyticsEvent
import analytics.EventParam.Account.AccountStatusParam.AccountStep
import analytics.EventParam.Account.FlowParam.AuthFlow
import app.alert.state.AlertState
import app.signon.state.ResendCodeViewData
import app.signon.state.SignOnCodeViewState
import app.verification.VerificationAction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.tickerFlow
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.repository.account.AccountRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Confirm Update Email screen.
 * Handles email verification process for email changes.
 */
abstract class BaseConfirmEmailUpdateViewModel(
    private val accountRepository: AccountRepository,
    private val branchLinkHandler: BranchLinkHandler,
    private val dateUtils: DateHelper
) : BaseSharedViewModel(), DefaultLifecycleObserver {
    /**
     * Holds the entered code, codeMaxLength, isNextEnabled, isCodeInvalid and the title and
     * subtitle, and all writes copy the current value.
     */
    private val _uiState = MutableStateFlow(SignOnCodeViewState())
    val uiState: StateFlow<SignOnCodeViewState> get() = _uiState

    /**
     * A StateFlow drops an emission equal to its current value, so events are reset to Idle
     * through acknowledgeEvent, and a later event of the same value is delivered again.
     */
    private val _events = MutableStateFlow<VerificationAction>(VerificationAction.Idle)
    val verificationEvents: StateFlow<VerificationAction> get() = _events

    /**
     * Counts retries only, not the first automatic send, so the first retry reports tries = 1.
     */
    private var requestCounter = 0
    /**
     * Remaining countdown time in milliseconds, or null when no countdown is running.
     */
    private val countFlow = MutableStateFlow<Long?>(null)
    protected abstract suspend fun updateEmail(isUpdating: Boolean)
    private var countJob: Job? = null
    protected abstract val newEmail: String
    /**
     * Set on the first initData call and never reset, so later starts skip the automatic send.
     */
    private var isCodeRequested = false

    override fun onStart(owner: LifecycleOwner) {
        super<BaseSharedViewModel>.onStart(owner)
        // onStart runs on every start of the owner, so the title, subtitle and deep-link observer
        // are set up again each time the screen returns to the foreground; the code is sent on
        // the first start only.
        initData()
    }

    private fun initData() {
        val isFirstStart = !isCodeRequested
        isCodeRequested = true
        launchSafely {
            _uiState.update {
                it.copy(
                    data = it.data.copy(
                        title = resourceProvider.getString(R.string.UpdateEmail_Title),
                        subtitle = AnnotatedTextViewData(
                            resourceProvider.getFormattedString(
                                R.string.SignOnCode_SignIn_Subtitle,
                                newEmail
                            ),
                            newEmail
                        )
                    )
                )
            }

            observeDeepLinkData()

            // The length check below reads uiState after this pause, so a deep-link code already
            // written by then prevents the automatic send.
            delay(300)

            // A new code is requested only on the first start and when codeText is not already
            // full length, so a code filled in from a deep link does not trigger another send.
            if (isFirstStart && uiState.value.code.length != uiState.value.codeMaxLength) {
                sendCode()
            }
        }
    }

    private fun observeCountdown() {
        // Cancelling the previous job means a resend restarts the countdown at 30 s instead of
        // leaving two tickers writing countFlow.
        countJob?.cancel()
        countJob = viewModelScope.launch {
            val duration = 30_000L
            countFlow.emit(duration)
            tickerFlow(duration).collect {
                countFlow.emit(it)
            }
            // After the ticker completes, countFlow returns to null, so a resend request then
            // carries no remaining time.
            countFlow.emit(null)
        }
    }

    /**
     * Public UI-triggered event handlers
     */
    fun onBackClick() {
        viewModelScope.launch {
            _events.emit(
                when (isUpdating) {
                    true -> VerificationAction.BackToEditProfile
                    else -> VerificationAction.Back
                }
            )

            updateEmail(false)
        }
    }

    private var isUpdating = false
    fun onEmailChanged(value: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    code = value, isNextEnabled = value.length == it.codeMaxLength
                )
            }
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            _events.emit(VerificationAction.Idle)
        }
    }

    private fun sendCode() {
        // A failed send clears the loading event back to Idle, and nothing after the failing step
        // runs, so no countdown starts.
        launchSafely(
            errorHandler = {
                acknowledgeEvent()
                false
            }
        ) {
            _events.emit(VerificationAction.SendCodeLoading)

            accountRepository.sendValidationCode(newEmail)

            // updateEmail(true) is reached only after the repository call returns without
            // throwing.
            updateEmail(true)

            trackEvent(
                AnalyticsEvent.Onboarding.EmailCodeSentEvent
            )

            acknowledgeEvent()

            // The countdown starts only after a successful send, so countFlow stays null until the
            // first send succeeds.
            observeCountdown()
        }
    }

    fun onResendCodeClick() {
        viewModelScope.launch {
            trackEvent(
                AnalyticsEvent.Onboarding.DidntReceiveEmailBtn(
                    status = AccountStep.UPDATE_EMAIL,
                    flow = AuthFlow.UPDATE_EMAIL
                )
            )

            // countFlow is null until the first send succeeds and again once the countdown ends,
            // and in that case the resend data carries no remaining time.
            val countDuration = countFlow.value?.let { dateUtils.formatRemainingTime(it / 1000, true) }

            // For example, 12_000 ms left becomes 12 seconds before formatting, and the result
            // goes to the UI with newEmail.
            _events.emit(VerificationAction.ResendCode(ResendCodeViewData(countDuration, newEmail)))
        }
    }

    fun onSubmitClick() {
        validateCode()
    }

    fun retryCodeRequest() {
        // The pre-increment counts this retry before it is tracked.
        val requestCount = ++requestCounter
        trackEvent(
            AnalyticsEvent.Onboarding.ResendEmailBtn(
                tries = requestCount,
                status = AccountStep.UPDATE_EMAIL,
                flow = AuthFlow.UPDATE_EMAIL
            )
        )

        sendCode()
    }

    private fun validateCode() {
        launchSafely(
            errorHandler = {
                _uiState.emit(
                    uiState.value.copy(isCodeInvalid = true)
                )
                false
            }
        ) {
            mutableEvents.emit(AlertState.Dismissed)

            // Verifies whatever code uiState holds at this moment, whether it was typed or came
            // from a deep link.
            accountRepository.verifyEmail(uiState.value.code, newEmail)

            trackEvent(
                AnalyticsEvent.Onboarding.CodeValidatedSuccessfully(
                    isManual = !isUpdating,
                    status = AccountStep.UPDATE_EMAIL,
                    flow = AuthFlow.UPDATE_EMAIL
                )
            )

            updateEmail(false)

            // Success is emitted only after updateEmail(false) returns.
            _events.emit(VerificationAction.Success)

            acknowledgeGeneralEvent()
        }
    }

    /**
     * Deep Link data handling
     */
    private fun observeDeepLinkData() {
        viewModelScope.launch {
            // Only results whose signInCode is an empty string are filtered out, and take(1) ends
            // this collector after the first value that passes.
            branchLinkHandler.resultFlow
                .filterNot { it?.signInCode?.isNullOrEmpty() == true }
                .take(1)
                .collect { result ->
                    result?.let {
                        _uiState.update {
                            it.copy(
                                code = result.signInCode.orEmpty()
                            )
                        }
                        // Called after the code has been copied into uiState.
                        branchLinkHandler.clearSignOnEmail()
                    }
                }
        }
    }
}
