/*
 * Fetches the current Firebase push token and registers it through the onboarding repository,
 * without making the caller wait for either step.
 */
package com.evsara.golfapp.presentation.usecase.account

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class SyncPushNotificationsTokenUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {
    /**
     * Returns at once, and the token arrives later on the listener. A failed fetch triggers no
     * registration and no log.
     */
    fun sync() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            registerTokenForApi(token)
        }
    }

    private fun registerTokenForApi(token: String) {
        CoroutineScope(SupervisorJob()).launch {
            try {
                onboardingRepository.registerPushToken(token)
            } catch (t: Throwable) {
                // Failures are logged and sent to Crashlytics, never rethrown.
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
