/*
 * Builds the app's network services exactly as NetworkServiceModule provides them, from a
 * NetworkServiceFactory that factory() assembles with the real session store, an always-online
 * connection monitor and Moshi. setUp starts MockWebServer and points the evsara.baseUrl system
 * property at it before any service is built, and tearDown clears the property. Each test queues a
 * response with respond, makes a call, then checks what was sent with sentBody and how the reply
 * was parsed. Values written to store reach the requests and the session flows through session.
 * The last test runs against BackendServer instead of the mock.
 */
package com.evsara.golfapp.networkservice

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.customer.repository.OnboardingApi
import backend.BackendServer
import callarex.NetworkServiceAnalyticsUtils
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceFactory
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceModule
import com.evsara.golfapp.storage.session.SessionRepositoryFactory
import com.evsara.golfapp.storage.session.SessionStorageFactory
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.common.utils.ConnectionMonitor
import com.evsara.shared.networkservice.api.customer.dto.GetLoginActionRequestDto
import com.evsara.shared.networkservice.api.customer.dto.LoginRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayOrderRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.PromoMidaZoErrorResponseDto
import com.evsara.shared.networkservice.api.yards.dto.GetWeeklyStreakRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.NetworkResult
import com.evsara.shared.networkservice.common.models.process
import com.squareup.moshi.Moshi
import giveaway2.GiveawayApiImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import review.TeeTimeServiceImpl
import yards.api.YardsApiImpl
import com.evsara.shared.storage.session.SessionStorageFactory as SharedSessionStorageFactory

