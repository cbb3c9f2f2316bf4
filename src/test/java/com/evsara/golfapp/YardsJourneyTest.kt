/*
 * Drives the yards features of AppActivity under Robolectric against the signed-in backend
 * replacement, checking both the screens and the customer's data. Every test enters through
 * onHome, which launches the activity, closes the what's-new sheet and runs the journey inside the
 * open scenario. Buttons and tabs are matched by resource text through button and tab.
 * awaitAsTimePasses moves the main looper's clock while it waits, for screens that appear after
 * delays or animations. Results are read through signedIn.demo and await, and backend.db is locked
 * wherever the test reads it directly.
 */
package com.evsara.golfapp

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.b
import backend.d
import backend.i
import backend.l
import backend.s
import com.evsara.golfapp.presentation.ui.app.AppActivity
import com.evsara.shared.repository.await
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * Yards through the screens, from Home on a phone-sized screen: the daily claim, the ways to earn, the wheel's ad,
 * the store's items (with a cash part, paid by card), the orders they file and the history of what was spent.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class YardsJourneyTest {
    /**
     * The rule is empty because onHome launches each activity itself; the rule works on the
     * content of the resumed one.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    /**
     * These are getters, so they are evaluated inside the running test rather than when the class
     * is constructed.
     */
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    @Test
    fun dailyClaimShowsTheYardsClaimed() {
        onHome {
            compose.tap(button(SharedR.string.HomeYards_ClaimBtn))
            // The title is formatted with "50", the yards this claim must announce.
            awaitAsTimePasses(app.getString(SharedR.string.YardsClaimed_Title, "50"))
            // await is given a reader of the customer's Yards and the condition; the assert then
            // checks the value it returns against 1250.
            assertEquals(1250, await({ signedIn.demo { it.i("Yards") } }) { it == 1250 })
        }
    }

    @Test
    fun howToEarnOpensTheTeeTimesTab() {
        // This is the name of the first seeded yard event with Type 3, held as bookTeeTime; first
        // fails when there is none, and !! fails on a null name.
        val bookTeeTime = synchronized(backend.db) { backend.db.seed.l("YardEvents").first { it.i("Type") == 3 }.s("Name")!! }
        onHome {
            // The claim comes first, and its result is awaited before the how-to button is tapped.
            compose.tap(button(SharedR.string.HomeYards_ClaimBtn))
            awaitAsTimePasses(app.getString(SharedR.string.YardsClaimed_Title, "50"))
            compose.tap(button(SharedR.string.Yards_HowToBtn), last = true)
            compose.awaitText(SharedR.string.EarnYards_Title)
            compose.tap(hasText(bookTeeTime) and hasClickAction())
            compose.awaitText(SharedR.string.VelleVex_ViewCalendarBtn)
            // The tab is matched by role and selection, so this holds only when the
            // BottomTabs_VelleVexTitle tab itself is selected, not merely when its text is
            // present.
            compose.waitUntil(10_000) { compose.onAllNodes(tab(AppR.string.BottomTabs_VelleVexTitle) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun watchingAnAdAfterTheFreeSpinTellsThatNoAdLoaded() {
        onHome {
            compose.tap(button(SharedR.string.SpinWidget_Btn))
            compose.awaitText(SharedR.string.Spin_Description)
            compose.tap(button(SharedR.string.Spin_Btn))
            // Once the wheel stops, the offer of an ad for another spin.
            awaitAsTimePasses(app.getString(SharedR.string.Spin_WatchAdIncentive_Title))
            compose.tap(button(SharedR.string.Spin_WatchAdIncentive_Btn), last = true)
            // The error title is awaited while the clock moves, since it follows the failed
            // attempt to load an ad.
            awaitAsTimePasses(app.getString(SharedR.string.Spin_AdError_Title))
            // No ad was watched, so none was rewarded.
            assertEquals(0, signedIn.demo { c -> c.l("YardHistory").count { it.s("Name") == "Watch an ad" } })
        }
    }

    @Test
    fun storeItemWithACashPartIsRedeemedWithTheSavedCard() {
        // The card is given before onHome launches the activity, so the first screens already see
        // it.
        signedIn.giveDemoASavedCard()
        onHome {
            compose.tap(button(SharedR.string.Yards_ViewStoreBtn))
            // The last item, the logo hat: yards and 10 in cash.
            compose.tap(button(SharedR.string.YardsStore_RedeemBtn), last = true)
            compose.awaitText(SharedR.string.YardsStore_RedeemItem_Title)
            // The saved card is chosen; the facility asks for its security code.
            type(SharedR.string.PaymentMethod_EnterCvvLabel, "123")
            compose.tap(button(SharedR.string.YardsStore_RedeemItem_PayBtn), last = true)
            compose.awaitText(SharedR.string.YardsStore_RedeemSuccess_Title)
            // This waits until the customer has a first order; the !! holds because the condition
            // rejects null.
            val order = await({ signedIn.demo { it.l("Orders").firstOrNull() } }) { it != null }!!
            // The name and the cash cost are compared together as one pair.
            assertEquals("Logo hat" to 10.0, order.s("Name") to order.d("CashCost"))
            // The yards are spent; the cash went to the card, the wallet is untouched.
            assertEquals(listOf(400, 40.0, 10.0), signedIn.demo { listOf(it.i("Yards"), it.d("Loaded"), it.d("Bonus")) })
        }
    }

    @Test
    fun twoRedeemsThroughTheSheetEachLeaveTheStoreWithTheBackendsBalance() {
        // The balance is set before launch, so the store opens with 1700 yards.
        signedIn.demo { it["Yards"] = 1700 }
        onHome {
            compose.tap(button(SharedR.string.Yards_ViewStoreBtn))
            // The logo hat (800 yards and 10 in cash) twice, paid by Golf Cash; Close leads back to the store.
            for ((balance, needed) in listOf("900" to emptyList(), "100" to listOf(400, 200, 700))) {
                compose.tap(button(SharedR.string.YardsStore_RedeemBtn), last = true)
                // The subtitle formatted with an empty argument leaves only its fixed part,
                // matched as a substring, so the choice is found whatever balance it shows.
                compose.tap(hasText(app.getString(SharedR.string.SelectPaymentMethod_BrasaVioSubtitle, ""), substring = true) and hasClickAction())
                compose.tap(button(SharedR.string.YardsStore_RedeemItem_PayBtn), last = true)
                compose.awaitText(SharedR.string.YardsStore_RedeemSuccess_Title)
                compose.tap(button(SharedR.string.General_Close), last = true)
                // The balance text and the exact, ordered list of "more yards needed" lines must
                // match in the same check.
                compose.until { balance in compose.screenTexts() && compose.screenTexts().filter { it.endsWith("more yards needed") } == needed.map { "$it more yards needed" } }
            }
        }
    }

    @Test
    fun orderShowsItsCodeAndIsMarkedAsUsed() {
        onHome {
            compose.tap(button(SharedR.string.Yards_ViewStoreBtn))
            compose.tap(button(SharedR.string.YardsStore_RedeemBtn), last = true)
            compose.awaitText(SharedR.string.YardsStore_RedeemItem_Title)
            // The wallet is chosen as payment, so no card or security code is needed.
            compose.tap(hasText(app.getString(SharedR.string.SelectPaymentMethod_BrasaVioSubtitle, ""), substring = true) and hasClickAction())
            compose.tap(button(SharedR.string.YardsStore_RedeemItem_PayBtn), last = true)
            compose.awaitText(SharedR.string.YardsStore_RedeemSuccess_Title)
            compose.tap(button(SharedR.string.YardsStore_RedeemSuccess_OrdersBtn), last = true)
            // The order is read only after the Orders button, so it exists in the backend before
            // its number and code are used.
            val order = await({ signedIn.demo { it.l("Orders").firstOrNull() } }) { it != null }!!
            // Cancelling asks about the order by its number.
            compose.tap(button(SharedR.string.General_Cancel))
            // The confirmation title is formatted with the order number as text.
            awaitAsTimePasses(app.getString(SharedR.string.YardsOrders_CancelConfirmation_Title, "${order.i("OrderNumber")}"))
            // No keeps the order, so it can still be shown and marked below.
            compose.tap(button(SharedR.string.General_No))
            // Show code shows the order's code, to be marked as used at the pro shop.
            compose.tap(button(SharedR.string.YardsOrders_QRBtn))
            awaitAsTimePasses("Order #${order.i("OrderNumber")}")
            awaitAsTimePasses(order.s("Code")!!)
            compose.tap(button(SharedR.string.YardsOrderDetails_MarkBtn))
            compose.tap(button(SharedR.string.YardsOrderDetails_MarkConfirmation_PositiveBtn), last = true)
            // The first order's Redeemed must become true, and await returns the value once it
            // does.
            assertEquals(true, await({ signedIn.demo { it.l("Orders").first().b("Redeemed") } }) { it })
        }
    }

    @Test
    fun historyShowsARedemptionAsSpent() {
        onHome {
            compose.tap(button(SharedR.string.Yards_ViewStoreBtn))
            // The first item, a sleeve of balls for 500 yards alone, is redeemed on a confirmation.
            awaitAsTimePasses("Yds 500")
            compose.tap(button(SharedR.string.YardsStore_RedeemBtn))
            // The positive button's text, formatted with an empty argument, is matched as a
            // substring, whatever the argument would add.
            compose.tap(hasText(app.getString(SharedR.string.YardsStore_RedeemConfirmationPositiveBtn, ""), substring = true) and hasClickAction())
            compose.awaitText(SharedR.string.YardsStore_RedeemSuccess_Title)
            compose.tap(button(SharedR.string.General_Close), last = true)
            compose.tap(button(SharedR.string.YardsStore_HistoryBtn))
            // The facility's name is read under the db lock, and the !! fails when it is null.
            val facility = synchronized(backend.db) { backend.db.facility.s("Name")!! }
            awaitAsTimePasses(app.getString(SharedR.string.SolbeZo_RedeemedAtCourseTitle, facility))
            awaitAsTimePasses("-Yds 500")
            // 700 left after 500 spent means the customer held 1200 before the redeem.
            assertEquals(700, signedIn.demo { it.i("Yards") })
        }
    }

    /** AppActivity signed in, on Home with the what's-new sheet closed. */
    private fun onHome(journey: () -> Unit) = ActivityScenario.launch(AppActivity::class.java).use {
        compose.awaitText(AppR.string.WhatsNew_Page1_Title)
        compose.tap(button(AppR.string.General_Close))
        // This waits until the sheet's title is gone, so every journey starts on Home with nothing
        // over it.
        compose.waitUntil(10_000) { app.getString(AppR.string.WhatsNew_Page1_Title) !in compose.screenTexts() }
        journey()
    }

    private fun button(text: Int) = hasText(app.getString(text)) and hasClickAction()

    private fun tab(label: Int) = hasText(app.getString(label)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

    /** Waits for [text] on screen while Robolectric's clock moves on, as the app's delays and animations need. */
    private fun awaitAsTimePasses(text: String) {
        try {
            compose.waitUntil(60_000) {
                // Each poll advances the paused main looper by 200 ms and runs whatever falls due,
                // so time-driven screens can appear during the wait.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                text in compose.screenTexts()
            }
        } catch (e: Throwable) {
            println("waiting for '$text', screen texts: ${compose.screenTexts()}")
            throw e
        }
    }

    /** Types [value] into the field labelled [label], which shows on screen. */
    private fun type(label: Int, value: String) {
        val field = hasSetTextAction() and hasText(app.getString(label))
        compose.waitUntil(60_000) { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        // performScrollTo fails when the field has no scrollable ancestor; runCatching then leaves
        // the field where it is.
        runCatching { compose.onAllNodes(field).onFirst().performScrollTo() }
        // assertIsDisplayed makes the typing fail early when the field is off screen.
        compose.onAllNodes(field).onFirst().assertIsDisplayed().performTextInput(value)
    }
}
