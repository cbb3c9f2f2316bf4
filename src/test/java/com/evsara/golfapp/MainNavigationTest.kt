package com.evsara.golfapp

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.time.Duration
import com.evsara.golfapp.presentation.ui.app.AppActivity
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * The main screen as the program reaches it: the demo customer is signed in before AppActivity
 * starts, the splash hands over to MainScreen, and each bottom-bar item opens its graph's first
 * screen through MainNavigatorImpl and the graphs MainNavGraphBuilder registers.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainNavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer(port = 0).start()
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    @Before
    fun signedInAgainstBackend() {
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        deviceIsOnline()
        signInDemoCustomer()
    }

    @After
    fun tearDown() {
        signOutDemoCustomer()
        System.clearProperty("evsara.baseUrl")
        backend.stop()
    }

    @Test
    fun bottomBarOpensEveryTab() {
        ActivityScenario.launch(AppActivity::class.java).use {
            await(AppR.string.Home_WelcomeTitle)
            // Each tab label and a text of that tab's first screen.
            listOf(
                AppR.string.BottomTabs_FeedTitle to SharedR.string.Feed_FilterAll_Title,
                AppR.string.BottomTabs_VelleVexTitle to SharedR.string.VelleVex_ViewCalendarBtn,
                AppR.string.BottomTabs_ProfileTitle to AppR.string.Profile_Menu_AccountTitle,
                SharedR.string.SelectPaymentMethod_BrasaVioTitle to SharedR.string.BrasaVio_PayBtn,
                AppR.string.BottomTabs_HomeTitle to AppR.string.Home_WelcomeTitle,
            ).forEach { (label, screenText) ->
                click(tab(label))
                await(screenText)
                compose.waitUntil(10_000) { compose.onAllNodes(tab(label) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }

    /** The wallet's reload screen offers the order's promo codes through its browse button. */
    @Test
    fun reloadBrowsesTheOrdersPromoCodes() {
        ActivityScenario.launch(AppActivity::class.java).use {
            await(AppR.string.Home_WelcomeTitle)
            // The what's-new sheet opens over the main screen; it is closed before the body is used.
            await(AppR.string.WhatsNew_Page1_Title)
            click(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
            click(tab(SharedR.string.SelectPaymentMethod_BrasaVioTitle))
            click(hasText(app.getString(SharedR.string.BrasaVio_ReloadBtn)) and hasClickAction())
            click(hasText(app.getString(SharedR.string.MidaZoCheckout_PromoCodeBrowseBtn)) and hasClickAction())
            // Shown only above a non-empty list of codes.
            await(SharedR.string.ReservationPromoCode_ChooseTitle)
        }
    }

    private fun click(node: SemanticsMatcher) {
        try {
            compose.waitUntil(60_000) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            println("MainNavigationTest: waiting for ${node.description}, screen texts: ${compose.screenTexts()}")
            throw e
        }
        // Robolectric's clock stands still unless told, and the app's buttons drop a click within
        // 300 ms of their last one (or of the clock's start): let a second pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onAllNodes(node).onFirst().performClick()
    }

    private fun tab(label: Int) =
        hasText(app.getString(label)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

    private fun await(text: Int) {
        val wanted = app.getString(text)
        try {
            compose.waitUntil(60_000) { wanted in compose.screenTexts() }
        } catch (e: Throwable) {
            println("MainNavigationTest: waiting for '$wanted', screen texts: ${compose.screenTexts()}")
            throw e
        }
    }
}
