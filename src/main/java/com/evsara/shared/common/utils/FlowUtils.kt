package com.evsara.shared.common.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Creates a flow that emits decreasing remaining time at specified intervals
 * 
 * @param remainingMillis The total milliseconds remaining
 * @param intervalMillis The time between emissions in milliseconds
 * @return A flow that emits the current remaining milliseconds
 */
fun tickerFlow(remainingMillis: Long, intervalMillis: Long = 1000L): Flow<Long> = flow {
    var currentRemaining = remainingMillis
    
    // Zero or negative input emits nothing.
    while (currentRemaining > 0) {
        // Decrements before emitting, so the first value is already one interval less and the last
        // may be zero or negative: 2500 ms at 1000 gives 1500, 500, -500.
        currentRemaining -= intervalMillis
        emit(currentRemaining)
        delay(intervalMillis)
    }
}
