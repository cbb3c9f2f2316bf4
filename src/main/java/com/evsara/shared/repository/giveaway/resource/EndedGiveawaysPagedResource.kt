/*
 * Pages through ended giveaways. Cursor handling, de-duplication and the end-of-list check come
 * from the base class.
 */
package com.evsara.shared.repository.giveaway.resource

import com.evsara.shared.repository.giveaway.GiveawayRepository
import app.giveaway2.Giveaway
import app.giveaway2.GiveawaysRequest
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityRetainedScoped

@ActivityRetainedScoped
class EndedGiveawaysPagedResource @Inject constructor(
    private val giveawayRepository: GiveawayRepository
) : BaseGiveawaysPagedResource() {

    /**
     * Receives the request with searchDate and startAfterId already set from the previous page's
     * last item.
     */
    override suspend fun fetchPage(request: GiveawaysRequest, fetch: Boolean): List<Giveaway> {
        return giveawayRepository.getEndedGiveaways(request, fetch)
    }
}