/**
 * The services as NetworkServiceModule builds them (interceptors, call adapters, Moshi), with the
 * real session store, against MockWebServer and the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkServiceModuleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = SessionStorageFactory.create { context }.get()
    /**
     * session is built over the same store the tests write to, so setCustomerId and setDeviceToken
     * change what later requests carry.
     */
    private val session = SessionRepositoryFactory.create({ store }, { SharedSessionStorageFactory.create { context }.get() }).get()
    private val server = MockWebServer()
    private val module = NetworkServiceModule()

    /** A stand-in for what these calls never reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: ${m.name}") } as T

    /**
     * Each call gives a new factory with a fresh Moshi and OkHttp builder; the ConnectionMonitor
     * proxy returns true from whatever method is called, and the analytics parts throw on any
     * call, so reaching them fails the test.
     */
    private fun factory(): NetworkServiceFactory {
        val moshi = Moshi.Builder().build()
        val online = Proxy.newProxyInstance(ConnectionMonitor::class.java.classLoader, arrayOf(ConnectionMonitor::class.java)) { _, _, _ -> true } as ConnectionMonitor
        return NetworkServiceFactory(
            OkHttpClient.Builder(), NetworkModule().provideRetrofitBuilder(moshi), HttpLoggingInterceptor(), session, moshi, online,
            NetworkServiceAnalyticsUtils(unused(), unused(), unused()),
        )
    }

    /**
     * Queued responses are served in order, one per request.
     */
    private fun respond(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /**
     * takeRequest blocks until a request has arrived and returns requests in arrival order; every
     * request must be a POST that accepts JSON, and the function returns its path and parsed body.
     */
    private fun sentBody() = server.takeRequest().let { request ->
        assertEquals("POST", request.method)
        assertEquals("application/json", request.getHeader("Accept"))
        request.path!! to JSONObject(request.body.readUtf8())
    }

    @Before
    fun setUp() {
        server.start()
        // Every service in these tests is built after this line, so each one uses the mock
        // server's URL.
        System.setProperty("evsara.baseUrl", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("evsara.baseUrl")
        server.shutdown()
    }

    @Test
    fun signInSendsTheSessionFieldsAndParsesTheSession() = runBlocking {
        // The device id is stored before the call, so the sign-in body carries it.
        store.setDeviceId("device-1")
        val api = module.provideOnboardingApi(factory())
        // The response is queued before the call, which would otherwise wait for an answer that
        // never comes.
        respond(200, """{"CustomerGuid":"guid-1","AuthentificationToken":"token-1"}""")

        val session = api.loginWithPassword(LoginRequestDto("a@example.com", password = "secret")).process()

        assertEquals("guid-1", session.customerGuid)
        assertEquals("token-1", session.authToken)
        // Even before sign-in, the body carries the session fields next to the typed ones.
        val (path, body) = sentBody()
        assertEquals("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/LoginWithPassword", path)
        assertEquals("a@example.com", body.getString("EmailAddress"))
        assertEquals("secret", body.getString("Password"))
        assertEquals("device-1", body.getString("DeviceId"))
        assertEquals("00000000-0000-0000-0000-000000000000", body.getString("CustomerID"))
        assertEquals("", body.getString("AuthentificationToken"))

        // Signed in, a call without a body of its own carries the customer, token and device.
        store.setCustomerId("guid-1")
        store.setDeviceToken("token-1")
        respond(200, """{"WeeklyStreak":[1,0,1]}""")
        // YardsApiImpl wraps the service the module provides, and the request itself carries only
        // the user date.
        val streak = YardsApiImpl(module.provideYardsApi(factory())).getWeeklyStreak(GetWeeklyStreakRequestDto("2024-05-01 10:00")).process()
        assertEquals(listOf(1, 0, 1), streak.weeklyStreak)
        val (yardsPath, yardsBody) = sentBody()
        assertTrue(yardsPath.endsWith("/Yards/GetWeeklyStreak"))
        assertEquals("2024-05-01 10:00", yardsBody.getString("UserDate"))
        assertEquals("guid-1", yardsBody.getString("CustomerID"))
        assertEquals("token-1", yardsBody.getString("AuthentificationToken"))
        assertEquals("device-1", yardsBody.getString("DeviceId"))
    }

    @Test
    fun anErrorNumberBecomesHttp400AndAnApiException() = runBlocking {
        val giveaways = GiveawayApiImpl(module.provideGiveawayApi(factory()))
        // The error arrives with status 200; only its Error object marks it as a failure.
        respond(200, """{"Error":{"Number":126,"Description":"Purchase limit reached"}}""")

        val response = giveaways.submitGiveawayOrder(GiveawayOrderRequestDto(7, 2))

        // This cast fails the test with ClassCastException for any other kind of response.
        response as ApiResponse.ApiError
        assertEquals(400, response.code)
        assertEquals(126, response.body.number)
        // process must throw here; if it does not, exceptionOrNull is null and the cast fails the
        // test.
        val thrown = runCatching { response.process() }.exceptionOrNull() as ApiException
        assertEquals(126, thrown.code)
        assertEquals("Purchase limit reached", thrown.message)
        assertTrue(sentBody().first.endsWith("/Giveaway/RedeemGiveawayYardEntry"))
    }

    @Test
    fun sessionExpiryClearsTheStoredSession() = runBlocking {
        // A stored session comes first, so the test can show that it gets cleared.
        store.setCustomerId("guid-1")
        store.setDeviceToken("token-1")
        respond(400, """{"Error":{"Number":35,"Description":"Session expired"}}""")

        val response = module.provideLoyaltyApi(factory()).getBuddies()

        assertEquals(35, (response as ApiResponse.ApiError).body.number)
        // After the 400 with Number 35, both the state and message flows read null.
        assertNull(session.stateFlow.first())
        assertNull(session.messageFlow.first())
    }

    @Test
    fun promoTeeTimesParseTheirOwnErrorBody() = runBlocking {
        // This body puts PromoteDates beside Error, and the parsed error type keeps both.
        respond(400, """{"Error":{"Number":3,"Description":"No promotions"},"PromoteDates":["2024-05-02"]}""")

        val result = TeeTimeServiceImpl(module.provideReviewApi(factory())).getPromoStatus()

        val error = (result as NetworkResult.ApiError<PromoMidaZoErrorResponseDto>).body
        assertEquals(listOf("2024-05-02"), error.promoteDates)
        assertEquals(3, error.error?.number)
        assertTrue(sentBody().first.endsWith("/MidaZo/GetPromoStatus"))
    }

    @Test
    fun signInAgainstTheBackendReplacement() = runBlocking {
        val backend = BackendServer(port = 0).start()
        try {
            // This overrides the property from setUp for this test only; tearDown still clears it,
            // and the mock server goes unused.
            System.setProperty("evsara.baseUrl", backend.baseUrl)
            val api: OnboardingApi = module.provideOnboardingApi(factory())

            // The login action is compared with the one the replacement gives for the demo
            // customer.
            assertEquals(4, api.getLoginAction(GetLoginActionRequestDto("demo@example.com")).process().loginAction)
            val signedIn = api.loginWithPassword(LoginRequestDto("demo@example.com", password = "demo1234")).process()
            // Storing the returned guid and token signs the session in, so getCustomerInfo, which
            // takes no arguments, is answered for that customer.
            store.setCustomerId(signedIn.customerGuid!!)
            store.setDeviceToken(signedIn.authToken!!)

            assertEquals("demo@example.com", api.getCustomerInfo().process().customerInfo?.email)
        } finally {
            // finally stops the replacement even when an assert fails.
            backend.stop()
        }
    }
}
