/*
 * Tests the onboarding repository's sign-in against an in-process backend, using the real session
 * and onboarding stores from the test kit. setUp points the network at the backend, clears the
 * shared session store and stores a device token before each test. One test swaps the backend for
 * a MockWebServer that answers a single request with 500. It does this by resetting the base URL
 * and building a new repository.
 */
package com.evsara.golfapp.repository.onboarding

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import auth.SignInRequest
import backend.BackendServer
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import login.LoginActionType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-in against the backend replacement, with the real session and onboarding
 * stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val backend = BackendServer(port = 0).start()
    private val onboardingStore = kit.onboardingStore
    private lateinit var repository: OnboardingRepository

    @Before
    fun setUp() = runBlocking {
        // This must be set before kit.network() builds the client on the next line.
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        repository = kit.onboarding(kit.network())
        // The session store is one per process; a registered device: the installation id is not asked for.
        kit.sessionStore.clear()
        kit.sessionStore.setDeviceToken("device-token")
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun emailThenPasswordSignsIn() = runBlocking {
        // The email check stores the address in the onboarding store; the second assertion reads
        // it back.
        val action = repository.checkEmail("demo@example.com")

        assertEquals(LoginActionType.SIGN_IN, action.type)
        assertEquals("demo@example.com", onboardingStore.getEmail())
        repository.login(SignInRequest.Password("demo@example.com", "demo1234"))

        assertNotNull(kit.sessionStore.observeCustomerId().first())
        // A successful login replaces the device token with another auth token.
        assertTrue(kit.sessionStore.observeAuthToken().first() != "device-token")
        // The stored email is cleared once the login has succeeded.
        assertNull(onboardingStore.getEmail())
    }

    @Test
    fun aWrongPasswordFailsAndStoresNoCustomer() = runBlocking {
        // runCatching catches the failure so the state it leaves behind can be checked.
        val error = runCatching { repository.login(SignInRequest.Password("demo@example.com", "wrong")) }.exceptionOrNull()

        assertTrue(error is ApiException)
        assertNull(kit.sessionStore.observeCustomerId().first())
    }

    /** A device registration the server refuses leaves the session not logged in. */
    @Test
    fun aRefusedDeviceRegistrationIsNotMarkedLoggedIn() = runBlocking {
        // A single 500 response is queued, so only the first request gets an answer.
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(500)); start() }
        // The repository below is built after this line, so its client targets the mock server
        // rather than the backend.
        System.setProperty("evsara.baseUrl", server.url("/").toString())
        val error = runCatching { kit.onboarding(kit.network()).registerPushToken("push-token") }.exceptionOrNull()
        // This line is reached even on failure, because runCatching has already caught the error.
        server.shutdown()

        assertTrue(error is ApiException)
        assertNull(kit.sessionStore.observeLoggedIn().first())
    }
}
