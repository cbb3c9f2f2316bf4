package com.evsara.shared.presentation.ui.chat.channels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import io.getstream.chat.android.compose.ui.channels.list.ChannelItem
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.compose.state.channels.list.ItemState

/*
 * Renders a single channel row by delegating to the stock [ChannelItem].
 *
 * @param viewModel Channel view model supplying state and callbacks.
 * @property onChannelId Callback invoked with the selected channel id.
 */
internal class ChannelListItemRenderer(
    private val viewModel: ChannelListViewModel,
    private val onChannelId: (String) -> Unit,
) : @Composable (ItemState.ChannelItemState) -> Unit {
    /**
     * Invokes the shared channel list item composable with required state.
     *
     * @param itemState Channel presentation model to render.
     */
    @Composable
    override fun invoke(itemState: ItemState.ChannelItemState) {
        // Collecting the user here means a user change recomposes every row, and a null user is
        // passed through to the item and the avatar.
        val userState = viewModel.user.collectAsState()
        // A click reports only the channel id upward, while a long click selects the whole channel
        // in the view model; the two gestures deliberately reach different consumers.
        ChannelItem(
            channelItem = itemState,
            currentUser = unwrapUser(userState),
            onChannelClick = { onChannelId(itemState.channel.id) },
            onChannelLongClick = viewModel::selectChannel,
            leadingContent = { state -> showChannelAvatarLayout(state, unwrapUser(userState)) },
        )
    }

    /**
     * Extracts the current user from the shared state source.
     */
    private fun unwrapUser(state: State<User?>): User? = readUser(state)

    /**
     * Reads the [State] wrapper to retrieve the user value.
     */
    private fun readUser(state: State<User?>): User? = state.value
}
