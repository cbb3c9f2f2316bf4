/*
 * Posts two scores through the app and checks what reaches the backend. postScore goes from Home
 * through the floating button, the course picker and the post-score form to the summary.
 * scorePosts reads the posted scores back from the backend's feed seed. The test posts 41 and then
 * 45, waiting each time for the backend's count to grow, so the final assertion expects the scores
 * in the order they were posted. Each call to postScore starts on Home, so the app must return
 * there after a post.
 */
package com.evsara.golfapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.i
import backend.l
import backend.m
import com.evsara.golfapp.presentation.ui.app.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * Posting a played round's score on a phone: the floating Score button's "Post round" asks for a
 * course, the post-score screen takes the score, and the summary of each posted round posts it to
 * the feed.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PostScoreJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    /**
     * Keeps the feed entries of one type and maps each to its Score entry, reading under the same
     * lock on the db as the other journey tests.
     */
    private fun scorePosts(): List<J> = synchronized(backend.db) { backend.db.seed.l("Feed").filter { it["Type"] == 2 }.map { it.m("Score") } }

    private fun button(text: Int) = hasText(app.getString(text)) and hasClickAction()

    /** Posts [score] for the North course from Home and returns the texts of its summary. */
    private fun postScore(score: String): List<String> {
        val post = app.getString(SharedR.string.Scoring_Post_Title)
        // The floating button opens to its items first.
        compose.clickWhenShown(button(SharedR.string.Scoring_Score_Title) and !hasText(post) and !hasText(app.getString(SharedR.string.Scoring_GPS_Title)))
        // Once the floating button is open, its Post item is tapped; the first click left out
        // nodes with the Post or GPS text so that it hit the closed button itself.
        compose.clickWhenShown(hasText(post) and hasClickAction())
        compose.clickWhenShown(hasText("North") and hasClickAction() and inCoursePicker())
        compose.awaitText(SharedR.string.PostScore_Title)
        // Matching the label together with the set-text action selects the field and not the
        // label's own text node.
        compose.onNode(hasSetTextAction() and hasText(app.getString(SharedR.string.PostScore_ScoreLabel))).performTextInput(score)
        // This fails at once if the button is not shown, while the click below waits until
        // isEnabled holds after the score is typed.
        compose.onNode(button(SharedR.string.PostScore_PostScoreBtn)).assertIsDisplayed()
        compose.clickWhenShown(button(SharedR.string.PostScore_PostScoreBtn) and isEnabled())
        compose.awaitText(SharedR.string.Scoring_Summary_PostToFeed)
        // All screen texts of the summary are returned so that the caller can check which score it
        // shows.
        return compose.screenTexts()
    }

    @Test
    fun eachPostedScoreShowsInItsSummaryAndGoesToTheFeed() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.Home_WelcomeTitle)
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.clickWhenShown(button(AppR.string.General_Close))
            assertTrue("41" in postScore("41"))
            compose.clickWhenShown(button(SharedR.string.Scoring_Summary_PostBtn))
            // The count in the backend must reach one before the second post starts, and the app
            // must then be back on Home.
            compose.waitUntil(20_000) { scorePosts().size == 1 }
            compose.awaitText(AppR.string.Home_WelcomeTitle)
            val second = postScore("45")
            assertTrue("45" in second)
            // The second summary must not still show 41, so each summary shows only its own round.
            assertFalse("41" in second)
            compose.clickWhenShown(button(SharedR.string.Scoring_Summary_PostBtn))
            compose.waitUntil(20_000) { scorePosts().size == 2 }
        }
        // Read after the activity has closed: the backend holds both scores, in the order they
        // were posted.
        assertEquals(listOf(41, 45), scorePosts().map { it.i("Score") })
    }
}
