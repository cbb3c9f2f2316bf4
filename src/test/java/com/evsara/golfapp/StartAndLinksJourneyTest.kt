/*
 * Drives AppActivity under Robolectric through start-up and deep-link journeys, then checks what
 * the screen shows and what the in-memory backend stored. Each test launches the activity itself
 * with ActivityScenario, finds nodes with Compose matchers built from string resources, and reads
 * backend.db under its lock to assert results. A deep link is simulated by setting
 * BranchServers.linkData and then calling launchWithLink, so the data must be set first. Mailed
 * codes and reset links are read back from standard output, which keepBackendLog copies into log
 * before each test and restoreOut puts back after it.
 */
package com.evsara.golfapp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.i
import backend.list
import backend.m
import com.evsara.golfapp.presentation.ui.app.AppActivity
import java.io.PrintStream
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.evsara.golfapp.presentation.R as AppR
import com.evsara.shared.presentation.R as SharedR

/**
 * What a customer meets before and around Home: links handed in by Branch, the what's-new sheet,
 * the update screen, and signed out, a new e-mail on its way to an account, the privacy policy on
 * that way and a reset-password link from the mail.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartAndLinksJourneyTest {
    /**
     * An empty rule attaches to no activity, so each test starts AppActivity on its own and can
     * launch it twice or with an Intent.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Supplies the signed-in backend whose db every assertion reads; the sign-on tests first sign
     * the demo customer out.
     */
    @get:Rule
    val signedIn = SignedInBackend()
    /**
     * A getter, so the rule's backend is read when it is used rather than when the test instance
     * is built.
     */
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()
    /**
     * The real stdout, kept before any test swaps it, so restoreOut can put it back and the
     * copying stream still prints through it.
     */
    private val out = System.out
    /**
     * StringBuffer's methods are synchronized, so lines appended while a test reads log are never
     * half-written.
     */
    private val log = StringBuffer()

    @Before
    fun keepBackendLog() {
        // What the backend writes, its mails among it, is kept to be read.
        System.setOut(object : PrintStream(out, true) {
            // Each logged line goes both to the real stream, with autoflush, and into log with a
            // newline; print without a newline, or println of a primitive, reaches only out.
            override fun println(x: String?) = super.println(x.also { log.append(it).append('\n') })
            // Objects are routed through toString into the String overload so they are logged too;
            // a null becomes the text null.
            override fun println(x: Any?) = println(x.toString())
        })
    }

    /**
     * Runs after every test, failing ones included, so later output no longer goes through a log
     * owned by a finished instance.
     */
    @After
    fun restoreOut() = System.setOut(out)

    private fun text(id: Int) = app.getString(id)

    /**
     * Only enabled, clickable nodes whose whole text equals the resource match, so a disabled
     * button is passed over while its screen is still getting ready.
     */
    private fun button(id: Int) = hasText(text(id)) and hasClickAction() and isEnabled()

    private fun field(label: Int) = hasSetTextAction() and hasText(text(label))

    private fun type(label: Int, value: String) {
        try {
            // On a timeout the texts on screen are printed before the error is rethrown, so the
            // failure shows which screen was reached.
            compose.waitUntil(60_000) { compose.onAllNodes(field(label)).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            println("waiting for the field '${text(label)}', screen texts: ${compose.screenTexts()}")
            throw e
        }
        // Types into the first match when several nodes carry the same label.
        compose.onAllNodes(field(label)).onFirst().performTextInput(value)
    }

    /** Waits for [shown] among the texts on screen; on a timeout the texts shown are printed. */
    private fun awaitShown(shown: String) {
        try {
            compose.waitUntil(60_000) { compose.screenTexts().any { it.contains(shown) } }
        } catch (e: Throwable) {
            println("waiting for '$shown', screen texts: ${compose.screenTexts()}")
            throw e
        }
    }

    /**
     * Reads under the db lock like every other db read here; single throws if no customer, or more
     * than one, has the address, so the addresses these tests make must stay unique.
     */
    private fun customer(email: String): J = synchronized(backend.db) { backend.db.customers.single { it["EmailAddress"] == email } }

    /** Starts the app with Branch's link, as the system does when the link is opened. */
    private fun launchWithLink() =
        ActivityScenario.launch<AppActivity>(Intent(app, AppActivity::class.java).setData(Uri.parse(BranchServers.LINK)))

    /** The sign-on codes mailed to [email], oldest first. */
    private fun codes(email: String) =
        Regex("email to ${Regex.escape(email)}: sign-on code (\\d+)").findAll(log).map { it.groupValues[1] }.toList()

    /** Types [email] on Welcome and goes on to the code screen, which mails a second code once it opens. */
    private fun signOnWith(email: String) {
        compose.awaitText(AppR.string.Welcome_Subtitle)
        type(AppR.string.Welcome_EmailTitle, email)
        compose.clickWhenShown(button(AppR.string.Welcome_NextBtn))
        compose.awaitText(SharedR.string.SignOnCode_Note)
        // The paused main looper runs delayed posts only once its clock moves, so a second is
        // advanced for the code screen's own work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly two codes: one from Next and one from the opened screen; a second sign-on with
        // the same address in the same test would never match size == 2.
        compose.waitUntil(20_000) { codes(email).size == 2 }
        // The new code is in; the screen has taken it in once its resend button is back.
        compose.waitUntil(20_000) { compose.onAllNodes(button(SharedR.string.SignOnCode_ResendCodeBtn)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A new e-mail reaches "Create account" through the mailed code. */
    private fun reachCreateAccount(email: String) {
        signOnWith(email)
        // The last of the codes is typed, the one the screen sent after it opened.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(codes(email).last())
        compose.clickWhenShown(button(SharedR.string.General_Continue))
        compose.awaitText(AppR.string.CreateAccount_Title)
    }

    /** Taps [span] inside the first text that holds it, where that part of the text is drawn. */
    private fun tapTextSpan(span: String) {
        // The node must offer GetTextLayoutResult so it can report where each character was drawn.
        val node = hasText(span, substring = true) and SemanticsMatcher.keyIsDefined(SemanticsActions.GetTextLayoutResult)
        compose.waitUntil(60_000) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        // Lets layout settle before it is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val layouts = mutableListOf<TextLayoutResult>()
        // Invoking the action fills layouts with the node's current layout; single() below fails
        // if it holds none or several.
        compose.onAllNodes(node).onFirst().fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // The box of the span's middle character: for a 14-character span starting at index 40,
        // that is index 40 + 7 = 47; indexOf gives -1 when the layout's text lacks the span.
        val box = layouts.single().getBoundingBox(layouts.single().layoutInput.text.indexOf(span) + span.length / 2)
        // Taps the centre of that character so the tap lands inside the span rather than at the
        // node's centre.
        compose.onAllNodes(node).onFirst().performTouchInput { click(box.center) }
    }

    /**
     * Depth-first: a WebView is returned without looking inside it, a ViewGroup yields its
     * children's WebViews in child order, and any other view yields nothing.
     */
    private fun View.webViews(): List<WebView> =
        if (this is WebView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).webViews() } }.orEmpty()

    /** A marketing link opens its screen: Branch hands the link's data to the app, which opens the yards store. */
    @Test
    fun aMarketingLinkOpensTheYardsStore() {
        // Set before the launch, so the link the activity receives already carries this data.
        BranchServers.linkData = JSONObject().put("UrlType", 4).put("MarketingLinkType", 7)
        launchWithLink().use {
            awaitShown("Sleeve of balls")
        }
    }

    /** A buddy's invitation link makes the two buddies, and its sheet leads to the buddy list. */
    @Test
    fun aBuddyInvitationLinkLeadsToTheBuddies() {
        val sam = customer("sam@example.com")
        // The link carries the other customer's Id and CustomerGuid.
        BranchServers.linkData = JSONObject().put("UrlType", 5).put("BuddyId", sam["Id"]).put("Guid", sam["CustomerGuid"])
        launchWithLink().use {
            awaitShown("You're buddies")
            compose.clickWhenShown(button(SharedR.string.SharedInvitation_ViewBuddiesCta))
            compose.awaitText(SharedR.string.BuddyList_Title)
            awaitShown("Sam")
        }
        // Checked after the scenario closes: the backend, not only the screen, must list the new
        // buddy in the demo customer's Buddies.
        assertTrue(sam.i("Id") in customer("demo@example.com").list<Int>("Buddies"))
    }

    /** Closing what's new stores that it was seen: the next start shows Home without it. */
    @Test
    fun whatsNewClosedStaysClosed() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(AppR.string.WhatsNew_Page1_Title)
            compose.clickWhenShown(button(AppR.string.General_Close))
            // The sheet must be gone before the scenario closes, so closing it, and storing that
            // it was seen, happen within this launch.
            compose.waitUntil(60_000) { text(AppR.string.WhatsNew_Page1_Title) !in compose.screenTexts() }
        }
        // A second launch in the same test keeps whatever the first one stored.
        ActivityScenario.launch(AppActivity::class.java).use {
            // Home's tee times come from the backend, after what's new has read whether it was seen.
            compose.awaitText(SharedR.string.VelleVex_BookBtn)
            assertTrue(text(AppR.string.WhatsNew_Page1_Title) !in compose.screenTexts())
        }
    }

    /** A recommended update is offered above the bottom bar: Later closes it and Home stays. */
    @Test
    fun theUpdateScreensLaterAnswers() {
        // One above this build's VERSION_CODE, e.g. build 57 sees 58; it is set under the lock
        // before launch so the first read already sees it.
        synchronized(backend.db) { backend.db.seed.m("Version")["AndroidOptionalVersion"] = BuildConfig.VERSION_CODE + 1 }
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.awaitText(SharedR.string.Update_Title)
            compose.clickWhenShown(button(SharedR.string.Update_LaterBtn))
            // Home must still show once the update screen is gone.
            compose.waitUntil(60_000) { text(SharedR.string.Update_Title) !in compose.screenTexts() }
            compose.awaitText(AppR.string.Home_WelcomeTitle)
        }
    }

    /** A new e-mail is offered an account: the mailed code leads to "Create account", which makes it. */
    @Test
    fun aNewEmailCreatesItsAccount() {
        // Signing out makes the app start at Welcome.
        signOutDemoCustomer()
        // nanoTime keeps the address new in every run, so customer(email) finds exactly one match
        // and codes sees only this test's mails.
        val email = "new.golfer.${System.nanoTime()}@example.com"
        ActivityScenario.launch(AppActivity::class.java).use {
            reachCreateAccount(email)
            type(AppR.string.CreateAccount_FirstName, "Robin")
            type(AppR.string.CreateAccount_LastName, "Newcomer")
            compose.clickWhenShown(button(AppR.string.CreateAccount_Btn))
            compose.awaitText(AppR.string.BottomTabs_HomeTitle)
        }
        // The backend's FirstName and LastName, joined by a space, must equal the names typed.
        assertEquals("Robin Newcomer", customer(email).let { "${it["FirstName"]} ${it["LastName"]}" })
    }

    /** The privacy policy link on "Create account" opens the policy's page at its address. */
    @Test
    fun thePrivacyPolicyOpensItsPage() {
        signOutDemoCustomer()
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            reachCreateAccount("new.golfer.${System.nanoTime()}@example.com")
            tapTextSpan(text(AppR.string.CreateAccount_PrivacyTitle))
            // Written inside onActivity and read by the wait's condition.
            var urls = emptyList<String?>()
            compose.waitUntil(60_000) {
                // Every poll collects the last loaded url of each WebView in the window, since the
                // page may open after the tap returns.
                scenario.onActivity { activity -> urls = activity.window.decorView.webViews().map { shadowOf(it).lastLoadedUrl } }
                // Needs at least one WebView, and every one of them must have loaded a url.
                urls.isNotEmpty() && null !in urls
            }
            // Exactly one WebView, showing the policy's address.
            assertEquals(listOf("https://www.midazo.example/privacy-policy/"), urls)
        }
    }

    /** A reset-password link from the mail opens the new-password screen; the password set there signs in. */
    @Test
    fun aResetLinkSetsANewPasswordThatSignsIn() {
        signOutDemoCustomer()
        val email = "demo@example.com"
        ActivityScenario.launch(AppActivity::class.java).use {
            signOnWith(email)
            // Matched as a substring, because the button's text holds more than this string.
            compose.clickWhenShown(hasText(text(AppR.string.SignOnCode_UsePasswordBtn), substring = true) and hasClickAction())
            compose.clickWhenShown(button(AppR.string.SignIn_ResetPasswordBtn))
            compose.clickWhenShown(button(AppR.string.ResetPassword_NextBtn))
            // The mail must be in the log before the scenario closes.
            compose.waitUntil(60_000) { "reset password link" in log }
        }
        // The reset code comes from the first such mail; !! fails the test if none was logged.
        val resetId = Regex("email to $email: reset password link resetCode=(\\S+)").find(log)!!.groupValues[1]
        // The link carries the reset code and the address, and a new launch receives it.
        BranchServers.linkData = JSONObject().put("UrlType", 2).put("ResetPasswordId", resetId).put("EmailAddress", email)
        launchWithLink().use {
            type(AppR.string.NewPassword_NewInput_Hint, "renewed1234")
            type(AppR.string.NewPassword_ConfirmedInput_Hint, "renewed1234")
            compose.clickWhenShown(button(AppR.string.General_Save))
            // After Save the app asks for the password on sign-in, where the new one is typed.
            type(AppR.string.SignIn_PasswordTitle, "renewed1234")
            compose.clickWhenShown(button(AppR.string.SignIn_Btn))
            compose.awaitText(AppR.string.BottomTabs_HomeTitle)
        }
        // The backend's stored Password must equal the one just set.
        assertEquals("renewed1234", customer(email)["Password"])
    }

}
