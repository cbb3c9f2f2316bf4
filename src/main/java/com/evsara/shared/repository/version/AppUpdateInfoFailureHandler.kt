/*
 * Passes the exception from a failed Play update-info task to the waiting coroutine as a failed
 * Result.
 */
package com.evsara.shared.repository.version

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.evsara.shared.repository.common.utils.resumeSafely
import kotlinx.coroutines.CancellableContinuation

class AppUpdateInfoFailureHandler(
    private val continuation: CancellableContinuation<Result<AppUpdateInfo>>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // The exception is passed on unwrapped, so callers see its original type.
        continuation.resumeSafely(Result.failure(exception))
    }
}
