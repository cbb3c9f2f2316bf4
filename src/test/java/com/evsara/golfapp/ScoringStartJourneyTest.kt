/*
 * Drives AppActivity against the SignedInBackend replacement, from Home to the round's start
 * screen. launchHome opens Home and closes the what's-new sheet; pickCourseFromHome then opens the
 * course picker, waits for its list and picks the course. Each test calls them in that order
 * inside the scenario's use block. The backend's db is read under its own lock.
 */
package com.evsara.golfapp

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.i
import backend.l
import com.evsara.golfapp.presentation.ui.app.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * Starting a round from Home on a phone: the course picker opens each time it is asked for, and
 * the start screen's Mode field opens its menu on a tap.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ScoringStartJourneyTest {
    /**
     * The rule launches nothing; ActivityScenario starts the activity, and the rule only finds and
     * waits on its nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    /**
     * toList copies the rounds under the lock, so the caller reads them after the lock is
     * released.
     */
    private fun rounds(): List<J> = synchronized(backend.db) {
        backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }.l("Rounds").toList()
    }

    private fun button(text: Int) = hasText(app.getString(text)) and hasClickAction()

    /**
     * Limited to the picker's window, so a "North" text elsewhere on screen is never clicked.
     */
    private val course get() = hasText("North") and hasClickAction() and inCoursePicker()
    /**
     * The picker's driving-range entry; once it shows, the picker's list has loaded.
     */
    private val rangeOption get() = "${app.getString(SharedR.string.SolriNo_OptionTitle)} - Main range"

    /** Home after the what's-new sheet is closed: "Start round" asks for a course. */
    private fun pickCourseFromHome() {
        // tap clicks through the node's own click action, since the scoring entry lies below the
        // fold of Home's column.
        compose.tap(button(AppR.string.Home_Scoring_Btn))
        compose.until { rangeOption in compose.screenTexts() }
        compose.clickWhenShown(course)
        compose.awaitText(SharedR.string.Scoring_Start_TeeBoxesTitle)
    }

    /**
     * also returns the scenario, so the caller closes it with use.
     */
    private fun launchHome(): ActivityScenario<AppActivity> = ActivityScenario.launch(AppActivity::class.java).also {
        compose.awaitText(AppR.string.Home_WelcomeTitle)
        compose.awaitText(AppR.string.WhatsNew_Page1_Title)
        compose.clickWhenShown(button(AppR.string.General_Close))
    }

    @Test
    fun theCoursePickerOpensAgainAfterACourseWasPicked() {
        launchHome().use { scenario ->
            pickCourseFromHome()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.awaitText(AppR.string.Home_WelcomeTitle)
            // Idles first, so a picker that reopened by itself would already show when the next
            // line looks.
            compose.waitForIdle()
            // Back on Home the picker stays closed until it is asked for; then it offers the
            // course and the driving range again, and the course leads to its start screen.
            assertFalse(rangeOption in compose.screenTexts())
            pickCourseFromHome()
        }
    }

    @Test
    fun theModeFieldOpensItsMenuOnATap() {
        val practice = synchronized(backend.db) { backend.db.seed.l("RoundTypes").first { it["Name"] == "Practice" } }
        launchHome().use {
            pickCourseFromHome()
            // The tap on the Mode label opens its menu, where Practice is the option chosen.
            compose.clickWhenShown(hasText(app.getString(SharedR.string.Scoring_Start_ModesLabel)))
            compose.clickWhenShown(hasText("Practice") and hasClickAction())
            compose.clickWhenShown(button(SharedR.string.Scoring_Start_StartBtn))
            compose.awaitText(SharedR.string.Scoring_Start_TargetScoreTitle)
            // The Start button's text shows both on the screen and in the dialog; inDialog keeps
            // to the dialog.
            compose.onNode(hasSetTextAction() and inDialog(SharedR.string.Scoring_Start_TargetScoreTitle)).performTextInput("80")
            compose.clickWhenShown(button(SharedR.string.Scoring_Start_StartBtn) and inDialog(SharedR.string.Scoring_Start_TargetScoreTitle))
            compose.awaitText(SharedR.string.Scoring_Round_Title)
            // Waits for the round on the backend itself, not only for the round screen.
            compose.waitUntil(20_000) { rounds().isNotEmpty() }
        }
        // single fails unless exactly one round was stored.
        assertEquals(practice.i("Id"), rounds().single().i("RoundType"))
    }
}
