package com.evsara.golfapp

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.app.AppActivity
import com.evsara.golfapp.storage.session.SessionStorageFactory
import com.evsara.shared.presentation.R as SharedR
import java.io.PrintStream
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's first job through its screens, started as AppStartTest starts it: on sign-in the
 * demo customer types the e-mail, takes the code the backend e-mails (it writes the mail to its
 * log), enters it and reaches Home, and the backend's session is stored.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SignInJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer(port = 0).start()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val out = System.out
    private val log = StringBuffer()

    @Before
    fun pointAtBackend() {
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        deviceIsOnline()
        // What the backend writes, its mails among it, is kept to be read.
        System.setOut(object : PrintStream(out, true) {
            override fun println(x: String?) = super.println(x.also { log.append(it).append('\n') })
            override fun println(x: Any?) = println(x.toString())
        })
    }

    @After
    fun tearDown() {
        System.setOut(out)
        signOutDemoCustomer()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
    }

    /** The sign-on codes mailed to [email], oldest first. */
    private fun codes(email: String) =
        Regex("email to ${Regex.escape(email)}: sign-on code (\\d+)").findAll(log).map { it.groupValues[1] }.toList()

    /**
     * A second passes, as while a person reads the screen: Robolectric's clock stands still unless
     * told. The buttons drop a click that comes within 300 ms of the device's start, and the code
     * screen asks for its code 300 ms after it opens.
     */
    private fun aMomentPasses() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun signsInWithTheMailedCodeAndReachesHome() {
        val email = "demo@example.com"
        ActivityScenario.launch(AppActivity::class.java).use {
            try {
                compose.waitUntil(30_000) { app.getString(R.string.Welcome_Subtitle) in compose.screenTexts() }
                compose.onNode(hasSetTextAction() and hasText(app.getString(R.string.Welcome_EmailTitle))).performTextInput(email)
                aMomentPasses()
                compose.onNodeWithText(app.getString(R.string.Welcome_NextBtn)).performClick()
                // Next looks the e-mail up, which mails a code; the code screen asks for a new one.
                compose.waitUntil(20_000) { app.getString(SharedR.string.SignOnCode_Note) in compose.screenTexts() }
                aMomentPasses()
                compose.waitUntil(20_000) { codes(email).size == 2 }
                compose.onNode(hasSetTextAction()).performTextInput(codes(email).last())
                compose.onNodeWithText(app.getString(SharedR.string.General_Continue)).performClick()
                compose.waitUntil(20_000) { app.getString(R.string.BottomTabs_HomeTitle) in compose.screenTexts() }
            } finally {
                println("SignInJourneyTest: screen texts: ${compose.screenTexts()}")
            }
            val session = SessionStorageFactory.create { app }.get()
            compose.waitUntil(10_000) {
                val token = runBlocking { session.observeAuthToken().first() }
                synchronized(backend.db) { token?.let { backend.db.sessions[it] }?.first?.get("EmailAddress") } == email
            }
        }
    }
}
