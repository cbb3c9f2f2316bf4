// Stand-in for Stream's Firebase push device generator (io.getstream:stream-android-push-firebase, not
// served): makes the chat push device from the Firebase Messaging token.
package io.getstream.android.push.firebase

import com.google.firebase.messaging.FirebaseMessaging
import io.getstream.android.push.PushDeviceGenerator
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.PushProvider

class FirebasePushDeviceGenerator(
    private val firebaseMessaging: FirebaseMessaging? = null,
    private val providerName: String,
) : PushDeviceGenerator {
    /**
     * Always true here; Stream's generator checks that Google Play services are available on the
     * device.
     */
    override fun isValidForThisDevice() = true

    override fun asyncGenerateDevice(onDeviceGenerated: (device: Device) -> Unit) {
        (firebaseMessaging ?: FirebaseMessaging.getInstance()).token.addOnSuccessListener { token ->
            onDeviceGenerated(Device(token, PushProvider.FIREBASE, providerName))
        }
    }
}
