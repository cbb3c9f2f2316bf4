/*
 * Handles Firebase messaging callbacks. Incoming messages are first offered to the chat push
 * handler, and any others become local notifications through NotificationSender that open
 * AppActivity and are tagged as remote. A new token goes to the chat handler at once and is also
 * registered with the onboarding repository on a background coroutine, where failures are logged
 * and reported to Crashlytics.
 */
package com.evsara.golfapp.presentation.service

import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.app.AppActivity
import com.evsara.golfapp.repository.onboarding.OnboardingRepository
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatPushHandler
import dagger.hilt.android.AndroidEntryPoint
import notifications.NotificationSender
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import analytics.model.NotificationType
import timber.log.Timber

@AndroidEntryPoint
class Quick18MessagingService : InjectedMessagingService() {

    @Inject
    lateinit var onboardingRepository: OnboardingRepository

    @Inject
    lateinit var chatClientNotificationsDelegate: ChatPushHandler

    @Inject lateinit var notificationSender: NotificationSender

    /**
     * This scope lives as long as the service instance and is not cancelled here, so token
     * registration can outlive the callback that started it.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("onMessageReceived: ${remoteMessage.data}")

        // Support chat pushes are handled only by the chat delegate and produce no notification
        // here.
        if (chatClientNotificationsDelegate.isSupportChatMessage(remoteMessage)) return

        val data = remoteMessage.data
        Timber.d("onMessageReceived: $data")
        if (data.isNotEmpty()) {
            // A message with no body is dropped, while a missing title falls back to an empty
            // string.
            val title = data["title"] ?: ""
            val message = data["message"] ?: return
            notificationSender.send(
                destinationClass = AppActivity::class.java,
                title = title,
                message = message,
                iconRes = R.mipmap.ic_launcher,
                bundle = bundleOf("notification_type" to NotificationType.REMOTE.value)
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        chatClientNotificationsDelegate.registerDeviceToken(token)
        Timber.d("onNewToken: $token")
        scope.launch {
            try {
                onboardingRepository.registerPushToken(token)
            } catch (t: Throwable) {
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
