/*
 * Relays every analytics event collected from a flow into the given view model's trackEvent call.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

import analytics.AnalyticsEvent

import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsEventCollector(private val viewModel: BaseGiveawayEntriesViewModel) : FlowCollector<AnalyticsEvent> {
    override suspend fun emit(value: AnalyticsEvent) {
        viewModel.trackEvent(value)
    }

}
