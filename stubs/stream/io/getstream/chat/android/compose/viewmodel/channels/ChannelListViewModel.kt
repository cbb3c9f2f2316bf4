// Stand-in for the Stream chat SDK 6.x channel list view model (stream-chat-android-compose, not served): the
// connected user's channels from the in-memory chat, reloaded on every change, filtered by the search query.
package io.getstream.chat.android.compose.viewmodel.channels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.InMemoryChat
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.extensions.isMutedFor
import io.getstream.chat.android.compose.state.channels.list.ChannelsState
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ChannelListViewModel(
    private val chatClient: ChatClient,
    private val querySort: QuerySortByField<Channel>,
    private val filters: FilterObject?,
    private val channelLimit: Int,
    private val memberLimit: Int,
    private val messageLimit: Int,
) : ViewModel() {
    var channelsState by mutableStateOf(ChannelsState())
        private set
    val selectedChannel: MutableState<Channel?> = mutableStateOf(null)
    private val currentUser = MutableStateFlow(chatClient.getCurrentUser())
    val user: StateFlow<User?> get() = currentUser
    private val searchQuery = MutableStateFlow("")

    init {
        viewModelScope.launch {
            combine(InMemoryChat.changes, searchQuery) { _, query -> query }.collect(::load)
        }
    }

    private fun load(query: String) {
        val me = chatClient.getCurrentUser().also { currentUser.value = it } ?: return
        val memberOf = Filters.`in`("members", listOf(me.id))
        val request = QueryChannelsRequest(
            filter = filters?.let { Filters.and(memberOf, it) } ?: memberOf,
            limit = channelLimit,
            querySort = querySort,
            messageLimit = messageLimit,
            memberLimit = memberLimit,
        )
        // The search is a case-insensitive match on channel name or any member's name, applied
        // after the query, and channelLimit caps the list with no further pages, whereas the
        // library loads more channels as the list scrolls.
        val channels = chatClient.queryChannels(request).execute().getOrNull().orEmpty()
            .filter { query.isBlank() || it.name.contains(query, true) || it.members.any { m -> m.user.name.contains(query, true) } }
        channelsState = ChannelsState(
            isLoading = false,
            channelItems = channels.map { ItemState.ChannelItemState(it, it.isMutedFor(me)) },
            searchQuery = query,
        )
    }

    fun selectChannel(channel: Channel?) {
        selectedChannel.value = channel
    }

    fun setSearchQuery(newQuery: String) {
        searchQuery.value = newQuery
    }
}

class ChannelViewModelFactory(
    private val chatClient: ChatClient = ChatClient.instance(),
    private val querySort: QuerySortByField<Channel> = QuerySortByField.descByName("last_updated"),
    private val filters: FilterObject? = null,
    private val channelLimit: Int = 30,
    private val memberLimit: Int = 30,
    private val messageLimit: Int = 1,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChannelListViewModel(chatClient, querySort, filters, channelLimit, memberLimit, messageLimit) as T
}
