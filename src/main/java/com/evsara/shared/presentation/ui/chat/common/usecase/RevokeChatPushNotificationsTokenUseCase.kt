/*
 * Fetches this device's Firebase Cloud Messaging token and unregisters it from the chat client
 * provider. If the token lookup fails, the error is only logged. If unregistering fails, the error
 * is logged and also reported to Crashlytics.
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

class RevokeChatPushNotificationsTokenUseCase @Inject constructor(
    private val chatClientProvider: ChatClientProvider,
) {

    fun execute() {
        // The token lookup runs asynchronously, so execute returns at once, and the unregister
        // call happens only if the lookup succeeds.
        FirebaseMessaging.getInstance().token
            .addOnFailureListener { Timber.e(it) }
            .addOnSuccessListener { token ->
                revokeTokenForChat(token)
            }
    }

    @Suppress("InjectDispatcher")
    private fun revokeTokenForChat(token: String) {
        // The new scope has its own Job, so nothing in this class cancels the unregister call once
        // it has started.
        CoroutineScope(Job()).launch {
            runCatching { chatClientProvider.unregisterDevice(token) }
                .onFailure {
                    Timber.e(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
        }
    }
}
