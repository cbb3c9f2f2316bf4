/*
 * Shows the chat channel list using the Stream Chat Compose ChannelList, driven by a
 * ChannelListViewModel built from a factory with fixed query limits. ChannelsScreen reports the
 * loaded channel count when loading finishes and forwards search text to the view model. It also
 * routes channel taps to navigation and makes back presses clear a selection before leaving.
 * ChannelsLayout and ChannelsScreenContainer build the toolbar: a Done action, a round new-chat
 * button and an optional search field above the list. Shimmer placeholder rows cover loading, and
 * an empty state offers the same new-chat action.
 */
package com.evsara.shared.presentation.ui.chat.channels

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.chat.common.views.ChatThemeWrapper
import com.evsara.shared.presentation.ui.chat.messages.utils.CustomChannelAvatarUtils
import com.evsara.shared.presentation.ui.chat.messages.utils.CustomChannelNameFormatter
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sizes
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.indicators.shimmerBackground
import com.evsara.shared.presentation.ui.common.views.indicators.shimmerEffect
import com.evsara.shared.presentation.ui.common.views.screens.ScreenToolbar
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.compose.ui.channels.list.ChannelItem
import io.getstream.chat.android.compose.ui.channels.list.ChannelList
import io.getstream.chat.android.compose.ui.components.avatar.ChannelAvatar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * Passed to ChannelViewModelFactory as its channel limit.
 */
private const val CHANNEL_LIMIT = 30

/**
 * Passed as the per-channel message limit, so each channel is queried with at most one message.
 */
private const val MESSAGE_LIMIT = 1

/**
 * Passed as the per-channel member limit.
 */
private const val MEMBER_LIMIT = 30

/**
 * Hosts the list and handles navigation through callbacks. onChannelClick receives only the
 * channel id, and onChannelsLoaded receives the number of items in the view model's state at the
 * moment a load ends.
 */
@Composable
fun ChannelsScreen(
    onChannelsLoaded: (Int) -> Unit,
    onNewChannelClick: () -> Unit,
    onChannelClick: (channelId: String) -> Unit,
    onBackClick: () -> Unit
) {

    // viewModel() keeps one instance per ViewModelStoreOwner, so the factory and its arguments
    // only matter the first time. The list is sorted descending on the "last_updated" field, with
    // no filter argument.
    val channelsViewModel: ChannelListViewModel = viewModel(
        factory = ChannelViewModelFactory(
            ChatClient.instance(),
            QuerySortByField.descByName("last_updated"),
            null,
            CHANNEL_LIMIT,
            MEMBER_LIMIT,
            MESSAGE_LIMIT
        )
    )

    // Read by the BackHandler below to decide whether a back press only clears the selection.
    val selectedChannel by channelsViewModel.selectedChannel

    val context = LocalContext.current

    // Remembered without keys, so the formatter is built once with the first Context it sees.
    val customFormatter = remember {
        CustomChannelNameFormatter(context)
    }

    // Keyed on the view model and the loading flag, so the count is reported once the first query
    // has finished, not while it is still loading.
    val isLoading = channelsViewModel.channelsState.isLoading
    LaunchedEffect(channelsViewModel, isLoading) {
        // Runs again each time isLoading changes. If a search query starts a new load, the
        // callback fires again after that load with the filtered count; with no channels it
        // reports 0.
        if (!isLoading) onChannelsLoaded(channelsViewModel.channelsState.channelItems.size)
    }

    ChatThemeWrapper(channelNameFormatter = customFormatter) {
        // rememberSaveable keeps the typed text across recreation. The view model receives the
        // text only through onQueryChanged, not from this state.
        val searchQuery = rememberSaveable { mutableStateOf("") }

        // Search is hidden while there are no loaded items and no query. The field stays visible
        // while a query is entered, even if it filters the list down to nothing.
        val showSearch = channelsViewModel.channelsState.channelItems.isNotEmpty() ||
            searchQuery.value.isNotEmpty()

        // The trailing lambda ignores its PaddingValues because ChannelsScreenContainer has
        // already applied the top padding.
        ChannelsLayout(
            searchQuery = searchQuery,
            showSearch = showSearch,
            onQueryChanged = { query ->
                channelsViewModel.setSearchQuery(query)
            },
            onNewChatClick = onNewChannelClick,
        ) { _ ->
            val user = ChatClient.instance().getCurrentUser()

            // With no connected user, the list area stays blank and shows neither loading nor
            // empty content.
            if (user != null) {
                // Both click handlers first select the channel in the view model, then pass its id
                // on. This gives the same result whichever handler receives the tap. Long clicks
                // do nothing, and leadingContent swaps in the custom avatar.
                ChannelList(
                    viewModel = channelsViewModel,
                    onChannelClick = { channel ->
                        channelsViewModel.selectChannel(channel)
                        onChannelClick(channel.id)
                    },
                    loadingContent = { ChatMainEmptyLoadingLayout() },
                    emptyContent = { EmptyLayout(onButtonClick = onNewChannelClick) },
                    channelContent = { channelItem ->
                        ChannelItem(
                            channelItem = channelItem,
                            currentUser = user,
                            onChannelClick = { channel ->
                                channelsViewModel.selectChannel(channel)
                                onChannelClick(channel.id)
                            },
                            onChannelLongClick = {},
                            leadingContent = { channelState ->
                                ChannelAvatarLayout(channelState, user)
                            }
                        )
                    }
                )
            }
        }
    }

    // Always enabled, so this screen consumes every back press while it is composed. With a
    // selected channel, the first press clears it and only the next press calls onBackClick.
    BackHandler(enabled = true) {
        if (selectedChannel != null) {
            channelsViewModel.selectChannel(null)
        } else {
            onBackClick()
        }
    }
}

