/*
 * Walks the signed-in app from Home's giveaway widget to the entries screen of the seeded
 * giveaway, buys entries in two ways and then checks the backend. toEntries launches AppActivity,
 * closes the first page, taps through the list and the details, and runs the given journey while
 * the activity is still open. Before the checkout journey, the demo customer gets a saved card,
 * and the new delivery address is filled in with type, which finds each field by its label.
 * Results are read through signedIn.demo, and await polls them until the backend shows an entry.
 */
package com.evsara.golfapp

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.i
import backend.l
import backend.m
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
 * Entering the seeded active giveaway through the screens, from Home's giveaway widget on a phone-sized screen:
 * with yards alone, and with cash at its checkout, shipped to an address entered there.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class GiveawayJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    @Test
    fun giveawayIsEnteredWithYards() {
        toEntries {
            // Each option tells the entries it includes, as its name says.
            compose.until { listOf("1 entries", "10 entries").all { it in compose.screenTexts() } }
            // The first entry, chosen from the start, costs yards alone.
            compose.tap(hasText(app.getString(SharedR.string.GiveawayEntries_PayBtn, ""), substring = true) and hasClickAction())
            compose.awaitText(SharedR.string.Giveaway_EntrySuccessful_Title)
            // await repeats the read until the list is non-empty; exactly one entry, with
            // RedemptionId 1, is expected.
            assertEquals(listOf(1), await({ signedIn.demo { c -> c.l("GiveawayEntries").map { it.i("RedemptionId") } } }) { it.isNotEmpty() })
            // The demo customer's Yards balance after the entry paid with yards alone.
            assertEquals(1100, signedIn.demo { it.i("Yards") })
        }
    }

    @Test
    fun giveawayEntriesAreBoughtAtCheckoutAndShippedToTheAddressEntered() {
        // Gives the demo customer a saved card before launch, so the checkout has a card whose CVV
        // is typed below.
        signedIn.giveDemoASavedCard()
        toEntries {
            // The entry with a cash part goes to the checkout.
            compose.tap(hasText("$5.00", substring = true) and hasClickAction())
            compose.tap(button(SharedR.string.General_Continue))
            compose.tap(button(SharedR.string.DeliveryMethod_NewAddressBtn))
            compose.awaitText(SharedR.string.DeliveryAddress_NewTitle)
            type(SharedR.string.DeliveryAddress_FirstNameLabel, "Dana")
            type(SharedR.string.DeliveryAddress_LastNameLabel, "Demo")
            type(SharedR.string.DeliveryAddress_Address1Label, "9 Elm Street")
            type(SharedR.string.DeliveryAddress_CityLabel, "Springfield")
            type(SharedR.string.DeliveryAddress_StateLabel, "IL")
            type(SharedR.string.DeliveryAddress_PostalCodeLabel, "62704")
            type(SharedR.string.DeliveryAddress_PhoneNumberLabel, "5550199")
            compose.tap(button(SharedR.string.DeliveryAddress_AddBtn), last = true)
            // The new address shows on the checkout, and its text starts with the street line
            // typed above.
            compose.waitUntil(60_000) { compose.screenTexts().any { it.startsWith("9 Elm Street") } }
            type(SharedR.string.PaymentMethod_EnterCvvLabel, "123")
            compose.tap(hasText(app.getString(SharedR.string.GiveawayEntries_PayBtn, ""), substring = true) and hasClickAction())
            compose.awaitText(SharedR.string.Giveaway_EntrySuccessful_Title)
            // Close leads back to the giveaway list.
            compose.tap(button(SharedR.string.General_Close), last = true)
            compose.awaitText(SharedR.string.GiveawayList_ActiveTab_Title)
            // The checkout title must also be gone, so the entries are not read while the checkout
            // is still on screen.
            compose.waitUntil(10_000) { app.getString(SharedR.string.GiveawayCheckout_Title) !in compose.screenTexts() }
            // One entry again, this time with RedemptionId 2.
            assertEquals(listOf(2), await({ signedIn.demo { c -> c.l("GiveawayEntries").map { it.i("RedemptionId") } } }) { it.isNotEmpty() })
            // The giveaway counts the entries that the option bought includes.
            compose.tap(button(SharedR.string.GiveawayList_ItemCta_EnterAgain))
            // windowed(2) pairs neighbouring screen texts, so the check holds only where the
            // entries label is directly followed by "10".
            compose.until { compose.screenTexts().windowed(2).any { it == listOf(app.getString(SharedR.string.GiveawayDetails_EntriesLabel), "10") } }
            // The shipping street and phone stored on the demo customer must match the ones typed
            // at checkout.
            assertEquals("9 Elm Street" to "5550199", signedIn.demo { it.m("ShippingAddress").m("Address").s("Address1") to it.m("ShippingAddress").s("Phone") })
        }
    }

    /** AppActivity signed in, from Home's giveaway widget through the list and the giveaway to its entries. */
    private fun toEntries(journey: () -> Unit) = ActivityScenario.launch(AppActivity::class.java).use {
        compose.awaitText(AppR.string.WhatsNew_Page1_Title)
        compose.tap(button(AppR.string.General_Close))
        // The widget is tapped only after the first page has gone, so that page cannot take the
        // tap.
        compose.waitUntil(10_000) { app.getString(AppR.string.WhatsNew_Page1_Title) !in compose.screenTexts() }
        compose.tap(button(SharedR.string.Giveaway_ActiveWidget_Btn))
        compose.tap(button(SharedR.string.GiveawayList_ItemCta_EnterNow))
        compose.tap(button(SharedR.string.GiveawayDetails_EnterBtn))
        compose.awaitText(SharedR.string.GiveawayEntries_Title)
        journey()
    }

    /**
     * Matches a clickable node whose text is the resource's string.
     */
    private fun button(text: Int) = hasText(app.getString(text)) and hasClickAction()

    /** Types [value] into the field labelled [label], which shows on screen. */
    private fun type(label: Int, value: String) {
        // hasText on an editable node finds the field whose label shows that string.
        val field = hasSetTextAction() and hasText(app.getString(label))
        compose.waitUntil(60_000) { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        // A field outside any scrolling container cannot be scrolled to. That failure is ignored,
        // and assertIsDisplayed below fails the test if the field is still off screen.
        runCatching { compose.onAllNodes(field).onFirst().performScrollTo() }
        compose.onAllNodes(field).onFirst().assertIsDisplayed().performTextInput(value)
    }
}
