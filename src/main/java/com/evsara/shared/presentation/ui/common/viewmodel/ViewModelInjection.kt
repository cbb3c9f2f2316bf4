/*
 * Gets a Hilt view model inside a composable and registers it as an observer of the current
 * LifecycleOwner when it implements LifecycleObserver. injectViewModel reads both from the
 * composition and hands them to observeLifecycle. The extension form does the same with the view
 * model as receiver.
 */
package com.evsara.shared.presentation.ui.common.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * The screen's Hilt view model, following the lifecycle of the screen that shows it (its
 * onStart, for one, clears an alert left over from before the screen was stopped).
 */
@Composable
inline fun <reified VM : ViewModel> injectViewModel(): VM =
    observeLifecycle(hiltViewModel<VM>(), LocalLifecycleOwner.current)

/**
 * Lets [viewModel] follow [lifecycleOwner] when it observes lifecycles, and returns it. Adding the
 * same observer again, as each recomposition does, changes nothing.
 */
fun <VM : Any> observeLifecycle(viewModel: VM, lifecycleOwner: LifecycleOwner): VM {
    // LifecycleRegistry brings a newly added observer up to the owner's current state, so a view
    // model added on a screen that is already started gets its create and start calls at once.
    // View models that are not LifecycleObservers are returned unchanged.
    if (viewModel is LifecycleObserver) lifecycleOwner.lifecycle.addObserver(viewModel)
    return viewModel
}

/**
 * JvmName avoids a clash: as an extension, this also compiles to observeLifecycle(Object,
 * LifecycleOwner), the same JVM signature as the function above.
 */
@JvmName("observeLifecycleOf")
fun <VM : Any> VM.observeLifecycle(lifecycleOwner: LifecycleOwner): VM = observeLifecycle(this, lifecycleOwner)
