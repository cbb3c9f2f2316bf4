/*
 * Suspends until Firebase Messaging supplies the current push token, and throws to the caller if
 * that task fails.
 */
package com.evsara.golfapp.presentation.usecase.account

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class GetPushNotificationsTokenUseCase @Inject constructor() {
    suspend operator fun invoke(): String = FirebaseMessaging.getInstance().token.await()
}
