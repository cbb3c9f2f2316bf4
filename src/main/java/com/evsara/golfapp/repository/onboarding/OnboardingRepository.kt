/*
 * Declares the suspend operations behind sign-up and sign-in, from checking an email and verifying
 * a code to logging in, reading profile and onboarding state and registering a push token; each
 * must be called from a coroutine.
 */
package com.evsara.golfapp.repository.onboarding

import auth.ActivityType
import auth.AuthRequest
import auth.EmailRequest
import auth.SignInRequest
import auth.UpdatePasswordRequest
import login.LoginAction
import login.SignOnData

interface OnboardingRepository {

    suspend fun reset()

    suspend fun checkEmail(email: String): LoginAction


    suspend fun updatePassword(request: AuthRequest)
    suspend fun verifyCode(code: String, email: String)

    suspend fun register(request: EmailRequest)
    suspend fun login(signInRequest: SignInRequest)

    /**
     * Callers must handle a null profile.
     */
    suspend fun getProfile(): SignOnData?
    suspend fun isOnboardingComplete(): Boolean

    suspend fun getOnboardingState(): ActivityType?

    suspend fun hasSeenTutorial(): Boolean

    suspend fun registerPushToken(pushNotificationsToken: String?)

    suspend fun updateSettings(request: UpdatePasswordRequest)
}
