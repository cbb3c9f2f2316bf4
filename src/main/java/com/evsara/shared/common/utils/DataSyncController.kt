/*
 * Declares suspending sync and reset operations plus nullable-string flows for state, message and
 * error.
 */
package com.evsara.shared.common.utils

import kotlinx.coroutines.flow.Flow

interface DataSyncController {
    suspend fun sync()

    suspend fun reset()

    val stateFlow: Flow<String?>
    val messageFlow: Flow<String?>
    val errorFlow: Flow<String?>
}
