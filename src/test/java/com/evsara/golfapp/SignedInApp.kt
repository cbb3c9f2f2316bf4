package com.evsara.golfapp

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import auth.SignInRequest
import backend.BackendServer
import backend.J
import backend.obj
import backend.s
import java.time.Duration
import java.time.ZoneId
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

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

/**
 * A signed-in start against its own backend replacement: before each test the app points at it, the device is
 * online and the demo customer is signed in; after it, signed out again and the backend stopped.
 */
class SignedInBackend(private val inFacilityZone: Boolean = false) : ExternalResource() {
    val backend = BackendServer(port = 0).start()
    val facilityZone: ZoneId get() = ZoneId.of(backend.db.facility.s("IANATimeZone"))
    private val deviceZone = TimeZone.getDefault()

    /** Reads or changes the demo customer as the backend holds it. */
    fun <T> demo(read: (J) -> T): T = synchronized(backend.db) { read(backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }) }

    /** A card on file, as the backend keeps one that was saved with its address check. */
    fun giveDemoASavedCard() = demo {
        it["PaymentSource"] = obj("Type" to 1, "SourceInfo" to obj("Id" to 77, "MaskedFirstLastFour" to "4111 **** 1111", "FirstName" to "Dana",
            "LastName" to "Demo", "Type" to 1, "ExpMonth" to 12, "ExpYear" to 2030, "PostalCode" to "62701"))
    }

    override fun before() {
        // With inFacilityZone the device keeps the facility's time, as the facility's own days and hours read.
        if (inFacilityZone) TimeZone.setDefault(TimeZone.getTimeZone(facilityZone))
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        deviceIsOnline()
        signInDemoCustomer()
        // Each start is the first after the update that brought what's new: the stored flag outlives a test.
        runBlocking { component.bindConfigRepositoryProvider.get().setViewedWhatsNew(false) }
    }

    override fun after() {
        signOutDemoCustomer()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        TimeZone.setDefault(deviceZone)
    }
}

/** The device is online: its default network has internet (Robolectric's has no capabilities). */
fun deviceIsOnline() {
    val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}

/** A node of the dialog titled [title]: each dialog is a window of its own, a root apart from the screen. */
fun inDialog(title: Int) = hasAnyAncestor(hasAnyDescendant(hasText(ApplicationProvider.getApplicationContext<Application>().getString(title))))

/** A node of the course picker, a window of its own apart from the main screen, whose course filter bears its title too. */
fun inCoursePicker() = ApplicationProvider.getApplicationContext<Application>().let { app ->
    hasAnyAncestor(
        isRoot() and hasAnyDescendant(hasText(app.getString(SharedR.string.Scoring_SelectCourseTitle))) and
            !hasAnyDescendant(hasText(app.getString(AppR.string.BottomTabs_HomeTitle)))
    )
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

/** Waits for the text of [text] on screen; on a timeout the texts shown are printed. */
fun ComposeTestRule.awaitText(text: Int, timeoutMillis: Long = 60_000) {
    val wanted = ApplicationProvider.getApplicationContext<Application>().getString(text)
    try {
        waitUntil(timeoutMillis) { wanted in screenTexts() }
    } catch (e: Throwable) {
        println("waiting for '$wanted', screen texts: ${screenTexts()}")
        throw e
    }
}

/**
 * Clicks the first node that [node] matches once it shows. Robolectric's clock stands still unless told, and the
 * app's buttons drop a click within 300 ms of their last one (or of the clock's start): a second passes first.
 * A node shows once it is laid out and in view: one not yet placed, or scrolled away, has empty bounds, and a click
 * there would land beside it.
 */
fun ComposeTestRule.clickWhenShown(node: SemanticsMatcher) {
    val shown = {
        val nodes = onAllNodes(node).fetchSemanticsNodes()
        nodes.indexOfFirst { !it.boundsInRoot.isEmpty }.also {
            // Content loaded above a node can push it out of its scrolling list: it is scrolled back into view.
            if (it < 0 && nodes.isNotEmpty()) runCatching { onAllNodes(node)[0].performScrollTo() }
        }
    }
    var index = -1
    try {
        waitUntil(60_000) { shown() >= 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil(60_000) { shown().also { index = it } >= 0 }
    } catch (e: Throwable) {
        println("waiting for ${node.description}, screen texts: ${screenTexts()}")
        throw e
    }
    onAllNodes(node)[index].performClick()
}

/** Waits for [condition], the main looper idled meanwhile; on a timeout the texts shown are printed. */
fun ComposeTestRule.until(condition: () -> Boolean) {
    try {
        waitUntil(60_000) { waitForIdle(); condition() }
    } catch (e: Throwable) {
        println("screen texts: ${screenTexts()}")
        throw e
    }
}

/**
 * Clicks the first (or [last]) node that [node] matches once it shows, scrolled into view where it lies in a
 * scrolling list. The click is the node's own click action: a node scrolled to the screen's edge can lie under the
 * bottom bar, and one still moving in with its screen refuses a touch. A second passes first, as in [clickWhenShown].
 */
fun ComposeTestRule.tap(node: SemanticsMatcher, last: Boolean = false) {
    try {
        // A node can go again within that second (a list reloading); it is then waited for anew.
        waitUntil(60_000) {
            onAllNodes(node).fetchSemanticsNodes().isNotEmpty() && runCatching {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val nodes = onAllNodes(node)
                nodes[if (last) nodes.fetchSemanticsNodes().size - 1 else 0].apply { runCatching { performScrollTo() } }
                    .performSemanticsAction(SemanticsActions.OnClick)
            }.isSuccess
        }
    } catch (e: Throwable) {
        println("waiting to tap ${node.description}, screen texts: ${screenTexts()}")
        throw e
    }
}
