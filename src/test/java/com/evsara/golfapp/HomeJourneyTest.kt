/*
 * Tests Home's tee-time section, the facility chat and the notification list, each starting once
 * the signed-in app opens on Home in the facility's time zone. Each test first changes the backend
 * under a lock on backend.db, adding taken reservations, a chat level on the facility or two
 * notifications. It then launches AppActivity and drives it by matching texts from resources and
 * seeded values. openHome waits for Home and closes the first page before any tap. tab matches a
 * bottom tab, and bell matches the button beside the welcome title.
 */
package com.evsara.golfapp

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.l
import backend.m
import backend.now
import backend.obj
import backend.s
import com.evsara.golfapp.presentation.ui.app.AppActivity
import io.getstream.chat.android.client.InMemoryChat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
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
 * Home's own jobs, each from a signed-in start on a phone-sized screen with the device in the facility's time zone:
 * the tee-time section's day strip, course filter and next-day button; a message to the facility from its details;
 * a notification's action and a feed notification opening their targets.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class HomeJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * inFacilityZone = true puts the device in the facility's zone, so LocalDate.now(facilityZone)
     * below gives the same day the strip shows.
     */
    @get:Rule
    val signedIn = SignedInBackend(inFacilityZone = true)
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()
    /**
     * Looks up the demo customer again on every read.
     */
    private val demo: J get() = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }
    private val facilityZone get() = signedIn.facilityZone

    @Test
    fun teeTimesOfferTheDayStripTheCourseFilterAndTheNextDay() {
        // Two days from today, in the facility's zone.
        val day = LocalDate.now(facilityZone).plusDays(2)
        // Every South tee time of that day is taken: filtered to South, the day has none.
        synchronized(backend.db) {
            val teeTimes = backend.db.seed.m("TeeTimes")
            val south = backend.db.facility.l("Courses").first { it["Name"] == "South" }["Id"]
            // Slot times start at First and step by EveryMinutes up to and including Last; for
            // example, First 07:00 with EveryMinutes 10 gives 07:00, 07:10, 07:20 and so on. Each
            // slot key is the South course Id, a dash, then the day and time as yyyyMMddHHmm.
            generateSequence(LocalTime.parse(teeTimes.s("First"))) { it.plusMinutes(teeTimes.s("EveryMinutes")!!.toLong()) }
                .takeWhile { it <= LocalTime.parse(teeTimes.s("Last")) }
                .forEach { backend.db.seed.l("Reservations") += obj("Slot" to "$south-${day.atTime(it).format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))}", "GroupSize" to 4) }
        }
        // A Book button showing means the tee times have loaded.
        val book = hasText(app.getString(SharedR.string.VelleVex_BookBtn)) and hasClickAction()
        ActivityScenario.launch(AppActivity::class.java).use {
            openHome()
            compose.until { compose.onAllNodes(book).fetchSemanticsNodes().isNotEmpty() }
            // The day is picked by its short US weekday name and its day of month on the same
            // clickable node.
            compose.tap(hasText(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US)) and hasText("${day.dayOfMonth}") and hasClickAction())
            // That day offers only North.
            compose.until { compose.onAllNodes(book).fetchSemanticsNodes().isNotEmpty() && "South" !in compose.screenTexts() }
            // Opens the course filter and narrows it to South, which has no free tee times that
            // day.
            compose.tap(hasText(app.getString(SharedR.string.CourseFilter_All)) and hasClickAction())
            compose.tap(hasText("South") and hasClickAction())
            // The empty state's button moves on to the next day.
            compose.tap(hasText(app.getString(SharedR.string.VelleVex_EmptyBtn)) and hasClickAction())
            // The next day's South tee times.
            compose.until { compose.onAllNodes(book).fetchSemanticsNodes().isNotEmpty() && "South" in compose.screenTexts() && "North" !in compose.screenTexts() }
        }
    }

    @Test
    fun sendMessageOpensTheFacilityChat() {
        // Set under the lock before the activity starts.
        synchronized(backend.db) { backend.db.facility["FacilityChatLevel"] = 2 }
        ActivityScenario.launch(AppActivity::class.java).use {
            openHome()
            compose.tap(hasText(app.getString(SharedR.string.Course_ViewInfoBtn)) and hasClickAction())
            compose.tap(hasText(app.getString(SharedR.string.CourseDetails_SendMessageBtn)) and hasClickAction())
            // The chat with the facility's admin, named after the facility.
            compose.until { app.getString(SharedR.string.CourseDetails_SendMessageBtn) !in compose.screenTexts() && backend.db.facility["Name"] in compose.screenTexts() }
            // The admin's chat user id is "admin_" followed by the FacilityId.
            val admin = "admin_${backend.db.facility["FacilityId"]}"
            // Checks InMemoryChat directly: some channel of the demo customer must have the admin
            // among its members.
            assertTrue(InMemoryChat.channelsOf(demo.s("CustomerGuid")!!, null).any { channel -> admin in channel.members.map { it.user.id } })
        }
    }

    @Test
    fun notificationsOpenTheirTargets() {
        synchronized(backend.db) {
            // Notification 2 carries a Book Now action with a tee_times link, and notification 3
            // points at FeedItemId 3; both are unread and published now.
            demo.l("Notifications") += listOf(
                obj("Id" to 2, "Title" to "Tee times open", "Description" to "Book your round", "PublishDate" to now(), "IsRead" to false, "Type" to 1,
                    "ActionName" to "Book Now", "Link" to "tee_times", "LinkType" to 1),
                obj("Id" to 3, "Title" to "Alex posted", "Description" to "A new post from your buddy", "PublishDate" to now(), "IsRead" to false, "Type" to 3, "FeedItemId" to 3),
            )
        }
        // The bell is the clickable node that shares a parent with the welcome title.
        val bell = hasClickAction() and hasAnySibling(hasText(app.getString(AppR.string.Home_WelcomeTitle)))
        ActivityScenario.launch(AppActivity::class.java).use {
            openHome()
            compose.tap(bell)
            compose.tap(hasText("Book Now") and hasClickAction())
            // After the action, the tee-time tab must be selected, not only shown.
            compose.until { compose.onAllNodes(tab(AppR.string.BottomTabs_VelleVexTitle) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
            compose.awaitText(SharedR.string.VelleVex_ViewCalendarBtn)

            // Returns to Home, since the bell is matched beside Home's welcome title.
            compose.tap(tab(AppR.string.BottomTabs_HomeTitle))
            compose.tap(bell)
            // Matched as a substring of the node's text.
            compose.tap(hasText("Alex posted", substring = true) and hasClickAction())
            // The post, with its comment field.
            compose.until { compose.screenTexts().containsAll(listOf("Great round on the North course today", app.getString(SharedR.string.Feed_AddCommentLabel))) }
        }
    }

    /**
     * Matches a bottom tab with the given label; Role.Tab tells it apart from other nodes with the
     * same text.
     */
    private fun tab(label: Int) =
        hasText(app.getString(label)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

    /**
     * Waits for Home and for the page titled WhatsNew_Page1_Title, then closes that page so the
     * rest of Home can be tapped.
     */
    private fun openHome() {
        compose.awaitText(AppR.string.Home_WelcomeTitle)
        compose.awaitText(AppR.string.WhatsNew_Page1_Title)
        compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
    }
}
