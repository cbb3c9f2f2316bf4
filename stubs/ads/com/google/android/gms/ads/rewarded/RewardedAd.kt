// Stand-in for Google Mobile Ads' rewarded ads (play-services-ads-api is not served): a load always ends in
// onAdFailedToLoad with ERROR_CODE_NO_FILL, since no ad service is rebuilt here.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAd {
    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        private const val ERROR_CODE_NO_FILL = 3

        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedAdLoadCallback) {
            // This stub fails synchronously, before load returns; the real SDK reports load
            // results asynchronously.
            callback.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"))
        }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
