/*
 * Checks the remote config from RemoteConfigModule under ProvidersTestRunner. A bundled key
 * already reads with content before any fetch completes, and an unknown key reads as the empty
 * string.
 */
package com.evsara.shared.repository.common.di

import android.app.Application
import com.evsara.golfapp.ProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The remote config the app provides, on Firebase started from the manifest: it answers from the
 * bundled defaults, and a key it does not hold reads as empty.
 */
@RunWith(ProvidersTestRunner::class)
@Config(application = Application::class)
class RemoteConfigModuleTest {
    @Test
    fun defaultsAnswerBeforeAnyFetch() {
        val remoteConfig = RemoteConfigModule().provideRemoteConfig()
        // The returned task is not awaited, so the reads below see the values already active.
        remoteConfig.fetchAndActivate()
        assertTrue(remoteConfig.getString("spin_and_win").contains("\"values\""))
        assertEquals("", remoteConfig.getString("no_such_key"))
    }
}
