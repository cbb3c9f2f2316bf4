/*
 * Sets up process-wide services at app start: crash reporting, a process lifecycle observer,
 * deep-link sessions, chat and ads. Every step runs after super.onCreate(), so the injected
 * providers are only read once the base class has run. The chat and ad clients get their keys from
 * string resources through the resource provider. The chat client also receives a callback that
 * turns a channel id into an activity intent.
 */
package com.evsara.golfapp

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evsara.golfapp.presentation.ui.app.AppActivity
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.yards.common.wrapper.AdClientProvider
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import app.timing.ElapsedTimer

@HiltAndroidApp
class GolfApplication : HiltApplicationBase() {
  @Inject
  lateinit var chatClientProvider: ChatClientProvider

  @Inject
  lateinit var resourceProvider: ResourceProvider

  @Inject
  lateinit var appLifecycleObserver: ElapsedTimer

  @Inject
  lateinit var adClientProvider: AdClientProvider

  override fun onCreate() {
    super.onCreate()

    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

    // Registering with the process lifecycle gives the observer app-wide foreground and background
    // events, not per-activity ones.
    ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    configureStartup()
    // Tells Branch that session setup happens later, and this is called before the Branch instance
    // is obtained.
    Branch.expectDelayedSessionInitialization(true)

    //Initialize Branch
    val branch = Branch.getAutoInstance(this)
    branch.disableAdNetworkCallouts(true)
    branch.setLimitFacebookTracking(true)

    // The chat client keeps this lambda, and each channel id it passes in becomes an AppActivity
    // intent built with this application as context.
    chatClientProvider.initialize(
        resourceProvider.getString(R.string.GETSTREAM_KEY),
        "firebase"
    ) { channelId -> AppActivity.channelIntent(this@GolfApplication, channelId) }

    // MainScope() makes a new main-thread scope that is handed to the ad client.
    adClientProvider.initialize(resourceProvider.getString(R.string.ADMOB_KEY), MainScope())
  }

  private fun configureStartup() {}
}
