/*
 * Checks that the yards the app shows for inviting a buddy match the backend's seeded data. The
 * test first reads the amount from the backend and formats both expected strings with it. It then
 * drives the app from launch, past What's new, to the Profile tab, the invite widget and the
 * screen the widget opens. SignedInBackend supplies both the signed-in account and the backend
 * that is read, so the texts match only if the app showed that same value.
 */
package com.evsara.golfapp

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.l
import com.evsara.golfapp.presentation.ui.app.AppActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * Inviting a buddy as the program joins the screens: the Profile tab's invite widget and the invite screen it opens
 * name the yards of the backend's new-customer-invite event.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class InviteBuddyJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    @Test
    fun theInviteNamesTheYardsANewCustomerEarns() {
        // The read is made under the db's lock; single fails the test unless the seed holds
        // exactly one event of that type, and toString gives the text the string formats take.
        val yards = synchronized(backend.db) { backend.db.seed.l("YardEvents").single { it["Type"] == 14 }["Amount"].toString() }
        // The expected title is the resource formatted with the amount, so a text match checks the
        // number shown and not just the label.
        val widget = app.getString(SharedR.string.InviteBuddyWidget_Title, yards)
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
            compose.clickWhenShown(hasText(app.getString(AppR.string.BottomTabs_ProfileTitle)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
            // The widget lies below the profile's menu: scrolled to, then tapped.
            compose.waitUntil(60_000) { compose.onAllNodes(hasText(widget) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            // The wait above only proves the node is in the tree, which may be below the visible
            // area; onNode also fails if two nodes match.
            compose.onNode(hasText(widget) and hasClickAction()).performScrollTo()
            compose.clickWhenShown(hasText(widget) and hasClickAction())
            // The invite screen's title carries the same amount, and the test fails if it does not
            // appear before the timeout.
            compose.waitUntil(60_000) { app.getString(SharedR.string.InviteBuddy_ContentTitle, yards) in compose.screenTexts() }
        }
    }
}
