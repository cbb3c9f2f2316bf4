package com.evsara.golfapp

import androidx.test.core.app.ApplicationProvider
import auth.SignInRequest
import kotlinx.coroutines.runBlocking

private val component get() = ApplicationProvider.getApplicationContext<GolfApplication>().generatedComponent() as SingletonCImpl

/**
 * Signs the demo customer in as the app stores a session, through the app's own component that
 * GolfApplication holds, so a test can launch AppActivity signed in without the sign-in screens.
 * Call it with the backend replacement running and evsara.baseUrl pointing at it.
 */
fun signInDemoCustomer() = runBlocking {
    // A registered device, as RepositoryTestKit.signIn has it: the installation id is not asked for.
    component.bindSessionRepositoryProvider.get().setDeviceToken("device-token")
    component.bindOnboardingRepositoryProvider.get().login(SignInRequest.Password("demo@example.com", "demo1234"))
}

/** The session DataStore lives as long as the test JVM: emptied again, later tests start signed out. */
fun signOutDemoCustomer() = runBlocking { component.bindSessionRepositoryProvider.get().clear() }
