package com.evsara.shared.presentation.ui.feed.newpost.utils

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.scopes.ActivityRetainedScoped

@ActivityRetainedScoped
class RefreshTrigger @Inject constructor() {
    /**
     * A StateFlow only emits when its value changes, so sending Unit twice in a row reaches
     * collectors once. Setting null between sends lets the next Unit arrive again.
     */
    private val trigger = MutableStateFlow<Unit?>(null)

    // Reset the state so that the next Unit is seen as a new event
    suspend fun emitRefresh() {
        trigger.emit(null)
    }

    // Provide access to the flow for listeners
    fun getTrigger(): StateFlow<Unit?> = trigger

    // Emit a refresh event
    suspend fun sendRefresh() {
        trigger.emit(Unit)
    }
}
