package com.evsara.golfapp.repository.onboarding

import android.os.Build
import auth.ActivityType
import auth.AuthRequest
import auth.EmailRequest
import auth.SignInRequest
import auth.UpdatePasswordRequest
import app.analytics.AnalyticsEvent
import analytics.EventParam
import app.customer.repository.OnboardingApi
import mapping.toLoginAction
import com.google.firebase.installations.FirebaseInstallations
import com.evsara.golfapp.repository.commons.utils.YardsReminderProvider
import com.evsara.golfapp.storage.onboarding.OnboardingDataStore
import com.evsara.golfapp.storage.session.SessionDataStore
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.networkservice.api.customer.dto.AccountSessionResponseDto
import com.evsara.shared.networkservice.api.customer.dto.GetLoginActionRequestDto
import com.evsara.shared.networkservice.api.customer.dto.RegisterDeviceRequestDto
import com.evsara.shared.networkservice.api.customer.dto.ValidateCodeRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.networkservice.common.models.processEmpty
import com.evsara.shared.networkservice.common.models.processNullable
import converters.toCreateAccountRequestDto
import converters.toLoginRequestDto
import converters.toResetPasswordRequestDto
import converters.toUpdatePasswordFromResetRequestDto
import errors.toApiException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import login.LoginAction
import login.LoginActionType
import login.SignOnData

/**
 * Repository for sign-in and sign-up. Network calls and store access run on the IO dispatcher from
 * DispatcherProvider.
 */
