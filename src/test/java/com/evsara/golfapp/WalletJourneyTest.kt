package com.evsara.golfapp

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.J
import backend.d
import backend.l
import backend.m
import com.evsara.golfapp.presentation.ui.app.AppActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import me.dm7.barcodescanner.core.BarcodeScannerView
import me.dm7.barcodescanner.zxing.ZXingScannerView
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
 * The wallet tab's jobs through the screens: a reload paid by the saved card, a payment code entered or scanned and
 * paid (and then refused), the add-card sheet closed by its Close, a free amount typed (and emptied) and paid, the
 * expiring balance's date, and an error alert late in a foreground session. The elapsed timer's System.nanoTime
 * reads Robolectric's clock (app.timing instrumented).
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["app.timing"])
class WalletJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()
    private val demo: J get() = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }

    /** The amounts offer their extra; the $50 reload, paid by the saved card with its CSC, credits 50 and the welcome bonus. */
    @Test
    fun reloadByTheSavedCardIsCredited() {
        val (loaded, bonus) = synchronized(backend.db) {
            demo["PaymentSource"] = mutableMapOf<String, Any?>(
                "Type" to 1,
                "SourceInfo" to mutableMapOf<String, Any?>(
                    "Id" to 77, "MaskedFirstLastFour" to "4242 **** 4242", "FirstName" to "Dana", "LastName" to "Demo",
                    "Type" to 1, "ExpMonth" to 12, "ExpYear" to 2030, "PostalCode" to "62701",
                ),
            )
            demo.d("Loaded") to demo.d("Bonus")
        }
        ActivityScenario.launch(AppActivity::class.java).use {
            openWallet()
            compose.clickWhenShown(hasText(app.getString(SharedR.string.BrasaVio_ReloadBtn)) and hasClickAction())
            // $100 credits $110: $10 extra; $50 credits $50.
            compose.waitUntil(60_000) { app.getString(SharedR.string.BrasaVioReload_GetAmountLabel, "$10.00") in compose.screenTexts() }
            assertTrue(app.getString(SharedR.string.BrasaVioReload_GetAmountLabel, "$0.00") in compose.screenTexts())
            compose.waitUntil(60_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("123")
            compose.clickWhenShown(hasText("$50.00") and hasClickAction() and !hasText("extra", substring = true))
            compose.awaitText(SharedR.string.BrasaVioReload_SuccessMessage)
        }
        synchronized(backend.db) {
            assertEquals(loaded + 50, demo.d("Loaded"), 0.001)
            assertEquals(bonus + backend.db.seed.m("ReloadInfo").d("InitialBonusAmount"), demo.d("Bonus"), 0.001)
        }
    }

    /** "Enter code" opens the code entry, a scanned code its payment; the seeded code, entered, is paid from the wallet; entered again, it is refused. */
    @Test
    fun paymentCodeEnteredOrScannedOpensItsPayment() {
        val (request, balance) = synchronized(backend.db) { backend.db.seed.l("PaymentRequests").single() to demo.d("Loaded") + demo.d("Bonus") }
        val code = request["Code"].toString()
        val amount = "$%.2f".format(request.d("Amount"))
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            openScanner()
            scan(scenario, code)
            compose.waitUntil(60_000) { compose.screenTexts().any { it.contains(amount) } }
            compose.awaitText(SharedR.string.SendBrasaVio_Title)

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.clickWhenShown(hasText(app.getString(SharedR.string.WhoToPay_PayGolfCourseTitle)) and hasClickAction())
            enterCode(code)
            compose.waitUntil(60_000) { compose.screenTexts().any { it.contains(amount) } }
            compose.clickWhenShown(hasText(app.getString(SharedR.string.SendBrasaVio_Btn, amount)) and hasClickAction())
            compose.awaitText(SharedR.string.PaymentSuccess_Title)
            // Paid, the request is closed: Close goes back to the choice of whom to pay, and the code, entered again, is refused.
            compose.tap(hasText(app.getString(SharedR.string.PaymentSuccess_CloseBtn)) and hasClickAction())
            compose.clickWhenShown(hasText(app.getString(SharedR.string.WhoToPay_PayGolfCourseTitle)) and hasClickAction())
            enterCode(code)
            compose.until { "No open payment for this code" in compose.screenTexts() }
        }
        synchronized(backend.db) { assertEquals(balance - request.d("Amount"), demo.d("Loaded") + demo.d("Bonus"), 0.001) }
    }

    /** With the camera allowed, the scanner opens it. */
    @Test
    fun anAllowedCameraIsOpenedByTheScanner() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = BarcodeScannerView::class.java.getDeclaredField("mCameraWrapper").apply { isAccessible = true }
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            openScanner()
            compose.until { var open = false; scenario.onActivity { open = it.window.decorView.find()?.let(camera::get) != null }; open }
        }
    }

    /** The add-card sheet's Close closes it and keeps its screen: on the reload screen, then on Payment methods. */
    @Test
    fun addCardSheetClosesWithClose() {
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            openWallet()
            compose.tap(hasText(app.getString(SharedR.string.BrasaVio_ReloadBtn)) and hasClickAction())
            closeAddCard(SharedR.string.PaymentMethod_AddBtn, SharedR.string.BrasaVioReload_Title)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.tap(hasText(app.getString(AppR.string.BottomTabs_ProfileTitle)) and hasClickAction())
            compose.tap(hasText(app.getString(AppR.string.Profile_Menu_AccountTitle)) and hasClickAction())
            compose.tap(hasText(app.getString(AppR.string.MyAccount_PaymentMethodsTitle)) and hasClickAction())
            closeAddCard(SharedR.string.PaymentMethods_AddBtn, SharedR.string.PaymentMethods_Title)
        }
    }

    /** An emptied amount field is empty: deleting "$9" leaves "$", and 12 typed then is paid as $12. */
    @Test
    fun emptiedAmountIsEmpty() {
        val balance = synchronized(backend.db) {
            backend.db.facility["BrasaVioDoesNotUsePaymentRequest"] = true
            demo.d("Loaded") + demo.d("Bonus")
        }
        ActivityScenario.launch(AppActivity::class.java).use {
            openWallet()
            compose.clickWhenShown(hasText(app.getString(SharedR.string.BrasaVio_PayBtn)) and hasClickAction())
            compose.clickWhenShown(hasText(app.getString(SharedR.string.WhoToPay_PayGolfCourseTitle)) and hasClickAction())
            val field = hasSetTextAction() and hasText(app.getString(SharedR.string.SendBrasaVio_EnterAmountHint))
            compose.waitUntil(60_000) { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
            val amount = { compose.onAllNodes(field).onFirst().fetchSemanticsNode().config[SemanticsProperties.EditableText].text }
            compose.onAllNodes(field).onFirst().performTextInput("9")
            compose.waitUntil(60_000) { amount() == "$9" }
            compose.onAllNodes(field).onFirst().performTextReplacement("$")
            compose.waitUntil(60_000) { amount() != "$9" }
            assertEquals("$", amount())
            compose.onAllNodes(field).onFirst().performTextInput("12")
            compose.waitUntil(60_000) { amount() == "$12" }
            compose.clickWhenShown(hasText(app.getString(SharedR.string.SendBrasaVio_Btn, "$12.00")) and hasClickAction())
            compose.awaitText(SharedR.string.PaymentSuccess_Title)
        }
        synchronized(backend.db) { assertEquals(balance - 12, demo.d("Loaded") + demo.d("Bonus"), 0.001) }
    }

    /** The expiring balance shows the day it expires. */
    @Test
    fun expiringBalanceShowsItsDate() {
        val expires = LocalDate.parse(synchronized(backend.db) { demo["BonusExpires"].toString() })
        ActivityScenario.launch(AppActivity::class.java).use {
            openWallet()
            compose.clickWhenShown(hasText(app.getString(SharedR.string.BrasaVio_ExpiringAmountLabel)) and hasClickAction())
            compose.awaitText(SharedR.string.ExpiringBalances_ExpiringOnLabel)
            // Shown as "h:mm a, MMMM dd".
            val day = expires.format(DateTimeFormatter.ofPattern("MMMM dd", Locale.US))
            compose.waitUntil(60_000) { compose.screenTexts().any { it.endsWith(day) } }
        }
    }

    /** An error long into a foreground session still shows its alert: an unknown code, entered after 20 s. */
    @Test
    fun errorLateInTheForegroundShowsItsAlert() {
        ActivityScenario.launch(AppActivity::class.java).use {
            openScanner()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
            enterCode("9999")
            // The backend's message for a code with no open payment.
            compose.waitUntil(60_000) { "No open payment for this code" in compose.screenTexts() }
        }
    }

    private fun openWallet() {
        compose.awaitText(AppR.string.WhatsNew_Page1_Title)
        compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
        compose.clickWhenShown(hasText(app.getString(SharedR.string.SelectPaymentMethod_BrasaVioTitle)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
        compose.awaitText(SharedR.string.BrasaVio_PayBtn)
    }

    private fun openScanner() {
        openWallet()
        compose.clickWhenShown(hasText(app.getString(SharedR.string.BrasaVio_PayBtn)) and hasClickAction())
        compose.clickWhenShown(hasText(app.getString(SharedR.string.WhoToPay_PayGolfCourseTitle)) and hasClickAction())
        compose.awaitText(SharedR.string.PaymentCode_ScanQRDescription)
    }

    /** Opens the add-card sheet by [add] and closes it by its Close: the form goes, the screen titled [title] stays. */
    private fun closeAddCard(add: Int, title: Int) {
        compose.tap(hasText(app.getString(add)) and hasClickAction())
        compose.awaitText(SharedR.string.AddCard_NumberLabel)
        compose.tap(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
        compose.until { app.getString(SharedR.string.AddCard_NumberLabel) !in compose.screenTexts() && app.getString(title) in compose.screenTexts() }
    }

    private fun enterCode(code: String) {
        compose.clickWhenShown(hasText(app.getString(SharedR.string.ScanQR_EnterCodeBtn)) and hasClickAction())
        compose.awaitText(SharedR.string.PaymentCode_Title)
        compose.waitUntil(60_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(code)
    }

    /** The camera's part: the scanner view on screen decodes [code] and hands it to its result handler. */
    private fun scan(scenario: ActivityScenario<AppActivity>, code: String) {
        compose.waitUntil(60_000) { var found = false; scenario.onActivity { found = it.window.decorView.find() != null }; found }
        scenario.onActivity {
            val scanner = it.window.decorView.find()!!
            val handler = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }.get(scanner)
            (handler as ZXingScannerView.ResultHandler).handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
        }
    }

    private fun View.find(): ZXingScannerView? =
        this as? ZXingScannerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
}
