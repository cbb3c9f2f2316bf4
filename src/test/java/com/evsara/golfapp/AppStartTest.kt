/*
 * Boots the real application and its launcher activity against a local backend and waits for the
 * sign-in subtitle to appear, then saves a screenshot of the screen it reached. The base-URL
 * system property must be set before the activity launches. After each test the property is
 * cleared and the backend is stopped, so the next test starts from a clean setting.
 */
package com.evsara.golfapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.evsara.golfapp.presentation.ui.app.AppActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start as the manifest declares it: Robolectric creates GolfApplication (no test
 * application), whose onCreate runs whole against the backend replacement; the launcher activity
 * AppActivity opens on the splash and, with no session, reaches sign-in. The reached screen is
 * written to target/app-start.png and its texts are printed.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer(port = 0).start()

    @Before
    fun pointAtBackend() {
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        deviceIsOnline()
    }

    @After
    fun tearDown() {
        System.clearProperty("evsara.baseUrl")
        backend.stop()
    }

    @Test
    fun bootsThroughTheSplashToSignIn() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is GolfApplication)
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            // The sign-in step of onboarding: "Enter your email to sign in or create an account."
            val signIn = ApplicationProvider.getApplicationContext<android.app.Application>()
                .getString(com.evsara.golfapp.presentation.R.string.Welcome_Subtitle)
            try {
                // Waits up to thirty seconds for the localized subtitle to appear among the
                // screen's texts. A timeout throws, and the finally block still records what was
                // on screen.
                compose.waitUntil(30_000) { signIn in compose.screenTexts() }
            } finally {
                println("AppStartTest: screen texts: ${compose.screenTexts()}")
                scenario.onActivity { activity ->
                    val view = activity.window.decorView
                    // The bitmap takes the decor view's laid-out size and is drawn in ARGB, so the
                    // image matches the configured screen qualifiers.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    File("target").mkdirs()
                    // The PNG is written at full quality, and because this runs inside finally,
                    // the file shows the screen even when the wait failed.
                    File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            println("AppStartTest: screenshot written to target/app-start.png")
        }
    }
}
