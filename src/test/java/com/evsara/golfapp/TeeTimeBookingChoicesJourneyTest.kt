package com.evsara.golfapp

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.b
import backend.l
import backend.m
import backend.s
import com.evsara.golfapp.presentation.ui.app.AppActivity
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * Choices on the way to a booked tee time, from the tee-times tab on a phone-sized screen with the device in the
 * facility's time zone: the number of players and the buddy who plays, an add-on, a reward at checkout.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TeeTimeBookingChoicesJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend(inFacilityZone = true)
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()
    private val demo: J get() = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }

    @Test
    fun twoPlayersAreBookedWithTheBuddyChosen() {
        val alex = backend.db.customers.first { it["UserName"] == "alex" }["CustomerGuid"]
        ActivityScenario.launch(AppActivity::class.java).use {
            toBookingCompleted(players = 2)

            // The second player is the buddy.
            compose.tap(hasText(app.getString(SharedR.string.MidaZoCheckout_BookingCompleted_AddPlayersBtn)) and hasClickAction())
            compose.tap(hasText("Alex Buddy") and hasClickAction())
            compose.tap(hasText(app.getString(SharedR.string.MidaZoCheckout_AddPlayers_UpdateBtn)) and hasClickAction())

            compose.until {
                val booked = synchronized(backend.db) { backend.db.seed.l("Reservations").filter { it["Owner"] == demo["CustomerGuid"] && it.b("Booked") } }
                booked.size == 1 && booked[0]["GroupSize"] == 2 && booked[0]["Players"] == listOf(alex)
            }
        }
    }

    @Test
    fun onePlusAddsOneAddOn() {
        ActivityScenario.launch(AppActivity::class.java).use {
            toTeeTimeDetails(players = 1)
            // The range balls' picker: minus, then plus.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Range balls")))[1].performSemanticsAction(SemanticsActions.OnClick)
            compose.until { "1 Range balls x $6.00" in compose.screenTexts() }
            compose.tap(hasText(app.getString(SharedR.string.MidaZoAddOns_ContinueBtn)) and hasClickAction())
            compose.awaitText(SharedR.string.MidaZoCheckout_Title)

            compose.until { synchronized(backend.db) { heldTeeTime().l("Products").first { it["ProductName"] == "Range balls" }.let { it.b("Selected") && it["Quantity"] == 1 } } }
        }
    }

    @Test
    fun rewardIsAppliedAtCheckout() {
        ActivityScenario.launch(AppActivity::class.java).use {
            toTeeTimeDetails(players = 1)
            compose.tap(hasText(app.getString(SharedR.string.MidaZoAddOns_ContinueBtn)) and hasClickAction())
            compose.awaitText(SharedR.string.MidaZoCheckout_Title)
            compose.tap(hasText(app.getString(SharedR.string.MidaZoCheckout_RewardsSubtitle)) and hasClickAction())
            compose.awaitText(SharedR.string.ReservationReward_ChooseTitle)
            compose.tap(hasText(app.getString(SharedR.string.ReservationReward_ChooseBtn)) and hasClickAction())
            compose.awaitText(SharedR.string.MidaZoCheckout_RewardAppliedLabel)

            val reward = synchronized(backend.db) { backend.db.seed.l("PromoCodes").first { it["Code"] == "LOYAL20" }["Id"] }
            compose.until { synchronized(backend.db) { heldTeeTime().l("Applied").map { it["CodeId"] } } == listOf(reward) }
        }
    }

    @Test
    fun viewOpensTheBookedTeeTime() {
        ActivityScenario.launch(AppActivity::class.java).use {
            toBookingCompleted(players = 1)

            compose.tap(hasText(app.getString(SharedR.string.MidaZoCheckout_BookingCompleted_ViewBtn)) and hasClickAction())
            compose.awaitText(SharedR.string.BookingDetails_Title)
        }
    }

    @Test
    fun aLowWalletBalanceIsNamedByTheWallet() {
        synchronized(backend.db) { demo["Loaded"] = 1.0; demo["Bonus"] = 0.0 }
        ActivityScenario.launch(AppActivity::class.java).use {
            payFromTheWallet(players = 1)
            compose.until { app.getString(SharedR.string.SelectPaymentMethod_LowBrasaVioBalanceTitle, "Golf Cash") in compose.screenTexts() }
        }
    }

    /** From Home through checkout, paid from the wallet once its balance shows, to the booking-completed sheet. */
    private fun toBookingCompleted(players: Int) {
        payFromTheWallet(players)
        compose.awaitText(SharedR.string.MidaZoCheckout_BookingCompleted_Title)
    }

    /** From Home to checkout, where Pay is tapped once the wallet's balance shows. */
    private fun payFromTheWallet(players: Int) {
        toTeeTimeDetails(players)
        compose.tap(hasText(app.getString(SharedR.string.MidaZoAddOns_ContinueBtn)) and hasClickAction())
        compose.awaitText(SharedR.string.MidaZoCheckout_Title)
        val balance = app.getString(SharedR.string.SelectPaymentMethod_BrasaVioSubtitle, "")
        compose.until { compose.screenTexts().any { it.startsWith(balance) } }
        compose.tap(hasText(app.getString(SharedR.string.MidaZoCheckout_PayBtn, ""), substring = true) and hasClickAction())
    }

    /** The demo customer's tee time held for checkout. */
    private fun heldTeeTime(): J = backend.db.seed.l("Reservations").single { it["Owner"] == demo["CustomerGuid"] && !it.b("Booked") }

    /** From Home to the held tee time's add-ons: the tee-times tab, Book, the cheaper price, [players] players. */
    private fun toTeeTimeDetails(players: Int) {
        compose.awaitText(AppR.string.Home_WelcomeTitle)
        compose.awaitText(AppR.string.WhatsNew_Page1_Title)
        compose.tap(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
        // Home's own tee times load first: leaving Home cuts its load short, and the tee-time cache keeps that day empty.
        val book = hasText(app.getString(SharedR.string.VelleVex_BookBtn)) and hasClickAction()
        compose.until { compose.onAllNodes(book).fetchSemanticsNodes().isNotEmpty() }
        compose.tap(hasText(app.getString(AppR.string.BottomTabs_VelleVexTitle)) and hasClickAction())
        compose.until { app.getString(AppR.string.Home_WelcomeTitle) !in compose.screenTexts() }
        // Late in the day today has no tee time left: the empty list offers the next day.
        val nextDay = hasText(app.getString(SharedR.string.VelleVex_EmptyBtn)) and hasClickAction()
        compose.until { compose.onAllNodes(book).fetchSemanticsNodes().isNotEmpty() || compose.onAllNodes(nextDay).fetchSemanticsNodes().isNotEmpty() }
        if (compose.onAllNodes(book).fetchSemanticsNodes().isEmpty()) compose.tap(nextDay)
        compose.tap(book)
        // The cheaper of the seeded prices keeps two players within the demo customer's wallet.
        val price = synchronized(backend.db) { backend.db.seed.m("TeeTimes").l("Prices").minBy { it.s("EffectivePrice")!!.toDouble() }.s("PriceColumnName")!! }
        compose.tap(hasText(price, substring = true) and hasClickAction())
        compose.awaitText(SharedR.string.MidaZoDetails_Title)
        compose.tap(hasText("$players") and hasClickAction())
        compose.tap(hasText(app.getString(SharedR.string.MidaZoDetails_ConfirmBtn)) and hasClickAction())
        // Both screens' buttons read Continue: details leaves first.
        compose.awaitText(SharedR.string.MidaZoAddOns_Title)
        compose.until { app.getString(SharedR.string.MidaZoDetails_Title) !in compose.screenTexts() }
    }
}
