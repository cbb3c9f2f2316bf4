/*
 * Broadcasts bare signal events: each emit call delivers one Unit to every active collector of
 * events.
 */
package com.evsara.shared.presentation.ui.common.viewmodel.utils

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import dagger.hilt.android.scopes.ActivityRetainedScoped

@ActivityRetainedScoped
class UnitEventEmitter @Inject constructor() {
  /**
   * Has no replay or buffer, so emit suspends until collectors take the value, and signals sent
   * with no collectors are dropped.
   */
  private val eventsFlow = MutableSharedFlow<Unit>()

  suspend fun emit() {
    eventsFlow.emit(Unit)
  }

  val events: Flow<Unit> = eventsFlow
}
