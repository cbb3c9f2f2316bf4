package com.evsara.golfapp

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.l
import com.evsara.golfapp.presentation.ui.app.AppActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.function.Supplier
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
 * Writing a post as the program joins the screens: the Feed tab's post button opens the new-post
 * screen, the text typed there is posted, the screen closes back to the feed, which shows the post,
 * and the backend holds it under the demo customer.
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class FeedJourneyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedInBackend()
    private val backend get() = signedIn.backend
    private val app get() = ApplicationProvider.getApplicationContext<GolfApplication>()

    @Test
    fun aPostWrittenInTheFeedReachesTheBackendAndTheFeed() {
        val text = "Birdie on the ninth ${System.nanoTime()}"
        ActivityScenario.launch(AppActivity::class.java).use {
            openNewPost()
            compose.waitUntil(60_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(text)
            compose.waitUntil(60_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
            compose.clickWhenShown(hasText(app.getString(SharedR.string.Feed_NewPost_SubmitBtn)) and hasClickAction())
            // The screen waits half a second before its success alert; Robolectric's clock is moved on until it returns to the feed.
            compose.waitUntil(60_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                app.getString(SharedR.string.Feed_FilterAll_Title) in compose.screenTexts()
            }
            // The facility's featured post heads the list; the feed is scrolled until the new post shows.
            compose.waitUntil(60_000) {
                runCatching { compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess
            }
        }
        val guid = synchronized(backend.db) { backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }["CustomerGuid"] }
        assertEquals(guid, synchronized(backend.db) { backend.db.seed.l("Feed").single { it["Text"] == text }["Author"] })
    }

    @Test
    fun bothPicturesPickedForAPostAreCroppedOneAfterTheOther() {
        // Two pictures as the gallery hands them back: content URIs the resolver opens anew on each read.
        val uris = listOf(Color.RED, Color.BLUE).mapIndexed { index, color ->
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            Uri.parse("content://media/external/images/media/${index + 1}").also {
                shadowOf(app.contentResolver).registerInputStreamSupplier(it, Supplier { ByteArrayInputStream(png) })
            }
        }
        ActivityScenario.launch(AppActivity::class.java).use { scenario ->
            openNewPost()
            compose.clickWhenShown(hasText(app.getString(SharedR.string.Feed_NewPost_AddPhotosBtn)) and hasClickAction())
            compose.clickWhenShown(hasText(app.getString(SharedR.string.General_SelectNewPhotoOption)) and hasClickAction())
            // The gallery answers the chooser with both pictures.
            var picked = false
            compose.waitUntil(60_000) {
                scenario.onActivity { activity ->
                    // Requests made before it (the app asks for permissions at start) are passed over.
                    generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_CHOOSER }?.let {
                        val clip = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])) }
                        shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
                        picked = true
                    }
                }
                picked
            }
            compose.awaitText(SharedR.string.CropPhoto_Title)
            compose.clickWhenShown(hasText(app.getString(SharedR.string.CropPhoto_Btn)) and hasClickAction())
            compose.clickWhenShown(hasText(app.getString(SharedR.string.CropPhoto_Btn)) and hasClickAction())
            // Once the second is cropped the cropper hands both to the post and leaves.
            compose.until { app.getString(SharedR.string.CropPhoto_Title) !in compose.screenTexts() }
            assertTrue(app.getString(SharedR.string.Feed_NewPost_Title) in compose.screenTexts())
        }
    }

    /** From the start, past What's new, to the feed's new-post form once it has slid in. */
    private fun openNewPost() {
        compose.awaitText(AppR.string.WhatsNew_Page1_Title)
        compose.clickWhenShown(hasText(app.getString(AppR.string.General_Close)) and hasClickAction())
        compose.clickWhenShown(hasText(app.getString(AppR.string.BottomTabs_FeedTitle)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
        compose.awaitText(SharedR.string.Feed_FilterAll_Title)
        compose.clickWhenShown(hasText(app.getString(SharedR.string.Feed_Fab_Post)) and hasClickAction())
        compose.awaitText(SharedR.string.Feed_NewPost_Title)
        // The feed's own Post button is gone once the screen has slid in; only the form's remains.
        compose.waitUntil(60_000) { app.getString(SharedR.string.Feed_FilterAll_Title) !in compose.screenTexts() }
    }
}
