/*
 * Pages one profile's feed for the id and request type given to reset. refresh restarts from the
 * first page with the same args.
 */
package com.evsara.shared.repository.feed.resource

import com.evsara.shared.repository.feed.FeedRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import feed2.FeedItem
import feed2.ProfileFeedRequest
import javax.inject.Inject

@ActivityRetainedScoped
class FeedArgsPagedResource @Inject constructor(
    private val feedRepository: FeedRepository
) : BaseFeedPagedResource<FeedArgsPagedResource.Args>() {

    private var args: Args? = null

    override suspend fun fetchItems(): List<FeedItem> {
        // Throws IllegalStateException unless reset was first called with non-null args.
        val resolvedArgs = checkNotNull(args) { "Args required" }
        return feedRepository.getProfileFeedItems(
            ProfileFeedRequest(resolvedArgs.id, resolvedArgs.type, getNextCursor(), PAGE_SIZE)
        )
    }

    override suspend fun reset(key: Args?) {
        args = key
        super.reset(key)
    }

    suspend fun refresh() {
        val resolvedArgs = checkNotNull(args) { "Args required" }
        // Calls the base reset directly, so args stay unchanged while the cursor and cached items
        // are cleared.
        super.reset(resolvedArgs)
    }

    data class Args(val id: ProfileFeedRequest.ProfileKey, val type: ProfileFeedRequest.RequestType)
}
