/*
 * Books one tee time from Home to the booking-completed sheet with the default SignedInBackend,
 * then checks the backend until the booking exists. The screens come in a fixed order: the
 * tee-times tab, Book, a price, details, add-ons, then checkout paid from the wallet. The price is
 * read from the seeded data before launch, under the db lock, and the test taps the text that
 * price's button carries.
 */
package com.evsara.golfapp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.b
import backend.l
import backend.m
import backend.s
import com.evsara.golfapp.presentation.ui.app.AppActivity
import com.evsara.shared.repository.await
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * Booking a tee time through the screens: the tee-times tab offers the day's tee times, Book asks for a price,
 * the details screen holds the tee time, checkout pays it from the wallet, and the booking is confirmed.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TeeTimeJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()
    /**
     * Reads customers without the lock; here it is called only inside the synchronized block
     * below.
     */
    private val demo: J get() = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }

    @Test
    fun teeTimeIsBookedThroughCheckout() {
        val players = 1
        // The cheaper of the seeded prices keeps the booking within the demo customer's wallet.
        val price = synchronized(backend.db) { backend.db.seed.m("TeeTimes").l("Prices").minBy { it.s("EffectivePrice")!!.toDouble() }.s("PriceColumnName")!! }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.Home_WelcomeTitle)
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            // The what's-new sheet must be closed before the tab bar can be reached.
            compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
            compose.clickWhenShown(hasText(app.getString(AppR.string.BottomTabs_VelleVexTitle)) and hasClickAction())

            // Late in the day today has no tee time left: the empty list offers the next day.
            val book = hasText(app.getString(SharedR.string.VelleVex_BookBtn)) and hasClickAction()
            val nextDay = hasText(app.getString(SharedR.string.VelleVex_EmptyBtn)) and hasClickAction()
            compose.waitUntil(60_000) { compose.onAllNodes(book).fetchSemanticsNodes().isNotEmpty() || compose.onAllNodes(nextDay).fetchSemanticsNodes().isNotEmpty() }
            // Next day is tapped only when no Book button shows; Book is then tapped on that day's
            // list.
            if (compose.onAllNodes(book).fetchSemanticsNodes().isEmpty()) compose.clickWhenShown(nextDay)
            compose.clickWhenShown(book)
            // Matched as a substring, since the price button's text holds more than the column
            // name.
            compose.clickWhenShown(hasText(price, substring = true) and hasClickAction())

            compose.awaitText(SharedR.string.MidaZoDetails_Title)
            // Continue holds the tee time only once a player count is chosen.
            compose.clickWhenShown(hasText("$players") and hasClickAction())
            compose.clickWhenShown(hasText(app.getString(SharedR.string.MidaZoDetails_ConfirmBtn)) and hasClickAction())

            // The held tee time offers its add-ons; none is chosen. Both screens' buttons read Continue: details leaves first.
            compose.awaitText(SharedR.string.MidaZoAddOns_Title)
            compose.waitUntil(60_000) { app.getString(SharedR.string.MidaZoDetails_Title) !in compose.screenTexts() }
            compose.clickWhenShown(hasText(app.getString(SharedR.string.MidaZoAddOns_ContinueBtn)) and hasClickAction())

            compose.awaitText(SharedR.string.MidaZoCheckout_Title)
            // The wallet is listed, and preselected, once its balance has loaded: paid from it, no card is needed.
            val balance = app.getString(SharedR.string.SelectPaymentMethod_BrasaVioSubtitle, "")
            compose.waitUntil(60_000) { compose.screenTexts().any { it.startsWith(balance) } }
            // PayBtn, formatted with an empty amount and matched as a substring, finds the button
            // whatever amount it shows.
            compose.clickWhenShown(hasText(app.getString(SharedR.string.MidaZoCheckout_PayBtn, ""), substring = true) and hasClickAction())
            compose.awaitText(SharedR.string.MidaZoCheckout_BookingCompleted_Title)

            // Passes when the demo customer has exactly one booked reservation and its GroupSize
            // equals players, here 1.
            await({ synchronized(backend.db) { backend.db.seed.l("Reservations").filter { it["Owner"] == demo["CustomerGuid"] && it.b("Booked") } } }) { it.size == 1 && it[0]["GroupSize"] == players }
        }
    }
}
