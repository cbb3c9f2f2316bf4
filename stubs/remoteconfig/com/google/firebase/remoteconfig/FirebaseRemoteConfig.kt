// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served on Maven Central):
// only the members the app calls. Values come from the defaults the app sets; there is no config server,
// so a fetch brings nothing new and the defaults stay active.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfig internal constructor(private val context: Context) {
    private val defaults = mutableMapOf<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        // Nothing reads the stored settings, so the fetch interval has no effect here; in Firebase
        // it throttles how often fetches reach the server.
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads a `<defaultsMap><entry><key/><value/></entry></defaultsMap>` XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> tag = parser.name
                XmlResourceParser.END_TAG -> tag = null
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> key?.let { synchronized(defaults) { defaults[it] = parser.text } }
                }
            }
        }
        parser.close()
        // The task is already complete, while Firebase completes it only after storing the parsed
        // defaults in the background.
        return Tasks.forResult(null)
    }

    /** No server to fetch from: completes at once with false (no newer values were activated). */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}
