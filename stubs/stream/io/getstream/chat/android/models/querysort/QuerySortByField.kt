// Stand-in for the Stream chat SDK 6.x sort specification (stream-chat-android-core, not served): sorts
// channels by one field, newest or oldest first.
package io.getstream.chat.android.models.querysort

import io.getstream.chat.android.models.Channel

class QuerySortByField<T> private constructor(val fieldName: String, val descending: Boolean) {

    internal fun comparator(): Comparator<Channel> {
        // Fields other than these three sort by channel name in this stub, unlike the SDK, which
        // sorts by the named field.
        val byField = compareBy<Channel> {
            when (fieldName) {
                "last_updated", "last_message_at" -> it.lastMessageAt ?: it.createdAt
                "created_at" -> it.createdAt
                else -> it.name
            }
        }
        return if (descending) byField.reversed() else byField
    }

    companion object {
        @JvmStatic
        fun <T> descByName(fieldName: String) = QuerySortByField<T>(fieldName, true)

        @JvmStatic
        fun <T> ascByName(fieldName: String) = QuerySortByField<T>(fieldName, false)
    }
}
