/*
 * Keeps a single StateFlow of AppState that starts at Idle and is overwritten by the setters and
 * by handleError. Collectors see only the latest value. Emitting a value equal to the current one
 * does not notify them again.
 */
package com.evsara.shared.presentation.ui.app.state

import com.evsara.shared.common.models.exceptions.ObsoleteVersionException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Application wide state data
 */
@Singleton
class AppStateHandler @Inject constructor() {

    private val mutableState = MutableStateFlow<AppState>(AppState.Idle)
    val state: StateFlow<AppState> = mutableState

    /**
     * Returns true only for ObsoleteVersionException, after switching to UpdateRequired. Any other
     * error leaves the state as it is and returns false, so the caller handles it.
     */
    suspend fun handleError(throwable: Throwable): Boolean {
        return when (throwable) {
            is ObsoleteVersionException -> {
                mutableState.emit(AppState.UpdateRequired)
                true
            }
            else -> {
                false
            }
        }
    }

    suspend fun setUpdateRequired() {
        mutableState.emit(AppState.UpdateRequired)
    }

    suspend fun setUpdateAvailable() {
        mutableState.emit(AppState.UpdateAvailable)
    }

    suspend fun setIdle() {
        mutableState.emit(AppState.Idle)
    }
}
