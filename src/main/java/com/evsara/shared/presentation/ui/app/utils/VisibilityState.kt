/*
 * Holds one activity-retained visibility flag, initially true, that callers change through
 * setVisible and observe through the read-only visibilityFlow.
 */
package com.evsara.shared.presentation.ui.app.utils

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Stores and manages visibility state
 */
@ActivityRetainedScoped
class VisibilityState @Inject constructor() {

    private val _visibilityFlow = MutableStateFlow(true)

    val visibilityFlow: StateFlow<Boolean> get() = _visibilityFlow

    suspend fun setVisible(visible: Boolean) {
        // Setting the same value again delivers nothing new to collectors, because a StateFlow
        // skips equal values.
        _visibilityFlow.emit(visible)
    }

}
