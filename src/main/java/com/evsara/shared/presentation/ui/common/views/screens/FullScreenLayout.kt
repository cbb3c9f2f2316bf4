/*
 * Renders Compose content in a separate WindowManager panel window that fills the screen. The
 * layout borrows the host view's lifecycle, ViewModel store, saved-state owners and window token.
 * Callers must call setContentWithParent, then addToWindow, and finally dispose. Content sits in a
 * state holder, so replacing it recomposes the window in place.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.R
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * A custom layout for displaying full-screen content using [WindowManager].
 *
 * This class creates a separate window to display content over the entire screen, outside the bounds of the parent composable.
 *
 * @param composeView View used for retrieving the application token.
 * @param uniqueId Unique identifier for this instance, used for saveable state tagging.
 * @param overrideSoftInputMode Optional override for the soft input mode. If null, the default behavior is used.
 */
@SuppressLint("ViewConstructor")
internal class FullScreenLayout(
    private val composeView: View,
    uniqueId: UUID,
    private val overrideSoftInputMode: Int? = null
) : AbstractComposeView(composeView.context) {

    /**
     * Stays false until setContentWithParent, so attaching before content and a parent context
     * exist creates no composition.
     */
    private var shouldCreateComposition: Boolean = false
    private val windowManager = composeView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val layoutParams = createLayoutParams()
    private val content: @Composable () -> Unit
        get() = contentState.value
    /**
     * Backed by Compose state, so a new lambda triggers recomposition of Content instead of a new
     * composition.
     */
    private val contentState = mutableStateOf<@Composable () -> Unit>({})

    /**
     * A view added through WindowManager is outside the host's view tree, so these owners are
     * copied from the host for lifecycle, ViewModel and saved-state lookups inside the
     * composition.
     */
    init {
        id = android.R.id.content
        setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        // The UUID makes this window's saveable-state key distinct from other instances.
        setTag(R.id.compose_view_saveable_id_tag, "CustomLayout:$uniqueId")
    }

    @Composable
    override fun Content() {
        content()
    }

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    /**
     * Tears down the composition before detaching the window, and clears the lifecycle owner so
     * this view no longer refers to the host's.
     */
    fun dispose() {
        disposeComposition()
        setViewTreeLifecycleOwner(null)
        // Removes the window synchronously rather than waiting for a later frame.
        windowManager.removeViewImmediate(this)
    }

    /**
     * The parent context and content are set before the flag, so the composition created on attach
     * already sees both.
     */
    fun setContentWithParent(parent: CompositionContext, content: @Composable () -> Unit) {
        setParentCompositionContext(parent)
        setContent(content)
        setShouldCreateComposition(true)
    }

    fun setShouldCreateComposition(shouldCreateComposition: Boolean) {
        this.shouldCreateComposition = shouldCreateComposition
    }

    /**
     * Attaching here creates the composition, but only if setContentWithParent already ran.
     */
    fun addToWindow() {
        windowManager.addView(this, layoutParams)
    }

    private fun setContent(content: @Composable () -> Unit) {
        contentState.value = content
    }

    private fun createLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            // A panel window is tied to the host's window through the token below.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            token = composeView.applicationWindowToken
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            format = PixelFormat.TRANSLUCENT
            // Lets the window extend past the normal screen insets.
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            // The soft input mode is set only when an override exists; otherwise WindowManager's
            // default applies.
            overrideSoftInputMode?.also { softInputMode = it }
        }
    }
}
