package com.evsara.golfapp

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import auth.SignInRequest
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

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

/** The device is online: its default network has internet (Robolectric's has no capabilities). */
fun deviceIsOnline() {
    val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}

/** The texts on screen, from every window's root (a sheet in its own window is a second root); none while nothing shows. */
fun ComposeTestRule.screenTexts(): List<String> = try {
    onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap { it.texts() }
} catch (e: AssertionError) {
    emptyList()
} catch (e: IllegalStateException) {
    emptyList()
}

private fun SemanticsNode.texts(): List<String> =
    (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }
