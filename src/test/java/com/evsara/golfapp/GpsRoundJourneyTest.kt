/*
 * Runs GPS round journeys from Home with the device's location fixed on the course, then checks
 * the round and the feed post in the backend. A Robolectric shadow replaces the location client's
 * requestLocationUpdates, so the app's request is answered with one fix at PLAYER_LATITUDE and
 * PLAYER_LONGITUDE. startRound picks the North course, a tee box and a target of 80. One test
 * compares the tee line's yards with a distance worked out from the seeded tee location; the other
 * ends the round with a score and posts it. Backend data is read under a lock on backend.db.
 */
package com.evsara.golfapp

import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.d
import backend.i
import backend.l
import backend.m
import com.evsara.golfapp.presentation.ui.app.AppActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/** Where the player stands: on the first fairway of the North course, south of its green. */
private const val PLAYER_LATITUDE = 41.8815
private const val PLAYER_LONGITUDE = -87.63

/**
 * Google Play services' fused location provider, which Robolectric lacks: the client the app gets
 * from LocationServices answers a request for updates with one fix where the player stands.
 */
@Implements(className = "com.google.android.gms.internal.location.zzbi", isInAndroidSdk = false)
class ShadowFusedLocationProviderClient {
    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        // A single fix with 5 metres of accuracy, at the player's position.
        val fix = Location("fused").apply { latitude = PLAYER_LATITUDE; longitude = PLAYER_LONGITUDE; accuracy = 5f }
        // Posting to the caller's looper delivers the fix after this call returns, on the thread
        // the app asked for; no further fixes follow.
        Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
        // The returned task is already complete, so a caller waiting on it goes on at once.
        return Tasks.forResult(null)
    }
}

/**
 * A GPS round started from Home on a phone, with the player on the course: the round screen
 * measures the way back to the chosen tee box, and a finished round is posted to the feed.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowFusedLocationProviderClient::class])
class GpsRoundJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    /**
     * toList copies the rounds, so callers can read them after the lock is released.
     */
    private fun rounds(): List<J> = synchronized(backend.db) {
        backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }.l("Rounds").toList()
    }

    private fun button(text: Int) = hasText(app.getString(text)) and hasClickAction()

    /** From Home: "Start round", the North course, [teeBox] and a target of 80 open the round on hole 1. */
    private fun startRound(teeBox: String) {
        compose.awaitText(AppR.string.Home_WelcomeTitle)
        compose.awaitText(AppR.string.WhatsNew_Page1_Title)
        compose.clickWhenShown(button(AppR.string.General_Close))
        compose.tap(button(AppR.string.Home_Scoring_Btn))
        compose.clickWhenShown(hasText("North") and hasClickAction() and inCoursePicker())
        compose.awaitText(SharedR.string.Scoring_Start_TeeBoxesTitle)
        compose.clickWhenShown(hasText(teeBox) and hasClickAction())
        compose.clickWhenShown(button(SharedR.string.Scoring_Start_StartBtn))
        compose.awaitText(SharedR.string.Scoring_Start_TargetScoreTitle)
        // The target is typed into the field of the dialog titled Scoring_Start_TargetScoreTitle,
        // and the Start button below is matched inside that same dialog, not the screen behind it.
        compose.onNode(hasSetTextAction() and inDialog(SharedR.string.Scoring_Start_TargetScoreTitle)).performTextInput("80")
        compose.clickWhenShown(button(SharedR.string.Scoring_Start_StartBtn) and inDialog(SharedR.string.Scoring_Start_TargetScoreTitle))
        compose.awaitText(SharedR.string.Scoring_Round_Title)
        // A clickable "+" marks the round screen as ready for the tests.
        compose.until { compose.onAllNodes(hasText("+") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theTeeLineShowsTheWayBackToTheChosenTeeBox() {
        // Finds the White tee box of course 1 and its entry among the first hole's
        // LorreTroLocations, matched by LorreTroId.
        val (white, tee) = synchronized(backend.db) {
            val white = backend.db.seed.l("TeeBoxes").first { it["CourseId"] == 1 && it["Name"] == "White" }
            val firstHole = backend.db.seed.l("Holes").first { it["CourseId"] == 1 && it["Number"] == 1 }
            white to firstHole.l("LorreTroLocations").first { it["LorreTroId"] == white["Id"] }
        }
        // Due south of the player: the great-circle distance is the latitude difference.
        val yards = (Math.toRadians(PLAYER_LATITUDE - tee.d("Latitude")) * 6_371_008.8 / 0.9144).roundToInt()
        ActivityScenario.launch(AppActivity::class.java).use {
            startRound("White")
            // The shown text must equal "White: " followed by the yards, so a result one yard off
            // fails.
            compose.waitUntil(20_000) { "White: $yards" in compose.screenTexts() }
        }
        // single() also requires that exactly one round was created.
        assertEquals(white["Id"], rounds().single()["LorreTroId"])
    }

    @Test
    fun aFinishedRoundPostedFromItsSummaryIsOnTheFeed() {
        ActivityScenario.launch(AppActivity::class.java).use {
            startRound("Blue")
            // No hole is scored yet: ending the round asks for its score.
            compose.clickWhenShown(button(SharedR.string.Scoring_Round_EndRoundBtn))
            compose.awaitText(SharedR.string.Scoring_EndRound_EnterScoreTitle)
            // The score 40 goes into the first editable field of the score entry.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("40")
            compose.clickWhenShown(button(SharedR.string.Scoring_EndRound_EnterScoreBtn) and isEnabled())
            // Save is enabled once the round's score card has loaded.
            compose.clickWhenShown(button(SharedR.string.Scoring_EndRound_SaveBtn) and isEnabled())
            // "Post to feed" is on: the button posts.
            compose.awaitText(SharedR.string.Scoring_Summary_PostToFeed)
            compose.clickWhenShown(button(SharedR.string.Scoring_Summary_PostBtn))
            // Keeps the scenario open until the backend's Feed holds an entry of Type 2.
            compose.waitUntil(20_000) { synchronized(backend.db) { backend.db.seed.l("Feed").any { it["Type"] == 2 } } }
        }
        val round = rounds().single()
        // The post's Score object holds the round's score and course name.
        val post = synchronized(backend.db) { backend.db.seed.l("Feed").single { it["Type"] == 2 }.m("Score") }
        assertEquals("Completed", round["Status"])
        assertEquals(40, post.i("Score"))
        assertEquals("North", post["CourseName"])
    }
}
