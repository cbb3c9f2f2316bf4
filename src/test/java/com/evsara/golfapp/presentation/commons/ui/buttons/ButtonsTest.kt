/*
 * Checks under Robolectric that the shared image button and outlined button are drawn and can be
 * clicked. Each test builds a bare ComponentActivity, sets one button as its content, and then
 * queries the node through the empty compose rule, which looks at whatever content that activity
 * holds.
 */
package com.evsara.golfapp.presentation.commons.ui.buttons

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.evsara.shared.presentation.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's image and outlined buttons with their default colours and size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ButtonsTest {
    /**
     * The empty rule starts no activity of its own, so a test must set content on an activity it
     * builds before it looks for any node.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theImageButtonIsShown() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { ImageButton(onClick = {}, imageRes = R.drawable.share) }
        compose.onNode(hasClickAction()).assertIsDisplayed()
    }

    @Test
    fun theOutlinedButtonIsShown() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { OutlinedButton(onClick = {}, text = "Share") }
        compose.onNode(hasClickAction() and hasText("Share")).assertIsDisplayed()
    }
}