/**
 * Scaffold shared by channel screens: a title on the left, a Done text that calls
 * onToolbarActionClicked, then optional extra toolbar content. Passing null for toolbarContent
 * draws nothing extra.
 */
@Composable
fun ChannelsScreenContainer(
    onToolbarActionClicked: () -> Unit,
    toolbarContent: (@Composable BoxScope.() -> Unit)? = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // Inside topBar, `this` is the BoxScope handed to toolbarContent, so extra content can use
    // align within the toolbar box.
    ScrollableToolbarScreen(
        topBar = { _ ->
            ScreenToolbar(
                title = {
                    Text(
                        text = stringResource(id = R.string.Chat_Channels_ScreenTitle),
                        modifier = Modifier.align(Alignment.CenterStart)
                    )
                },
                actions = {
                    Text(
                        text = stringResource(id = R.string.General_Done),
                        modifier = Modifier.clickable { onToolbarActionClicked() }
                    )
                }
            )
            toolbarContent?.invoke(this)
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ChatTheme.colors.appBackground)
                    .padding(top = paddingValues.calculateTopPadding())
            ) {
                // The same PaddingValues are passed on although their top value is already applied
                // above. A caller that pads by them again would double the top gap.
                content(paddingValues)
            }
        }
    )
}

/**
 * Both the Done action and the round button call onNewChatClick. searchQuery is written here while
 * the caller owns it.
 */
@Composable
private fun ChannelsLayout(
    searchQuery: MutableState<String>,
    showSearch: Boolean,
    onQueryChanged: (String) -> Unit,
    onNewChatClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    ChannelsScreenContainer(
        onToolbarActionClicked = onNewChatClick,
        toolbarContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.small)
            ) {

                // Circular accent button drawn at the bottom end of the toolbar area. The shadow
                // comes before the background so both follow the same CircleShape.
                Box(
                    modifier = Modifier
                        .size(MaterialTheme.sizes.actionButton)
                        .shadow(2.dp, CircleShape)
                        .background(MaterialTheme.appColors.accent, CircleShape)
                        .clickable { onNewChatClick() }
                        .align(Alignment.BottomEnd),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is tinted with the app background colour so it contrasts with the
                    // accent fill. It has no content description.
                    Image(
                        painter = painterResource(id = R.drawable.new_chat),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(ChatTheme.colors.appBackground)
                    )
                }
            }
        },
        content = { paddingValues ->
            if (showSearch) {
                // Local state is updated before the query is forwarded, so the field shows the
                // typed text and the view model receives the same string.
                SearchTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.small),
                    value = searchQuery.value,
                    label = stringResource(id = R.string.General_SearchHint),
                    onValueChange = { query ->
                        searchQuery.value = query
                        onQueryChanged(query)
                    }
                )
            }
            content(paddingValues)
        }
    )
}

