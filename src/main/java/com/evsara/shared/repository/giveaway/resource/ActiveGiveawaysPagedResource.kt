/*
 * Pages through active giveaways. The base class builds each request's cursor and merges the
 * pages, and this class only supplies the fetch call.
 */
package com.evsara.shared.repository.giveaway.resource

import com.evsara.shared.repository.giveaway.GiveawayRepository
import app.giveaway2.Giveaway
import app.giveaway2.GiveawaysRequest
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityRetainedScoped

@ActivityRetainedScoped
class ActiveGiveawaysPagedResource @Inject constructor(
    private val giveawayRepository: GiveawayRepository
) : BaseGiveawaysPagedResource() {

    /**
     * The fetch flag is the current key's refreshImmediately value, passed through unchanged.
     */
    override suspend fun fetchPage(request: GiveawaysRequest, fetch: Boolean): List<Giveaway> {
        return giveawayRepository.getActiveGiveaways(request, fetch)
    }
}
