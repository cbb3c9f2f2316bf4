/*
 * Resumes a suspended continuation only while it is still active, skipping completed or cancelled
 * ones.
 */
package com.evsara.shared.repository.common.utils

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    if (isActive) {
        resume(value)
    }
}
