/*
 * Counterpart of the revoke use case: it fetches the current messaging token asynchronously and,
 * on success, registers it with the chat client provider inside a coroutine.
 */
package com.evsara.shared.presentation.ui.chat.common.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SyncChatPushNotificationsTokenUseCase @Inject constructor(
    private val chatClientProvider: ChatClientProvider,
) {

    fun execute() {
        // If the lookup fails, the error is only logged; no registration is attempted, and the
        // caller is not told.
        FirebaseMessaging.getInstance().token
            .addOnFailureListener { Timber.e(it) }
            .addOnSuccessListener { token ->
                registerTokenForChat(token)
            }
    }

    @Suppress("InjectDispatcher")
    private fun registerTokenForChat(token: String) {
        CoroutineScope(Job()).launch {
            // runCatching keeps a registerDevice exception inside the coroutine, where it is
            // logged and sent to Crashlytics instead of escaping.
            runCatching { chatClientProvider.registerDevice(token) }
                .onFailure {
                    Timber.e(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
        }
    }

}
