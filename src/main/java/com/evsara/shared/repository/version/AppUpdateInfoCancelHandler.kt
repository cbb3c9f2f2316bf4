/*
 * Turns a cancellation of the Play update-info task into a failed Result for the coroutine that is
 * waiting on it.
 */
package com.evsara.shared.repository.version

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.evsara.shared.repository.common.utils.resumeSafely
import kotlinx.coroutines.CancellableContinuation

class AppUpdateInfoCancelHandler(
    private val continuation: CancellableContinuation<Result<AppUpdateInfo>>
) : OnCanceledListener {
    override fun onCanceled() {
        // The failure carries a plain Throwable with the message "Canceled".
        continuation.resumeSafely(Result.failure(Throwable("Canceled")))
    }
}
