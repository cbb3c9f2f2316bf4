/*
 * Broadcasts comment changes for feed items through one shared flow that lives as long as the
 * retained activity, so every collector of feedItemUpdates sees the same stream. Each increase or
 * decrease emits a delta of 1 or -1 with the newest comment, and refresh emits null.
 */
package com.evsara.shared.presentation.ui.feed.list.utils

import javax.inject.Inject
import feed2.FeedComment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import dagger.hilt.android.scopes.ActivityRetainedScoped

@ActivityRetainedScoped
class FeedItemUpdateStore
    @Inject
    constructor() {
        // With replay = 1, a new collector first gets the latest emission, even a null refresh,
        // and emit can suspend while a collector has not yet taken the previous value.
        private val updates: MutableSharedFlow<FeedItemUpdate?> =
            MutableSharedFlow(
                replay = 1,
            )
        val feedItemUpdates: SharedFlow<FeedItemUpdate?>
            get() = updates

        // Emits null instead of an update for a single item
        suspend fun refresh() {
            updates.emit(null)
        }

        suspend fun decreaseComments(
            feedItemId: Int,
            lastComment: FeedComment,
        ) {
            updates.emit(
                FeedItemUpdate(
                    feedItemId,
                    lastComment,
                    -1,
                ),
            )
        }

        suspend fun increaseComments(
            feedItemId: Int,
            lastComment: FeedComment,
        ) {
            updates.emit(
                FeedItemUpdate(
                    feedItemId,
                    lastComment,
                    1,
                ),
            )
        }
    }
