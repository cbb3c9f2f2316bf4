/*
 * Opens Settings from the profile tab, turns the daily yards reminder on in its sheet and saves,
 * then turns it off and saves again. After each save it waits for the sheet to close and for
 * Settings' Off label to disappear or come back. It then reads the reminders repository from the
 * application's own component, which must give a reminder after the first save and null after the
 * second.
 */
package com.evsara.golfapp

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evsara.golfapp.presentation.ui.app.AppActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * The daily yards reminder from Settings: saved, Settings shows its time and the entry opens again; switched off and
 * saved, Settings shows Off. The reminder is kept where the app stores it.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DailyYardsReminderJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()
    /**
     * Taken from the application's own component, so it reads the same stored reminder that the
     * screens write.
     */
    private val reminders get() = (app.generatedComponent() as SingletonCImpl).remindersRepositoryProvider.get()

    @Test
    fun savedReminderShowsInSettingsAndReopens() {
        val off = app.getString(SharedR.string.Settings_DailyYardsReminderDisabled)
        val entry = hasText(app.getString(SharedR.string.Settings_DailyYardsReminderTitle)) and hasClickAction()
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
            // The profile tab is matched by its Tab role as well as its text, so the click lands
            // on the bottom bar's tab.
            compose.clickWhenShown(hasText(app.getString(AppR.string.BottomTabs_ProfileTitle)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
            // The menu's last entries lie below the fold: Settings is scrolled into view first.
            val settings = hasText(app.getString(AppR.string.Profile_Menu_Settings)) and hasClickAction()
            // The scroll needs the node to be present in the tree, so the test first waits for it.
            compose.waitUntil(60_000) { compose.onAllNodes(settings).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(settings).onFirst().performScrollTo()
            compose.clickWhenShown(settings)
            // Off shows while no reminder is saved, which is the starting state this test expects.
            compose.waitUntil(60_000) { off in compose.screenTexts() }

            compose.clickWhenShown(entry)
            compose.awaitText(SharedR.string.YardsClaimed_DailyReminder_Title)
            // The toggle flips the reminder: on in this pass, and off in the second.
            compose.clickWhenShown(isToggleable())
            compose.clickWhenShown(hasText(app.getString(SharedR.string.General_Save)) and hasClickAction())
            // The sheet closes itself on Save; Settings then shows the saved time.
            compose.waitUntil(60_000) { app.getString(SharedR.string.YardsClaimed_DailyReminder_Title) !in compose.screenTexts() && off !in compose.screenTexts() }
            // runBlocking waits on the repository's suspend read, and a non-null result means the
            // reminder was stored.
            assertNotNull(runBlocking { reminders.getDailyYardsReminder() })

            compose.clickWhenShown(entry)
            compose.awaitText(SharedR.string.YardsClaimed_DailyReminder_Title)
            compose.clickWhenShown(isToggleable())
            compose.clickWhenShown(hasText(app.getString(SharedR.string.General_Save)) and hasClickAction())
            // The second save must bring Off back, and the repository must then hold no reminder.
            compose.waitUntil(60_000) { app.getString(SharedR.string.YardsClaimed_DailyReminder_Title) !in compose.screenTexts() && off in compose.screenTexts() }
            assertNull(runBlocking { reminders.getDailyYardsReminder() })
        }
    }
}
