/*
 * Seeds one booked reservation for the demo customer into the in-memory backend, then walks from
 * Home through the profile's bookings to the booking's details screen. Tapping Share must start a
 * chooser that wraps a send intent, and that intent's text must hold the reservation's invite
 * link. Tapping Contact must leave the details screen for one showing the facility's name, and the
 * in-memory chat service must then hold a channel of the customer's with the facility's admin as a
 * member. SignedInBackend supplies the backend, the signed-in session and the facility's zone.
 */
package com.evsara.golfapp

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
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
import backend.MINUTE
import backend.l
import backend.m
import backend.norm
import backend.obj
import backend.s
import com.evsara.golfapp.presentation.ui.app.AppActivity
import io.getstream.chat.android.client.InMemoryChat
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * A booking's details from the profile's bookings, signed in on a phone-sized screen with the device in the
 * facility's time zone: Share opens the share sheet with the booking's text and invite link, and Contact course opens
 * the facility's chat.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BookingDetailsJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend(inFacilityZone = true)
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()
    /**
     * The seeded demo customer, looked up by its email address each time the property is read.
     */
    private val demo: J get() = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }
    private val facilityZone get() = signedIn.facilityZone

    @Test
    fun shareOpensTheShareSheetAndContactCourseTheFacilityChat() {
        // A booking of two players, the demo customer's, tomorrow at nine on North; the facility's chat is on.
        val at = LocalDate.now(facilityZone).plusDays(1).atTime(9, 0)
        // The seeding holds the db's lock, the same lock the other tests take around their reads
        // and writes of it.
        val booking = synchronized(backend.db) {
            backend.db.facility["FacilityChatLevel"] = 2
            val id = backend.db.id()
            // The slot key joins course 1 and the tee time formatted as yyyyMMddHHmm, so nine
            // o'clock gives a key ending in 0900.
            obj(
                "Id" to id, "Owner" to demo["CustomerGuid"], "Slot" to "1-${at.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))}", "CourseId" to 1,
                "GroupSize" to 2, "Price" to 45, "CourseName" to "North", "MidaZoDescription" to "18 Holes", "MidaZoTeeDateTime" to at.format(MINUTE),
                "Amenities" to backend.db.seed.m("TeeTimes")["Amenities"], "Products" to norm(backend.db.seed["AddOns"]), "Players" to ArrayList<String>(),
                "Applied" to ArrayList<J>(), "Booked" to true,
            ).also { backend.db.seed.l("Reservations") += it }["Id"]
        }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.Home_WelcomeTitle)
            // What's New shows over Home on first open and must be closed before the tabs can be
            // tapped.
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.tap(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
            compose.tap(hasText(app.getString(AppR.string.BottomTabs_ProfileTitle)) and hasClickAction())
            compose.tap(hasText(app.getString(AppR.string.Profile_Menu_BookingsTitle)) and hasClickAction())
            compose.awaitText(SharedR.string.BookingList_Title)
            compose.tap(hasText(app.getString(SharedR.string.BookingList_ViewBtn)) and hasClickAction())
            compose.awaitText(SharedR.string.BookingDetails_Title)

            // Activities started earlier are dropped, so the next one peeked at is the share
            // chooser.
            shadowOf(app).clearNextStartedActivities()
            compose.tap(hasText(app.getString(SharedR.string.BookingDetails_ShareBtn)) and hasClickAction())
            val invite = "invite?ReservationId=$booking"
            // The share's work resumes on the main thread: the looper is idled while waiting.
            compose.until { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
            // The chooser carries the actual send intent in EXTRA_INTENT.
            val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(invite))

            compose.tap(hasText(app.getString(SharedR.string.BookingDetails_ContactBtn)) and hasClickAction())
            // The chat with the facility's admin, named after the facility.
            compose.until { app.getString(SharedR.string.BookingDetails_Title) !in compose.screenTexts() && backend.db.facility["Name"] in compose.screenTexts() }
            // The admin's user id is admin_ followed by the facility id, and one of the customer's
            // channels must have that user as a member.
            val admin = "admin_${backend.db.facility["FacilityId"]}"
            assertTrue(InMemoryChat.channelsOf(demo.s("CustomerGuid")!!, null).any { channel -> admin in channel.members.map { it.user.id } })
        }
    }
}
