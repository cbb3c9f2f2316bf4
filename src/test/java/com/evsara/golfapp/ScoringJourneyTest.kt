package com.evsara.golfapp

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.i
import backend.l
import com.evsara.golfapp.presentation.ui.app.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * Keeping score of a round as the program offers it: from a signed-in start, Home's scoring entry
 * asks for a course, the start screen for a tee box and a target score, and the round screen takes
 * the first hole's strokes and moves on to the second hole. The backend holds the round and its
 * score.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ScoringJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    /** The demo customer's rounds on the backend, newest first. */
    private fun rounds(): List<J> = synchronized(backend.db) {
        backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }.l("Rounds").toList()
    }

    private fun firstHole(round: J): J = synchronized(backend.db) { round.l("HoleScores").first { it.i("HoleNumber") == 1 } }

    private fun button(text: Int) = hasText(app.getString(text)) and hasClickAction()

    @Test
    fun aRoundStartedFromHomeKeepsTheFirstHolesScore() {
        val (course, firstTee, firstMode) = synchronized(backend.db) {
            val course = backend.db.facility.l("Courses").first()
            Triple(
                course["Name"] as String,
                backend.db.seed.l("TeeBoxes").first { it["CourseId"] == course["Id"] }.i("Id"),
                backend.db.seed.l("RoundTypes").first().i("Id"),
            )
        }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.Home_WelcomeTitle)
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.clickWhenShown(button(AppR.string.General_Close))
            // The scoring entry sits below the fold of Home's scrolling column.
            compose.tap(button(AppR.string.Home_Scoring_Btn))
            compose.awaitText(SharedR.string.Scoring_SelectCourseTitle)
            compose.clickWhenShown(hasText(course) and hasClickAction() and inCoursePicker())
            // The first tee box is chosen; start asks for a target score in a dialog of its own.
            compose.awaitText(SharedR.string.Scoring_Start_TeeBoxesTitle)
            compose.clickWhenShown(button(SharedR.string.Scoring_Start_StartBtn))
            compose.awaitText(SharedR.string.Scoring_Start_TargetScoreTitle)
            compose.onNode(hasSetTextAction() and inDialog(SharedR.string.Scoring_Start_TargetScoreTitle)).performTextInput("80")
            compose.clickWhenShown(button(SharedR.string.Scoring_Start_StartBtn) and inDialog(SharedR.string.Scoring_Start_TargetScoreTitle))
            // The round opens on hole 1; while no score is set, + saves the shown par as its score.
            compose.awaitText(SharedR.string.Scoring_Round_Title)
            compose.clickWhenShown(hasText("+") and hasClickAction())
            compose.waitUntil(20_000) { (rounds().firstOrNull()?.let(::firstHole)?.i("Score") ?: 0) > 0 }
            compose.clickWhenShown(hasText(">") and hasClickAction())
            val hole2 = "${app.getString(SharedR.string.Scoring_ScoreCard_HoleLabel)} 2"
            compose.waitUntil(20_000) { compose.screenTexts().any { it.startsWith(hole2) } }
        }
        val round = rounds().single()
        assertEquals(course, round["CourseName"])
        // The tee box and the mode the start screen offers first.
        assertEquals(firstTee, round.i("LorreTroId"))
        assertEquals(firstMode, round.i("RoundType"))
        assertEquals("In Progress", round["Status"])
        assertEquals(80, round.i("TargetScore"))
        assertEquals(firstHole(round).i("HolePar"), firstHole(round).i("Score"))
        assertEquals(firstHole(round).i("HolePar"), round.i("TotalScore"))
        assertEquals(1, round.i("TotalHolesPlayed"))
    }
}
