/*
 * Drives the account-validation screen, where the user confirms their email with a code that is
 * typed in or arrives through a deep link. On creation it loads the customer email, fills the
 * title, requests a code, listens for a deep-link code and starts a resend cooldown. Screen state
 * lives in uiStateFlow. One-shot screen events go through eventFlow, which is reset to BackEvent
 * after use. While countdownFlow is non-null, a resend click only reports the remaining time
 * instead of sending a new code.
 */
package com.evsara.golfapp.presentation.ui.profile.validateaccount

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import analytics.EventParam.Account.AccountStatusParam.AccountStep
import analytics.EventParam.Account.FlowParam.AuthFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.presentation.R
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.tickerFlow
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.repository.account.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.signon.state.ResendCodeViewData
import com.evsara.shared.presentation.ui.app.deeplink.BranchResult
import app.validateaccount.ValidateAccountEvent
import app.validateaccount.ValidateAccountViewState

@HiltViewModel
class ValidateAccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val branchLinkHandler: BranchLinkHandler,
    private val dateUtils: DateHelper,
    private val internalResourceProvider: ResourceProvider
) : BaseSharedViewModel() {

    private val uiStateFlow = MutableStateFlow(ValidateAccountViewState())
    val uiState: StateFlow<ValidateAccountViewState>
        get() = uiStateFlow

    /**
     * BackEvent acts as the idle value. A StateFlow ignores a value equal to its current one, so
     * each event is followed by acknowledgeEvent to let the same event be emitted again later.
     */
    private val eventFlow = MutableStateFlow<ValidateAccountEvent>(ValidateAccountEvent.BackEvent)
    val viewEvents: StateFlow<ValidateAccountEvent>
        get() = eventFlow

    /**
     * Counts explicit resend requests; it is pre-incremented when tracked, so the first request is
     * reported as 1.
     */
    private var resendCount = 0
    private var countdownJob: Job? = null
    /**
     * Holds the remaining cooldown in milliseconds, or null when no cooldown is running.
     */
    private val countdownFlow = MutableStateFlow<Long?>(null)
    private var accountEmail: String = ""

    init {
        initData()
        startCountdown()
    }

    private fun startCountdown() {
        // Cancelling first keeps a single ticker writing to countdownFlow when the cooldown
        // restarts.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // 30 * 1000 = 30000 ms, the starting value emitted before ticking begins. In seconds it
            // is the value passed to formatRemainingTime while the cooldown runs.
            val totalSeconds = 30 * 1000L
            countdownFlow.emit(totalSeconds)
            tickerFlow(totalSeconds).collect {
                countdownFlow.value = it
            }
            // Clearing the value once the ticker completes ends the cooldown, so the next resend
            // click sends a code right away.
            countdownFlow.value = null
        }
    }

    private fun observeDeepLinkData() {
        viewModelScope.launch {
            // Only a Success result whose map has a String under "code" gets through. take(1)
            // stops collection after the first code, so later deep links are ignored.
            branchLinkHandler.resultFlow
                .map { data -> (data as? BranchResult.Success)?.map?.get("code") as? String }
                .filterNotNull()
                .take(1)
                .collect { code ->
                    uiStateFlow.emit(uiStateFlow.value.copy(code = code, isCodeInvalid = false))
                    // The code is stored in state before validating because validateCode reads it
                    // from uiStateFlow.
                    validateCode(true)
                }
        }
    }

    private fun sendCode() {
        runSafely(
            onError = {
                acknowledgeEvent()
                false
            },
            block = {
                eventFlow.emit(ValidateAccountEvent.SubmitEvent)
                accountRepository.sendValidationCode(accountEmail)
                acknowledgeEvent()
            })
    }

    private fun validateCode(isDeepLink: Boolean) {
        runSafely(
            onError = {
                uiStateFlow.emit(uiStateFlow.value.copy(isCodeInvalid = true, isNextEnabled = false))
                false
            },
            block = {
                mutableEvents.emit(AlertState.Dismissed)
                accountRepository.validateEmail(uiStateFlow.value.code)
                trackEvent(
                    AnalyticsEvent.Onboarding.CodeValidatedSuccessfully(
                        isManual = !isDeepLink,
                        status = AccountStep.VALIDATE,
                        flow = AuthFlow.VALIDATE
                    )
                )
                mutableEvents.emit(AlertState.Success())
            }
        )
    }

    private fun initData() {
        runSafely(block = {
            val accountInfo = accountRepository.getCustomerInfo(false)
            accountEmail = accountInfo.email
            uiStateFlow.emit(uiStateFlow.value.copy(
                title = AnnotatedTextViewData(
                    internalResourceProvider.getFormattedString(R.string.ValidateAccount_Description, accountEmail),
                    accountEmail
                )
            ))
            sendCode()
            observeDeepLinkData()
        })
    }

    fun onCodeChange(value: String) {
        viewModelScope.launch {
            // After an invalid code only the newly typed character is kept
            val newCode = if (uiStateFlow.value.isCodeInvalid) {
                // For example, if "1234" was rejected and the user types 5, value is "12345" and
                // only "5" is kept; a shorter value yields "".
                value.getOrNull(4)?.toString() ?: ""
            } else value

            uiStateFlow.emit(uiStateFlow.value.copy(
                code = newCode,
                isCodeInvalid = false,
                isNextEnabled = value.length == uiStateFlow.value.codeMaxLength
            ))

            // Validation starts automatically once the typed value reaches 4 characters and reads
            // the stored code.
            if (value.length == 4) {
                validateCode(false)
            }
        }
    }

    fun onValidateClick() {
        validateCode(false)
    }

    fun onResendCodeClick() {
        viewModelScope.launch {
            trackEvent(AnalyticsEvent.Onboarding.DidntReceiveEmailBtn(status = AccountStep.VALIDATE, flow = AuthFlow.VALIDATE))
            // For example, with 12500 ms left, 12500 / 1000 gives 12 seconds for the message, and
            // no code is sent.
            countdownFlow.value?.let {
                eventFlow.emit(
                    ValidateAccountEvent.ResendCode(
                        ResendCodeViewData(dateUtils.formatRemainingTime(it / 1000, true), accountEmail)
                    )
                )
            } ?: run {
                // Once the cooldown has ended, a code is sent and a new 30-second cooldown begins.
                sendCode()
                startCountdown()
            }
        }
    }

    fun onResendRequested() {
        trackEvent(AnalyticsEvent.Onboarding.ResendEmailBtn(++resendCount, AccountStep.VALIDATE, AuthFlow.VALIDATE))
        // Unlike onResendCodeClick, this path does not restart the cooldown.
        sendCode()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Fires on every start of the observed owner, so returning to the screen tracks the event
        // again.
        trackEvent(AnalyticsEvent.Onboarding.ValidateAccountBannerBtn)
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventFlow.emit(ValidateAccountEvent.BackEvent)
        }
    }
}
