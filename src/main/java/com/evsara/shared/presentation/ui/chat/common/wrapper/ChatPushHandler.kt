package com.evsara.shared.presentation.ui.chat.common.wrapper

import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject
import javax.inject.Singleton

import io.getstream.chat.android.client.o0_2

import pg.b_2

@Singleton
class ChatPushHandler
    @Inject
    constructor() {
        // Returns false instead of propagating when the check throws IllegalStateException; other
        // exception types still escape to the caller.
        fun isSupportChatMessage(message: RemoteMessage): Boolean =
            try {
                b_2.c(message)
            } catch (exception: IllegalStateException) {
                false
            }

        // Does nothing unless o0_2.E.m() is true, so a token received before that point is dropped
        // and must be registered again later.
        fun registerDeviceToken(token: String) {
            if (!o0_2.E.m()) {
                return
            }
            b_2.d(token, "firebase")
        }
    }
