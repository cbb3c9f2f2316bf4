/*
 * Performs the buddy action that matches the current relationship status with another user. It
 * then records an analytics event and returns the confirmation text along with the status to move
 * to next. Each branch calls the repository first, so a thrown repository error skips both the
 * tracking and the result. Every event reports the origin taken from the shared analytics data
 * holder.
 */
package com.evsara.golfapp.presentation.usecase.buddies.operations

import app.analytics.AnalyticsEvent
import app.buddy.models.BuddyStatus
import buddy.BuddyOperationResult
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.repository.buddy.BuddyRepository
import javax.inject.Inject

class BuddyOperationUseCase @Inject constructor(
    private val buddyRepository: BuddyRepository,
    private val resourceProvider: ResourceProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder
) {
    /**
     * Returns null, with no repository call and no event, for BUDDIES and for any other status not
     * listed below. For example, NOT_BUDDIES sends a request and yields REQUEST_SENT.
     */
    suspend operator fun invoke(
        id: Int,
        name: String,
        username: String?,
        status: BuddyStatus
    ): BuddyOperationResult? = when (status) {
        BuddyStatus.NOT_BUDDIES -> {
            buddyRepository.sendBuddyRequest(id)
            analyticsTracker.track(
                AnalyticsEvent.Buddies.BuddyRequestSent(
                    location = buddiesAnalyticsDataHolder.origin,
                    buddyUsername = username
                )
            )
            BuddyOperationResult(
                message = resourceProvider.getString(R.string.AddBuddy_RequestSuccess),
                nextStatus = BuddyStatus.REQUEST_SENT
            )
        }

        BuddyStatus.REQUEST_SENT -> {
            buddyRepository.cancelBuddyRequest(id)
            analyticsTracker.track(
                AnalyticsEvent.Buddies.BuddyRequestCanceled(
                    location = buddiesAnalyticsDataHolder.origin,
                    buddyUsername = username
                )
            )
            BuddyOperationResult(
                message = resourceProvider.getString(R.string.AddBuddy_CancelSuccess),
                nextStatus = BuddyStatus.NOT_BUDDIES
            )
        }

        BuddyStatus.REQUEST_RECEIVED -> {
            buddyRepository.acceptBuddyRequest(id)
            analyticsTracker.track(
                AnalyticsEvent.Buddies.BuddyRequestAccepted(
                    location = buddiesAnalyticsDataHolder.origin,
                    buddyUsername = username
                )
            )
            // This is the only branch whose message is formatted with the other user's name. The
            // nullable username goes only into the analytics events.
            BuddyOperationResult(
                message = resourceProvider.getFormattedString(R.string.AddBuddy_AcceptSuccess, name),
                nextStatus = BuddyStatus.BUDDIES
            )
        }

        else -> null
    }
}
