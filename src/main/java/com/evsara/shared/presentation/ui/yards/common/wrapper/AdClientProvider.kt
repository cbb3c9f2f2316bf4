/*
 * Loads and shows rewarded ads through the Google Mobile Ads SDK from one shared injected
 * instance. The initialize method starts the SDK off the caller's thread. showRewardedAd first
 * finds an activity, then loads a new ad on the main thread, and shows it when the load callback
 * delivers it, unless disableAds was called in between. Load failures are sent to analytics before
 * the caller's error callback runs.
 */
package com.evsara.shared.presentation.ui.yards.common.wrapper

import android.annotation.SuppressLint
import android.content.Context
import app.analytics.AnalyticsEvent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class AdClientProvider @Inject constructor(
    @ApplicationContext val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Set by disableAds and cleared at the start of every load. Disabling therefore only
     * suppresses an ad whose load is already running, and the next showRewardedAd turns ads back
     * on.
     */
    private var adsDisabled: Boolean = false
    private var apiKey = ""

    private fun loadAd(
        adUnitId: String,
        onLoaded: (RewardedAd) -> Unit,
        onError: () -> Unit
    ) {
        adsDisabled = false
        // A fresh main scope is used, so RewardedAd.load is started on the main thread whatever
        // thread calls showRewardedAd.
        MainScope().launch {
            RewardedAd.load(
                context,
                adUnitId,
                AdRequest.Builder().build(),
                AdLoadCallback(onLoaded, onError)
            )
        }
    }

    fun disableAds() {
        adsDisabled = true
    }

    @SuppressLint("MissingPermission")
    fun initialize(
        apiKey: String,
        coroutineScope: CoroutineScope
    ) {
        this.apiKey = apiKey
        coroutineScope.launch {
            // SDK startup runs on the IO dispatcher so it does not block the dispatcher of the
            // scope passed in.
            withContext(dispatcherProvider.io) {
                MobileAds.initialize(context)
            }
        }
    }

    fun showRewardedAd(
        context: Context,
        adUnitId: String,
        onRewardEarned: () -> Unit,
        onError: () -> Unit
    ) {
        // An empty unit id, or a context with no activity behind it, ends the call silently, and
        // neither callback runs.
        if (adUnitId.isEmpty()) return
        val activity = context.findComponentActivity() ?: return
        loadAd(adUnitId, onLoaded = { ad ->
            // The ad is skipped when ads were disabled while it was loading.
            if (!adsDisabled) {
                // The listener passed to show calls onRewardEarned when the user earns the reward.
                ad.show(activity) { onRewardEarned() }
            }
        }, onError = onError)
    }

    /**
     * Declared as an inner class so that load failures can reach analyticsTracker. It forwards the
     * SDK's load result to the callbacks given to loadAd.
     */
    private inner class AdLoadCallback(
        private val onLoaded: (RewardedAd) -> Unit,
        private val onError: () -> Unit
    ) : RewardedAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedAd) {
            Timber.d("Ad was loaded")
            onLoaded(ad)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            Timber.d("Error ${adError.message}")
            // The event carries the error's code, domain, message and full string form, and it is
            // tracked before onError runs.
            analyticsTracker.track(
                AnalyticsEvent.Yards.AdsErrorOccurred(
                    adError.code,
                    adError.domain,
                    adError.message,
                    adError.toString()
                )
            )
            onError()
        }
    }
}
