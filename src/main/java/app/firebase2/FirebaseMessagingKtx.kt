/*
 * Kotlin helpers for Firebase Cloud Messaging: an extension that returns the messaging singleton,
 * and a deprecated builder function for outgoing messages.
 */
package app.firebase2

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.ktx.Firebase

fun Firebase.getMessaging(): FirebaseMessaging {
    return FirebaseMessaging.getInstance()
}

@kotlin.Deprecated(
    message =
        "Migrate to use the KTX API from the " +
            "main module: https://firebase.google.com/docs/android/kotlin-migration.",
    replaceWith = kotlin.ReplaceWith(expression = ""))
fun buildMessage(
    to: String,
    init: RemoteMessage.Builder.() -> kotlin.Unit
): RemoteMessage {
    val builder = RemoteMessage.Builder(to)
    // Runs the caller's lambda with the builder as its receiver, so fields are set before build
    // creates the message.
    builder.init()
    return builder.build()
}
