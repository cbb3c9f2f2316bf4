package com.evsara.shared.presentation.ui.chat.common.wrapper

import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject
import javax.inject.Singleton

import io.getstream.android.push.firebase.FirebaseMessagingDelegate
import io.getstream.chat.android.client.ChatClient

@Singleton
class ChatPushHandler
    @Inject
    constructor() {
        // Returns false instead of propagating when the check throws IllegalStateException; other
        // exception types still escape to the caller.
        fun isSupportChatMessage(message: RemoteMessage): Boolean =
            try {
                FirebaseMessagingDelegate.handleRemoteMessage(message)
            } catch (exception: IllegalStateException) {
                false
            }

        // Does nothing unless the chat client is built, so a token received before that point is dropped
        // and must be registered again later.
        fun registerDeviceToken(token: String) {
            if (!ChatClient.isInitialized) {
                return
            }
            FirebaseMessagingDelegate.registerFirebaseToken(token, "firebase")
        }
    }
