/*
 * Runs the onboarding and sign-in flow by calling the remote onboarding API and saving the results
 * in local session and onboarding stores. Each public call switches to the IO dispatcher.
 * checkEmail first makes sure the device is registered, then saves the email, login action and
 * facility name, which getProfile later reads back. Account creation and both login variants end
 * in onLoggedIn. That method stores the customer id and device token, clears the saved onboarding
 * data and schedules the yards reminder. Push-token registration also sets the device id and the
 * logged-in flag that isOnboardingComplete reads.
 */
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
import app.domain.login.toLoginAction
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
 * Two session stores are used: sessionDataStore holds this app's credentials and flags, while
 * sharedSessionDataStore is read only for pending invites and share details.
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
     * Skips the network entirely when an auth token is already stored; otherwise
     * registerPushToken(null) obtains a device id and registers the device without setting the
     * logged-in flag.
     */
    private suspend fun ensureDeviceId() {
        if (sessionDataStore.observeAuthToken().first() != null) return
        registerPushToken(null)
    }

    /**
     * Order matters: storeSessionKeys throws when the session lacks ids, and in that case the
     * onboarding data is not cleared and no reminder is scheduled.
     */
    private suspend fun onLoggedIn(session: AccountSessionResponseDto?) {
        storeSessionKeys(session)
        onboardingDataStore.clear()
        yardsReminderProvider.ensureScheduledReminder()
    }

    /**
     * A null session and a missing customerGuid both end in the same "Failed to get customerId"
     * exception; after that elvis check the session is smart-cast to non-null for the authToken
     * read.
     */
    private suspend fun storeSessionKeys(session: AccountSessionResponseDto?) {
        val customerId = session?.customerGuid
            ?: throw IllegalStateException("Failed to get customerId")

        val deviceToken = session.authToken
            ?: throw IllegalStateException("Failed to get authToken")
        // The session is marked as welcome-viewed here, so hasSeenTutorial returns true after any
        // successful account creation or login.
        withContext(dispatcherProvider.io) {
            sessionDataStore.setCustomerId(customerId)
            sessionDataStore.setDeviceToken(deviceToken)
            sessionDataStore.markWelcomeViewed()
        }
    }

    override suspend fun reset() {
        withContext(dispatcherProvider.io) {
            sessionDataStore.logOut()
        }
    }

    /**
     * The stores are written only after the response has been processed and mapped. A null
     * facility name leaves any previously saved facility name in place until onLoggedIn clears the
     * store.
     */
    override suspend fun checkEmail(email: String): LoginAction =
        withContext(dispatcherProvider.io) {
            ensureDeviceId()
            val loginAction = customerService.getLoginAction(GetLoginActionRequestDto(email))
                .process().toLoginAction()
            onboardingDataStore.setEmail(email)
            // The raw value is stored and turned back into a type by LoginActionType.fromValue in
            // getProfile.
            onboardingDataStore.setLoginAction(loginAction.type.value)
            loginAction.facilityName?.let { facilityName ->
                onboardingDataStore.setFacilityName(facilityName)
            }

            loginAction
        }

    /**
     * One DTO is built for every request type, and only the endpoint varies by subtype; a
     * successful response is handed to onLoggedIn as the new session.
     */
    override suspend fun updatePassword(request: AuthRequest) {
        withContext(dispatcherProvider.io) {
            val dto = request.toCreateAccountRequestDto()
            val result = when (request) {
                is AuthRequest.Code -> customerService.createAccount(dto)
                is AuthRequest.CodeOnly -> customerService.createAccountWithCode(dto)

                is AuthRequest.PasswordAndDetails -> customerService.createAccountWithPassword(dto)
                is AuthRequest.PasswordOnly -> customerService.createAccountPasswordOnly(dto)
            }
            onLoggedIn(result.process())
        }
    }

    /**
     * The code is only checked against the server; nothing is stored on success.
     */
    override suspend fun verifyCode(code: String, email: String) {
        withContext(dispatcherProvider.io) {
            customerService.validateCode(ValidateCodeRequestDto(code, email)).process()
        }
    }

    /**
     * Sends a reset-password request; the Validated subtype goes to a separate endpoint. No
     * response body is kept.
     */
    override suspend fun register(request: EmailRequest) {
        withContext(dispatcherProvider.io) {
            val result = when (request) {
                is EmailRequest.Regular -> customerService.resetPassword(request.toResetPasswordRequestDto())
                is EmailRequest.Validated -> customerService.resetPasswordValidated(request.toResetPasswordRequestDto())
            }
            result.processNullable()
        }
    }

    override suspend fun login(signInRequest: SignInRequest) {
        withContext(dispatcherProvider.io) {
            val result = when (signInRequest) {
                is SignInRequest.Code -> customerService.loginWithCode(
                    signInRequest.toLoginRequestDto()
                )

                is SignInRequest.Password -> customerService.loginWithPassword(
                    signInRequest.toLoginRequestDto()
                )
            }
            onLoggedIn(result.process())
        }
    }

    /**
     * Returns null when the facility name or login action was never saved, or when the saved value
     * is not recognised by fromValue. For example, after checkEmail returns an action with no
     * facility name on a fresh store, this returns null. The email alone may be null.
     */
    override suspend fun getProfile(): SignOnData? =
        withContext(dispatcherProvider.io) {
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

    override suspend fun hasSeenTutorial(): Boolean =
        withContext(dispatcherProvider.io) {
            // A missing flag counts as not seen.
            sessionDataStore.observeWelcomeViewed().first() ?: false
        }

    override suspend fun getOnboardingState(): ActivityType? =
        withContext(dispatcherProvider.io) {
            // Checks run in a fixed order, so a stored buddy invite wins: with both a buddy invite
            // and a reservation invite present, the result is INVITE_FRIEND.
            when {
                sharedSessionDataStore.observeBuddyInvite().first() != null -> ActivityType.INVITE_FRIEND
                sharedSessionDataStore.observeReservationInvite().first() != null -> ActivityType.BOOKING
                sharedSessionDataStore.observeFeedShareDetails().first() != null -> ActivityType.FEED_SHARE
                else -> null
            }
        }

    override suspend fun isOnboardingComplete(): Boolean =
        withContext(dispatcherProvider.io) {
            // The flag is set only by registerPushToken after a successful registration that
            // carried a push token.
            sessionDataStore.observeLoggedIn().first() ?: false
        }

    /**
     * Registers the device with the backend, obtains a device id on first use, and saves the push
     * token.
     */
    override suspend fun registerPushToken(pushNotificationsToken: String?) {
        withContext(dispatcherProvider.io) {
            val pushToken = pushNotificationsToken
            val existingToken = sessionDataStore.observeAuthToken().first()
            val existingPushToken = sessionDataStore.observePushToken().first()

            // Nothing to do when the given push token is already the stored one.
            if (pushToken != null && pushToken == existingPushToken) {
                return@withContext
            }

            // The device id is the stored auth token when one exists; otherwise the Firebase
            // installation id is awaited, saved with setDeviceId and used.
            val deviceId = existingToken ?: FirebaseInstallations.getInstance().id.await().also {
                sessionDataStore.setDeviceId(it)
            }

            // The new push token is saved before the request is sent, which is why the error
            // branch below may clear it again.
            pushToken?.let {
                sessionDataStore.setPushToken(pushToken)
            }

            // With no new token, the request falls back to the stored push token, then to an empty
            // string.
            val result = customerService.registerDevice(
                RegisterDeviceRequestDto(
                    token = pushToken ?: existingPushToken ?: "",
                    manufacturer = Build.MANUFACTURER,
                    model = Build.MODEL,
                    osVersion = Build.VERSION.RELEASE,
                    deviceId  = deviceId
                )
            )
            // On an error response the auth token is still unset only if none existed before, so
            // the push token is cleared just in that case. The error is always rethrown as an API
            // exception, so nothing below runs on failure.
            result.processNullable { errorDto ->
                if (existingToken == null) {
                    sessionDataStore.clearPushToken()
                }

                throw errorDto.toApiException()
            }
            // A registration with a non-null push token marks the session as logged in.
            pushToken?.let {
                sessionDataStore.markLoggedIn()
            }
            // Analytics run only after the registration response has been processed without error.
            analyticsTracker.track(AnalyticsEvent.AppEvent.DeviceRegistered(deviceId))
            analyticsTracker.identify(EventParam.UserProfile.DeviceIdParam(deviceId))
        }
    }

    /**
     * Sends the new password as an update-from-reset request; no response body is kept.
     */
    override suspend fun updateSettings(request: UpdatePasswordRequest) {
        withContext(dispatcherProvider.io) {
            val result =
                customerService.updatePasswordFromReset(request.toUpdatePasswordFromResetRequestDto())
            result.processNullable()
        }
    }
}
