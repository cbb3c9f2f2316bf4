/*
 * Hands a successfully fetched AppUpdateInfo to the waiting coroutine as a successful Result.
 */
package com.evsara.shared.repository.version

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.evsara.shared.repository.common.utils.resumeSafely
import kotlinx.coroutines.CancellableContinuation

/**
 * Because it is a function type, an instance can be passed straight to addOnSuccessListener.
 */
class AppUpdateInfoSuccessHandler(
    private val continuation: CancellableContinuation<Result<AppUpdateInfo>>
) : (AppUpdateInfo) -> Unit {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        continuation.resumeSafely(Result.success(appUpdateInfo))
    }
}
