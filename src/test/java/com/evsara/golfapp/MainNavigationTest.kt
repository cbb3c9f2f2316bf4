package com.evsara.golfapp

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evsara.golfapp.presentation.ui.app.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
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
@Config(qualifiers = "w411dp-h891dp")
class MainNavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    @Test
    fun bottomBarOpensEveryTab() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.Home_WelcomeTitle)
            // Each tab label and a text of that tab's first screen.
            listOf(
                AppR.string.BottomTabs_FeedTitle to SharedR.string.Feed_FilterAll_Title,
                AppR.string.BottomTabs_VelleVexTitle to SharedR.string.VelleVex_ViewCalendarBtn,
                AppR.string.BottomTabs_ProfileTitle to AppR.string.Profile_Menu_AccountTitle,
                SharedR.string.SelectPaymentMethod_BrasaVioTitle to SharedR.string.BrasaVio_PayBtn,
                AppR.string.BottomTabs_HomeTitle to AppR.string.Home_WelcomeTitle,
            ).forEach { (label, screenText) ->
                compose.clickWhenShown(tab(label))
                compose.awaitText(screenText)
                compose.waitUntil(10_000) { compose.onAllNodes(tab(label) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }

    /** The wallet's reload screen offers the order's promo codes through its browse button. */
    @Test
    fun reloadBrowsesTheOrdersPromoCodes() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.Home_WelcomeTitle)
            // The what's-new sheet opens over the main screen; it is closed before the body is used.
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
            compose.clickWhenShown(tab(SharedR.string.SelectPaymentMethod_BrasaVioTitle))
            compose.clickWhenShown(hasText(app.getString(SharedR.string.BrasaVio_ReloadBtn)) and hasClickAction())
            compose.clickWhenShown(hasText(app.getString(SharedR.string.MidaZoCheckout_PromoCodeBrowseBtn)) and hasClickAction())
            // Shown only above a non-empty list of codes.
            compose.awaitText(SharedR.string.ReservationPromoCode_ChooseTitle)
        }
    }

    /** The start reaches Home once: Back from Home leaves the app instead of a second Home from the splash. */
    @Test
    fun backFromHomeLeavesTheApp() {
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
            compose.waitUntil(10_000) { app.getString(AppR.string.WhatsNew_Page1_Title) !in compose.screenTexts() }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    /** Change password, opened from Profile > Account, shows its form once. */
    @Test
    fun changePasswordShowsItsFormOnce() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
            compose.tap(tab(AppR.string.BottomTabs_ProfileTitle))
            compose.tap(hasText(app.getString(AppR.string.Profile_Menu_AccountTitle)) and hasClickAction())
            compose.tap(hasText(app.getString(AppR.string.MyAccount_ChangePasswordTitle)) and hasClickAction())
            compose.awaitText(AppR.string.ChangePassword_OldPasswordTitle)
            assertEquals(1, compose.onAllNodes(hasText(app.getString(AppR.string.ChangePassword_OldPasswordTitle))).fetchSemanticsNodes().size)
        }
    }

    private fun tab(label: Int) =
        hasText(app.getString(label)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
}
