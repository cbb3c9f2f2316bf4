package com.evsara.golfapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program's start as the manifest declares it: Robolectric creates GolfApplication (no test
 * application), whose onCreate runs whole against the backend replacement; the launcher activity
 * AppActivity opens on the splash and, with no session, reaches sign-in. The reached screen is
 * written to target/app-start.png and its texts are printed.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer(port = 0).start()

    @Before
    fun pointAtBackend() {
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        // The device is online: its default network has internet (Robolectric's has no capabilities).
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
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
                compose.waitUntil(30_000) { signIn in texts() }
            } finally {
                println("AppStartTest: screen texts: ${texts()}")
                scenario.onActivity { activity ->
                    val view = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    File("target").mkdirs()
                    File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            println("AppStartTest: screenshot written to target/app-start.png")
        }
    }

    private fun texts(): List<String> = try {
        collect(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
    } catch (e: AssertionError) {
        emptyList()
    } catch (e: IllegalStateException) {
        emptyList()
    }

    private fun collect(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { collect(it) }
}
