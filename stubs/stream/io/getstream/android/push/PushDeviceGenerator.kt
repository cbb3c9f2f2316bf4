// Stand-in for Stream's push device interface (io.getstream:stream-android-push, not served).
package io.getstream.android.push

import io.getstream.chat.android.models.Device

interface PushDeviceGenerator {
    fun isValidForThisDevice(): Boolean

    fun asyncGenerateDevice(onDeviceGenerated: (device: Device) -> Unit)
}