@Preview
@Composable
private fun ChannelsPreview() {
    ChatThemeWrapper {
    }
}

/**
 * Builds a copy of the channel whose member list comes from
 * CustomChannelAvatarUtils.getAvatarMembers for the current user, and ChannelAvatar then draws
 * that copy. The copy leaves channelState.channel unchanged.
 */
@Composable
private fun ChannelAvatarLayout(channelState: ItemState.ChannelItemState, user: User) {

    // Recomputed only when the channel's members or the user change.
    val channel = remember(channelState.channel.members, user) {
        channelState.channel
            .copy(
                members = CustomChannelAvatarUtils.getAvatarMembers(channelState.channel, user)
            )
    }

    // Uses the SDK's item padding and avatar size, except for a fixed 4.dp gap before the text.
    ChannelAvatar(
        channel = channel,
        currentUser = user,
        modifier = Modifier
            .padding(
                start = ChatTheme.dimens.channelItemHorizontalPadding,
                top = ChatTheme.dimens.channelItemVerticalPadding,
                end = 4.dp,
                bottom = ChatTheme.dimens.channelItemVerticalPadding
            )
            .size(ChatTheme.dimens.channelAvatarSize)
    )
}


/**
 * One placeholder row: a 50dp shimmering circle, then a top line made of a 144dp bar and a 34dp
 * bar pushed apart, above a full-width bar.
 */
@Composable
private fun ChatLoadingItemLayout() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.small)
    ) {
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(MaterialTheme.appColors.placeholder, CircleShape)
                .shimmerBackground(shape = CircleShape)
        )

        Spacer(modifier = Modifier.width(MaterialTheme.spacing.extraSmall))

        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Plain Float turned into dp for both top bars. The bottom bar uses a literal
                // 18.dp of the same height.
                val lineHeight = 18f
                Box(
                    modifier = Modifier
                        .width(144.dp)
                        .height(lineHeight.dp)
                        .shimmerEffect()
                )
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.extraSmall))
                Box(
                    modifier = Modifier
                        .width(34.dp)
                        .height(lineHeight.dp)
                        .shimmerEffect()
                )
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.extraSmall))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .shimmerEffect()
            )
        }
    }
}

/**
 * Applies ChatThemeWrapper itself, so it can render outside ChannelsScreen as well as inside
 * ChannelList's loadingContent.
 */
@Composable
fun ChatMainEmptyLoadingLayout() {
    ChatThemeWrapper {
        ChatMainItemsLoadingLayout()
    }
}

@Composable
private fun ChatMainItemsLoadingLayout() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Index runs 0 to 3, so four rows get three separators.
        repeat(4) {
            Column {
                ChatLoadingItemLayout()

                // no separator after the last placeholder item
                if (it < 3) {
                    HorizontalSeparatorLine()
                }
            }
        }
    }
}

/**
 * Centred title, message and button. The extra bottom padding lifts the centred block slightly
 * above the middle.
 */
@Composable
private fun EmptyLayout(onButtonClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.large
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.Chat_Messages_EmptyContentTitle),
            color = MaterialTheme.appColors.accent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.title
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.extraSmall))

        Text(
            text = stringResource(id = R.string.Chat_Messages_EmptyContentMessage),
            color = MaterialTheme.appColors.accent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        // In ChannelsScreen this receives onNewChannelClick, the same action as the toolbar
        // button.
        TextButton(
            onClick = onButtonClick,
            text = stringResource(id = R.string.Chat_Messages_EmptyContentBtn),
            colors = MaterialTheme.buttonColors.primary,
            shape = MaterialTheme.appShapes.button,
            contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.small)
        )
    }
}

/**
 * Renders the empty state with a no-op button.
 */
@Preview(showBackground = true)
@Composable
private fun EmptyPreview() {
    EmptyLayout(onButtonClick = { })
}

/**
 * Renders the four placeholder rows without ChatThemeWrapper.
 */
@Preview(showBackground = true)
@Composable
private fun LoadingPreview() {
    ChatMainItemsLoadingLayout()
}
