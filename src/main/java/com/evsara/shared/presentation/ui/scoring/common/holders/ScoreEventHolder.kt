/*
 * Passes end-of-round data through a shared flow held for the activity-retained scope. Emit
 * suspends the caller, and the last value is replayed to collectors that subscribe later.
 */
package com.evsara.shared.presentation.ui.scoring.common.holders

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@ActivityRetainedScoped
class ScoreEventHolder @Inject constructor() {

    // Keeps the latest end-of-round data for collectors that subscribe later.
    private val events = MutableSharedFlow<EndRoundViewData>(
        replay = 1,
    )

    suspend fun emit(data: EndRoundViewData) = events.emit(data)

    /**
     * Returned as a plain Flow, so callers see only the read side.
     */
    fun getEvents(): Flow<EndRoundViewData> = events
}
