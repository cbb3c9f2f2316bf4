// Stand-in for the Stream chat SDK 6.x request models (stream-chat-android-client, not served).
package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * It has no fields or options here, unlike the SDK class, whose builder can ask to watch the
 * channel and to load its messages, members or watchers.
 */
class QueryChannelRequest

class QueryUsersRequest(
    val filter: FilterObject,
    val offset: Int,
    val limit: Int,
)

class QueryChannelsRequest(
    val filter: FilterObject,
    val offset: Int = 0,
    val limit: Int = 30,
    val querySort: QuerySortByField<Channel> = QuerySortByField.descByName("last_updated"),
    val messageLimit: Int = 0,
    val memberLimit: Int = 1,
)
