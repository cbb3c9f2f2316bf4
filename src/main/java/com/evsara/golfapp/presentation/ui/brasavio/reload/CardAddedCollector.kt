/*
 * Reports each Boolean collected from the view model's loading state as the hasCreditCard flag of
 * a reload-viewed analytics event, via the model's trackEvent.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reload

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CardAddedCollector(private val model: ReloadBrasaVioViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleCardAdded(value)
    }

    private fun handleCardAdded(value: Boolean) {
        model.trackEvent(
            AnalyticsEvent.BrasaVio.BrasaVioReloadViewed(hasCreditCard = value)
        )
    }
}
