/*
 * Runs the welcome screen, where the user enters an email that decides whether they sign in,
 * create an account or first see a facility note. The email field and its error sit in one state
 * flow. Navigation sits in a second flow that holds each action until acknowledgeEvent resets it.
 * A Branch reset-password link opens the new-password screen. A pending invite or feed link is
 * saved to its repository when Continue succeeds, using the account status the repository returns
 * for the email.
 */
package com.evsara.golfapp.presentation.ui.onboarding.welcome

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.booking.ReservationInviteRequest
import app.buddy.models.BuddyInviteRequest
import app.checkout.model.InputFieldViewData
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.app.deeplink.BranchResult
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import currency.ValidateInputFieldUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import deeplink.DeepLinkAction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.LoginAction
import login.LoginActionType
import mapping.flowFor
import mapping.statusFor
import app.validation.ValidationState
import app.validation.ValidationType
import app.welcome.state.WelcomeAction
import app.welcome.state.WelcomeViewState

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val buddyRepository: BuddyRepository,
    private val reservationRepository: ReservationRepository,
    private val feedRepository: FeedRepository,
    private val validateInputFieldUseCase: ValidateInputFieldUseCase,
    private val encodingUtils: TextCodec,
    private val branchLinkHandler: BranchLinkHandler,
) : BaseSharedViewModel() {

    /**
     * Only onEmailChanged and checkEmailValid write this, replacing the whole email field each
     * time.
     */
    private val _formState = MutableStateFlow(WelcomeViewState())
    /**
     * An emitted action stays current until acknowledgeEvent puts NoOp back, and StateFlow skips a
     * value equal to the current one.
     */
    private val _uiEvents = MutableStateFlow<WelcomeAction>(WelcomeAction.NoOp)

    val formState: StateFlow<WelcomeViewState>
        get() = _formState

    val uiEvents: StateFlow<WelcomeAction>
        get() = _uiEvents

    init {
        // A reset-password link, once Branch hands it over, opens the new-password screen, which
        // reads the link's data itself.
        viewModelScope.launch {
            // Any other result, or any other link type, is ignored here; onContinueClick handles
            // the remaining link types.
            branchLinkHandler.resultFlow.collect { result ->
                if ((result as? BranchResult.Success)?.data is DeepLinkAction.ResetPassword) _uiEvents.emit(WelcomeAction.ToNewPassword)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        runSafely {
            // Both flags are read before reset runs on the last line, so the event reports the
            // state from before it is cleared.
            val viewed: Boolean = onboardingRepository.isOnboardingComplete()
            // The result is nullable, and == true treats null as false.
            val didSeeTutorialOnBoarding: Boolean = onboardingRepository.hasSeenTutorial() == true
            trackEvent(AnalyticsEvent.Onboarding.WelcomeViewed(firstTime = !viewed, afterLogout = didSeeTutorialOnBoarding))
            onboardingRepository.reset()
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch { _uiEvents.emit(WelcomeAction.NoOp) }
    }

    fun onContinueClick() {
        // This tracks the raw field text before validation, so an invalid or empty entry is
        // tracked too.
        trackEvent(AnalyticsEvent.Onboarding.GetStartedBtn(_formState.value.email.valueText))
        runSafely {
            // The block runs only for a valid email; otherwise the error is put on the field and
            // nothing else happens.
            checkEmailValid { email ->
                mutableEvents.emit(value = AlertState.Dismissed)
                val loginAction: LoginAction = onboardingRepository.checkEmail(email)
                trackEvent(
                    AnalyticsEvent.Onboarding.AccountStatus(
                        status = loginAction.type.statusFor(),
                        flow = loginAction.type.flowFor(),
                        email = email,
                        isFromFacility = when (loginAction.type) {
                            // Other account types send null rather than false.
                            LoginActionType.VALIDATE_EMAIL_OR_CREATE_ACCOUNT -> true
                            LoginActionType.SIGN_IN -> false
                            else -> null
                        }
                    )
                )
                // Hand a pending deep link over to its repository before leaving the welcome screen
                (branchLinkHandler.resultFlow.value as? BranchResult.Success)?.data?.let { action ->
                    val createAccount = loginAction.type == LoginActionType.CREATE_ACCOUNT
                    when (action) {
                        is DeepLinkAction.ReservationInvite -> {
                            reservationRepository.updateBookingStatus(
                                ReservationInviteRequest(
                                    buddyId = action.buddyId,
                                    buddyGuid = action.buddyGuid,
                                    isNewCustomer = createAccount,
                                    reservationId = action.reservationId,
                                    facilityId = action.facilityId
                                )
                            )
                        }
                        is DeepLinkAction.BuddyInvite -> {
                            buddyRepository.saveBuddyInvite(
                                BuddyInviteRequest(
                                    id = action.id,
                                    guid = action.guid,
                                    isNewCustomer = createAccount
                                )
                            )
                        }
                        is DeepLinkAction.FeedItem -> {
                            feedRepository.saveFeedShareDetails(action.id)
                        }
                        else -> Unit
                    }
                }
                // This is called on every valid Continue, after the hand-off, whether or not a
                // link was pending.
                branchLinkHandler.acknowledgeData()

                val action = when (loginAction.type) {
                    // These two types first show the facility note; onShareNoteContinueClick then
                    // sends ToSignOn with the same loginAction.
                    LoginActionType.VALIDATE_EMAIL_OR_CREATE_ACCOUNT, LoginActionType.VALIDATE_EMAIL_OR_CREATE_PASSWORD -> {
                        WelcomeAction.ShareAccountNote(loginAction.facilityName.orEmpty(), loginAction)
                    }
                    else -> {
                        // The email is encoded by TextCodec before it travels with the action. For
                        // example, a SIGN_IN result leads straight here.
                        WelcomeAction.ToSignOn(encodingUtils.encode(email), loginAction)
                    }
                }
                _uiEvents.emit(action)
                acknowledgeGeneralEvent()
            }
        }
    }

    fun onEmailChanged(email: String) {
        viewModelScope.launch {
            // Any edit clears the previous validation error.
            _formState.emit(_formState.value.copy(email = InputFieldViewData(value = email, error = null)))
        }
    }

    fun onShareNoteContinueClick(loginAction: LoginAction) {
        viewModelScope.launch {
            // This rereads the field instead of reusing the email validated in onContinueClick, so
            // any later edit is carried along.
            val encodeEmailAddress = encodingUtils.encode(_formState.value.email.valueText)
            _uiEvents.emit(WelcomeAction.ToSignOn(encodeEmailAddress, loginAction = loginAction))
        }
    }

    private suspend fun checkEmailValid(onInputValid: suspend (String) -> Unit) {
        val email = _formState.value.email.valueText
        // Only InvalidState yields a message; every other validation state counts as valid.
        val errorMessage = (validateInputFieldUseCase.validate(email, ValidationType.EMAIL) as? ValidationState.InvalidState)?.errorMessage
        if (errorMessage == null) {
            onInputValid(email)
        } else {
            // The text is kept and only the error is added, so the field shows what the user
            // typed.
            _formState.emit(_formState.value.copy(email = InputFieldViewData(value = email, error = errorMessage)))
        }
    }
}
