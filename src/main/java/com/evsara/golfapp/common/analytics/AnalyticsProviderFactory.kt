/*
 * Maps each analytics type to a concrete provider built with the application context that Hilt
 * injects. Amplitude gets its key from Keys.getApiKey(), while Firebase needs only the context.
 * Every call builds a new provider.
 */
package com.evsara.golfapp.common.analytics

import analytics.AnalyticsProvider as AnalyticsType
import android.content.Context
import com.evsara.golfapp.common.utils.Keys
import com.evsara.shared.common.analytics.AnalyticsProvider
import com.evsara.shared.common.analytics.AnalyticsProviderFactory as BaseAnalyticsProviderFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AnalyticsProviderFactory @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseAnalyticsProviderFactory {
  /**
   * The when has no else branch, so a new AnalyticsType value stops this compiling until a branch
   * is added.
   */
  override fun createProvider(type: AnalyticsType): AnalyticsProvider =
      when (type) {
        AnalyticsType.AMPLITUDE -> AmplitudeAnalyticsProvider(
            context,
            Keys.getApiKey()
        )

        AnalyticsType.FIREBASE -> FirebaseAnalyticsProvider(context)
      }
}