class OnboardingRepositoryImplementation @Inject constructor(
    private val customerService: OnboardingApi,
    private val sessionDataStore: SessionDataStore,
    private val sharedSessionDataStore: com.evsara.shared.storage.session.SessionStore,
    private val onboardingDataStore: OnboardingDataStore,
    private val analyticsTracker: AnalyticsTracker,
    private val yardsReminderProvider: YardsReminderProvider,
    private val dispatcherProvider: DispatcherProvider,
) : OnboardingRepository {
    /**
     * Registers without a push token only when no auth token is stored yet, so repeated calls
     * after the first success make no network request.
     */
    private suspend fun ensureDeviceId() {
        if (sessionDataStore.observeAuthToken().first() != null) return
        registerDevice(null)
    }

    /**
     * Keys are stored first. If that throws, onboarding data is not cleared and no reminder is
     * scheduled, so the flow can be retried with the same email and login action.
     */
    private suspend fun onLoggedIn(session: AccountSessionResponseDto?) {
        storeSessionKeys(session)
        onboardingDataStore.clear()
        yardsReminderProvider.ensureScheduledReminder()
    }

    /**
     * Both values are required. Either missing throws IllegalStateException before any write, so a
     * partial session is never stored.
     */
    private suspend fun storeSessionKeys(session: AccountSessionResponseDto?) {
        val customerId = session?.customerGuidValue
            ?: throw IllegalStateException("Failed to get customerId")

        val deviceToken = session.authTokenValue
            ?: throw IllegalStateException("Failed to get authToken")
        withContext(dispatcherProvider.getIO()) {
            sessionDataStore.setCustomerId(customerId)
            sessionDataStore.setDeviceToken(deviceToken)
            sessionDataStore.markWelcomeViewed()
        }
    }

    override suspend fun storeWelcomeScreenViewed() {
        withContext(dispatcherProvider.getIO()) {
            sessionDataStore.logOut()
        }
    }

    override suspend fun getLoginAction(email: String): LoginAction =
        withContext(dispatcherProvider.getIO()) {
            ensureDeviceId()
            val loginAction = process(
                customerService.getLoginAction(GetLoginActionRequestDto(email))
            ).toLoginAction()
            // These writes happen only after process returns, so a failed lookup keeps whatever
            // onboarding values were stored before. The facility name is left untouched when the
            // response has none.
            onboardingDataStore.setEmail(email)
            onboardingDataStore.setLoginAction(loginAction.typeValue.value)
            loginAction.facilityNameValue?.let { facilityName ->
                onboardingDataStore.setFacilityName(facilityName)
            }

            loginAction
        }

    override suspend fun createAccount(request: AuthRequest) {
        withContext(dispatcherProvider.getIO()) {
            val dto = request.toCreateAccountRequestDto()
            // Every request variant is converted to the same DTO, and only the endpoint differs.
            // Any variant ends in onLoggedIn, which throws if the response lacks a customer id or
            // auth token.
            val result = when (request) {
                is AuthRequest.CodeWithDetails -> customerService.createAccount(dto)
                is AuthRequest.CodeOnly -> customerService.createAccountWithCode(dto)

                is AuthRequest.PasswordWithDetails -> customerService.createAccountWithPassword(dto)
                is AuthRequest.PasswordOnly -> customerService.createAccountPasswordOnly(dto)
            }
            onLoggedIn(process(result))
        }
    }

    override suspend fun validateCode(email: String, code: String) {
        withContext(dispatcherProvider.getIO()) {
            process(customerService.validateCode(ValidateCodeRequestDto(email, code)))
        }
    }

    override suspend fun resetPassword(request: EmailRequest) {
        withContext(dispatcherProvider.getIO()) {
            val result = when (request) {
                is EmailRequest.RegularEmail -> customerService.resetPassword(request.toResetPasswordRequestDto())
                is EmailRequest.ValidatedEmail -> customerService.resetPasswordValidated(request.toResetPasswordRequestDto())
            }
            // Only success or failure matters here; any response body is ignored.
            processEmpty(result)
        }
    }

    override suspend fun login(request: SignInRequest) {
        withContext(dispatcherProvider.getIO()) {
            val result = when (request) {
                is SignInRequest.SignInCode -> customerService.loginWithCode(
                    request.toLoginRequestDto()
                )

                is SignInRequest.SignInPassword -> customerService.loginWithPassword(
                    request.toLoginRequestDto()
                )
            }
            onLoggedIn(process(result))
        }
    }

    override suspend fun getSignOnData(): SignOnData? =
        withContext(dispatcherProvider.getIO()) {
            // Any missing value, or a stored login action that LoginActionType does not recognise,
            // makes the whole result null. Email alone may be null.
            val facilityName = onboardingDataStore.getFacilityName() ?: return@withContext null
            val loginActionValue = onboardingDataStore.getLoginAction() ?: return@withContext null
            val loginAction = LoginActionType.fromValue(loginActionValue) ?: return@withContext null
            val email = onboardingDataStore.getEmail()

            SignOnData(
                facilityName,
                loginAction,
                email,
            )
        }

    override suspend fun hasViewedWelcomeScreen(): Boolean =
        withContext(dispatcherProvider.getIO()) {
            // A flag that was never written reads as null and is treated as false.
            sessionDataStore.observeWelcomeViewed().first() ?: false
        }

    override suspend fun getSignUpInvitationMethod(): ActivityType? =
        withContext(dispatcherProvider.getIO()) {
            when {
                // Checks run in this order, so a buddy invite wins over a reservation invite,
                // which wins over a feed share, when several are stored at once.
                sharedSessionDataStore.observeBuddyInvite().first() != null -> ActivityType.INVITE_FRIEND
                sharedSessionDataStore.observeReservationInvite().first() != null -> ActivityType.BOOKING
                sharedSessionDataStore.observeFeedShareDetails().first() != null -> ActivityType.FEED_SHARE
                else -> null
            }
        }

    override suspend fun hasPreviouslyLoggedIn(): Boolean =
        withContext(dispatcherProvider.getIO()) {
            // As above, an unset flag means false.
            sessionDataStore.observeLoggedIn().first() ?: false
        }

    override suspend fun registerDevice(pushToken: String?) {
        withContext(dispatcherProvider.getIO()) {
            val existingToken = sessionDataStore.observeAuthToken().first()
            val existingPushToken = sessionDataStore.observeUpdatingEmail().first()

            // Nothing to do when the given push token is already the stored one.
            if (pushToken != null && pushToken == existingPushToken) {
                return@withContext
            }

            // The stored auth token doubles as the device id when present; only when it is null is
            // the Firebase installation id fetched, saved with setDeviceId, and sent as the device
            // token.
            val deviceId = existingToken ?: FirebaseInstallations.getInstance().id.await().also {
                sessionDataStore.setDeviceId(it)
            }

            pushToken?.let {
                sessionDataStore.setPushToken(pushToken)
            }

            val result = customerService.registerDevice(
                RegisterDeviceRequestDto(
                    notificationKey = pushToken ?: existingPushToken ?: "",
                    deviceBrand = Build.MANUFACTURER,
                    deviceModel = Build.MODEL,
                    deviceOsVersion = Build.VERSION.RELEASE,
                    deviceToken  = deviceId
                )
            )
            // On an error response the auth token is still unset only if none existed before, so
            // the push token is cleared just in that case. A non-null push token also marks the
            // session as logged in. The error is always rethrown as an API exception, so nothing
            // below runs on failure.
            processNullable(result) { errorDto ->
                if (existingToken == null) {
                    sessionDataStore.clearPushToken()
                }

                pushToken?.let {
                    sessionDataStore.markLoggedIn()
                }

                throw errorDto.toApiException()
            }
            // Reached only after a successful registration, so analytics never records a device id
            // the server rejected.
            analyticsTracker.track(AnalyticsEvent.AppEvent.DeviceRegistered(deviceId))
            analyticsTracker.identifyProperty(EventParam.Device.DeviceIdParam(deviceId))
        }
    }

    override suspend fun updatePassword(request: UpdatePasswordRequest) {
        withContext(dispatcherProvider.getIO()) {
            val result =
                customerService.updatePasswordFromReset(request.toUpdatePasswordFromResetRequestDto())
            processEmpty(result)
        }
    }
}
