/*
 * Renders the flow for starting a new chat as a bottom sheet. NewChannelScreen reads three state
 * flows from BaseNewChannelViewModel and passes the screen state to NewChannelLayout.
 * NewChannelLayout chooses one of three steps: a private-message picker, a group member picker or
 * a group naming step. Each user action goes back to the view model as a call, and the layouts
 * keep only remembered focus and scroll state. A separate chatState drives the loading indicators
 * and one-off outcomes such as dialogs, opening a channel or showing extra content, while
 * alertState drives an error alert.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import app.chat.ChatMemberViewData
import app.chat.ChatState
import app.chat.ChatState2
import com.evsara.shared.presentation.ui.chat.newchannel.views.ChatUserList
import com.evsara.shared.presentation.ui.chat.newchannel.views.ContactCourseItem
import com.evsara.shared.presentation.ui.chat.newchannel.views.CreateGroupLayout
import com.evsara.shared.presentation.ui.chat.newchannel.views.GroupMemberItem
import com.evsara.shared.presentation.ui.chat.newchannel.views.SelectChatUserItem
import com.evsara.shared.presentation.ui.chat.newchannel.views.SelectedMembers
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appDimensions
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.ScrimColor
import com.evsara.shared.presentation.ui.common.utils.KeyboardListFocusHandler
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.screens.BottomSheetNavigationScreen
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import app.alert.state.AlertState

/**
 * Entry point that binds the view model to the stateless layout and then composes any dialog,
 * navigation or alert the current states call for. onInviteBuddy and content are composables, so
 * they are shown inside this screen's composition rather than started as separate screens.
 */
@Composable
fun NewChannelScreen(
    viewModel: BaseNewChannelViewModel,
    onInviteBuddy: @Composable () -> Unit,
    onChannelMessages: (channelId: String) -> Unit,
    content: @Composable (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    // Each collectAsState subscription recomposes the screen on every new emission. Reading .value
    // here gives a stable snapshot for the smart casts in the when blocks below.
    val state = viewModel.state.collectAsState().value
    val chatState = viewModel.chatState.collectAsState().value
    val alertState = viewModel.alertState.collectAsState().value
    // The two loading flags come from different ChatState values. ChatState.Loading becomes
    // isLoading, which NewChannelLayout shows as a full scrim overlay. ChatState.SearchLoading
    // becomes isSelectingGroup, which is shown as inline dots above the user list.
    NewChannelLayout(
        state = state,
        isLoading = chatState is ChatState.Loading,
        isSelectingGroup = chatState is ChatState.SearchLoading,
        onSearchQueryChange = { query -> viewModel.onSearchQueryChange(query) },
        onCustomerSelect = { customer -> viewModel.onCustomerSelect(customer) },
        onHostSelect = viewModel::onHostSelect,
        onAddBuddyClick = viewModel::onAddBuddyClick,
        onNewGroupClick = viewModel::onNewGroupClick,
        onRemoveGroupMemberClick = viewModel::onRemoveGroupMemberClick,
        onGroupMembersSelectionDone = viewModel::onGroupMembersSelectionDone,
        onGroupNameChange = { name -> viewModel.onGroupNameChange(name) },
        onCreateGroupClick = viewModel::onCreateGroupClick,
        onContactCourseClick = viewModel::onContactCourseClick,
        onBack = viewModel::onBack,
        onDismiss = onDismiss,
    )

    // chat state
    when (chatState) {
        // The invite flow is composed for as long as chatState stays InviteBuddy; it disappears
        // once the view model moves to another state.
        ChatState.InviteBuddy -> {
            onInviteBuddy()
        }

        is ChatState.ChatUnavailable -> MessageDialog(
            title = stringResource(R.string.Chat_NewMessage_UnavailableTitle, chatState.name),
            description = stringResource(R.string.Chat_NewMessage_UnavailableDescription),
            null,
            primaryButton = DialogButtonViewData(
                title = stringResource(R.string.General_Close),
                onClick = { viewModel.acknowledgeEvent() },
            ),
        )

        is ChatState.HostChatUnavailable -> MessageDialog(
            title = stringResource(R.string.Chat_NewMessage_UnavailableTitle, chatState.name),
            description = "",
            null,
            primaryButton = DialogButtonViewData(
                title = stringResource(R.string.General_Close),
                onClick = { viewModel.acknowledgeEvent() },
            ),
        )

        is ChatState.ToMessages -> onChannelMessages(chatState.channelId)
        is ChatState.ContactCourse -> content?.invoke()
        else -> {}
    }

    //alert state
    when (alertState) {
        is AlertState.Error -> ErrorAlert(
            alertUI = alertState.alertUI,
            onDismiss = { viewModel.acknowledgeGeneralEvent() },
        )

        else -> {}
    }
}

/**
 * First step of the flow: a search field, an action to start a group, an optional course contact,
 * an optional host entry and the list of customers. Its rows only report taps upward through the
 * callbacks.
 */
@Composable
private fun PrivateMessageLayout(
    state: ChatState2.PrivateMessage,
    isLoading: Boolean,
    onSearchQueryChange: (String) -> Unit,
    onCustomerSelect: (CustomerViewData) -> Unit,
    onHostSelect: () -> Unit,
    onAddBuddyClick: () -> Unit,
    onNewGroupClick: () -> Unit,
    onContactCourseClick: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // The focus requester and list state are remembered so they survive recomposition.
    // KeyboardListFocusHandler receives the same two objects that are attached to the search field
    // and to ChatUserList below, which links the handler to both.
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    KeyboardListFocusHandler(listState, focusRequester)

    // The sheet takes 95% of the available height. Its only exit is the Close text in the bottom
    // bar, which calls onDismiss without a ripple.
    BottomSheetNavigationScreen(
        title = {
            AutoSizeText(
                text = state.titleText,
                color = MaterialTheme.appColors.titleText,
                fontSize = 17.sp,
                style = MaterialTheme.sharedTypography.title,
            )
        },
        modifier = Modifier.fillMaxHeight(0.95f),
        bottomBar = {
            AutoSizeText(
                modifier = Modifier.noRippleClickable(onClick = { onDismiss() }),
                text = stringResource(R.string.General_Close),
                color = MaterialTheme.appColors.actionText,
                style = MaterialTheme.sharedTypography.button,
            )
        },
    ) {
        // The column stacks the rows in a fixed order: search, create group, optional course
        // contact, optional host, loading dots, then the list.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

            SearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.sharedSpacing.medium)
                    .focusRequester(focusRequester),
                value = state.searchQueryText,
                label = stringResource(R.string.Chat_NewMessage_SearchLabel),
                onValueChange = onSearchQueryChange,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

            // The create-group entry is always shown and calls onNewGroupClick. In this flow that
            // moves the state to ChatState2.Group.
            ContactCourseItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.sharedSpacing.medium),
                title = R.string.Chat_NewMessage_CreateGroupBtn,
                icon = R.drawable.friends,
                onClick = onNewGroupClick,
            )

            // The course contact entry appears only when the state allows it. If no callback was
            // passed, tapping it does nothing because of the safe call.
            if (state.canContactCourse) {
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

                ContactCourseItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.sharedSpacing.medium),
                    title = R.string.Chat_NewMessage_ContactCourse,
                    icon = R.drawable.filter_courses,
                    onClick = { onContactCourseClick?.invoke() },
                )
            }

            // The host row and its spacer appear only when hostChatUser is non-null. Selecting the
            // host goes through its own callback instead of onCustomerSelect.
            state.hostChatUser?.let { host ->
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

                SelectChatUserItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.sharedSpacing.medium),
                    customer = host,
                    onClick = onHostSelect,
                )
            }

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))

            // Inline dots shown while a search is loading. The list below is still composed, so
            // earlier results stay visible under the indicator.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.sharedSpacing.medium),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    LoadingIndicatorDots(
                        true,
                        color = MaterialTheme.appColors.indicator,
                        dotSpacing = MaterialTheme.appDimensions.loadingIndicator.dotSpacing,
                        dotSize = MaterialTheme.appDimensions.loadingIndicator.dotSize,
                    )
                }
            }

            // The empty itemContent gives customer rows no trailing element in this step, unlike
            // the checkbox used in the group step.
            ChatUserList(
                state = listState,
                hasBuddies = state.hasBuddies,
                noResults = state.noResults,
                customers = state.customerList,
                onAddBuddyClick = onAddBuddyClick,
                onCustomerSelect = onCustomerSelect,
                itemContent = { },
            )
        }
    }
}

/**
 * Second step of the flow, for picking group members. Selections are stored in the view model's
 * Group state, and this layout only reflects them through selectedMembers and selectedCustomerIds.
 */
@Composable
private fun GroupLayout(
    group: ChatState2.Group,
    isLoading: Boolean,
    onSearchQueryChange: (String) -> Unit,
    onCustomerSelect: (CustomerViewData) -> Unit,
    onAddBuddyClick: () -> Unit,
    onRemoveMember: (ChatMemberViewData) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    // This uses its own remembered focus requester and list state, so the scroll position does not
    // carry over from the private-message step.
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    KeyboardListFocusHandler(listState, focusRequester)

    // The back arrow calls onBack, and the Next button calls onNext (onGroupMembersSelectionDone)
    // only while group.buttonEnabled is true.
    BottomSheetNavigationScreen(
        title = {
            AutoSizeText(
                text = group.title,
                color = MaterialTheme.appColors.titleText,
                fontSize = 17.sp,
                style = MaterialTheme.sharedTypography.title,
            )
        },
        modifier = Modifier.fillMaxHeight(0.95f),
        navigationIcon = {
            IconButton(onClick = onBack) {
                // With a null contentDescription, accessibility services get no label for the back
                // icon.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = {
            SecondaryButton(
                onClick = onNext,
                text = stringResource(R.string.General_Next),
                enabled = group.buttonEnabled,
            )
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

            // The chip row and the spacer under it are left out entirely when nobody is selected.
            // The search field then moves up to sit just below the top spacer.
            if (group.selectedMembers.isNotEmpty()) {
                SelectedMembers(
                    contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.medium),
                    members = group.selectedMembers,
                    onRemove = onRemoveMember,
                )

                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
            }

            SearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.sharedSpacing.medium)
                    .focusRequester(focusRequester),
                value = group.searchQuery,
                label = stringResource(R.string.Chat_NewMessage_SearchLabel),
                onValueChange = onSearchQueryChange,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.extraLarge))

            // Same inline search-loading dots as the private-message step, fed by isSelectingGroup
            // from NewChannelLayout.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.sharedSpacing.medium),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    LoadingIndicatorDots(
                        true,
                        color = MaterialTheme.appColors.indicator,
                        dotSpacing = MaterialTheme.appDimensions.loadingIndicator.dotSpacing,
                        dotSize = MaterialTheme.appDimensions.loadingIndicator.dotSize,
                    )
                }
            }

            // Rows are drawn from group.customers, while the checkbox state comes from
            // group.selectedCustomerIds. Both come from the view model, so a tap shows up only
            // after the view model emits an updated Group.
            ChatUserList(
                state = listState,
                noResults = group.noResults,
                customers = group.customers,
                hasBuddies = group.hasBuddies,
                onAddBuddyClick = onAddBuddyClick,
                onCustomerSelect = onCustomerSelect,
                itemContent = { customer ->
                    // marks customers already picked as group members
                    androidx.compose.material3.Checkbox(
                        checked = group.selectedCustomerIds.contains(customer.id),
                        onCheckedChange = null,
                    )
                },
            )
        }
    }
}

/**
 * Stateless switch between the flow steps, used by both the screen and the preview. Any ChatState2
 * value other than PrivateMessage, Group or GroupName draws no step, and only the optional scrim
 * shows.
 */
@Composable
private fun NewChannelLayout(
    state: ChatState2,
    isLoading: Boolean,
    isSelectingGroup: Boolean,
    onSearchQueryChange: (String) -> Unit,
    onCustomerSelect: (CustomerViewData) -> Unit,
    onHostSelect: () -> Unit,
    onAddBuddyClick: () -> Unit,
    onNewGroupClick: () -> Unit,
    onRemoveGroupMemberClick: (ChatMemberViewData) -> Unit,
    onGroupMembersSelectionDone: () -> Unit,
    onGroupNameChange: (String) -> Unit,
    onCreateGroupClick: () -> Unit,
    onContactCourseClick: (() -> Unit)? = null,
    onBack: () -> Unit,
    onDismiss: () -> Unit
) {
    // The box stacks the current step and the loading scrim. The scrim is composed after the step,
    // so it is drawn on top of it, and Alignment.Center places the overlay dots in the middle.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxHeight(0.95f),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is ChatState2.PrivateMessage -> {
                // Both picker steps get isSelectingGroup as their inline loading flag. isLoading
                // is kept for the overlay at the end of this function.
                PrivateMessageLayout(
                    state = state,
                    isLoading = isSelectingGroup,
                    onSearchQueryChange = onSearchQueryChange,
                    onCustomerSelect = onCustomerSelect,
                    onHostSelect = onHostSelect,
                    onAddBuddyClick = onAddBuddyClick,
                    onNewGroupClick = onNewGroupClick,
                    onContactCourseClick = onContactCourseClick,
                    onDismiss = onDismiss
                )
            }

            is ChatState2.Group -> {
                // Next is wired to onGroupMembersSelectionDone, which moves the flow on to the
                // naming step (GroupName).
                GroupLayout(
                    group = state,
                    isLoading = isSelectingGroup,
                    onSearchQueryChange = onSearchQueryChange,
                    onCustomerSelect = onCustomerSelect,
                    onAddBuddyClick = onAddBuddyClick,
                    onRemoveMember = onRemoveGroupMemberClick,
                    onBack = onBack,
                    onNext = onGroupMembersSelectionDone
                )
            }

            is ChatState2.GroupName -> {
                // In the naming step, members are shown read-only: each item has an empty click
                // handler and an empty trailing slot. Every member except the last gets a divider;
                // for example, with 3 members, indexes 0 and 1 get one and index 2 does not.
                CreateGroupLayout(
                    title = state.title,
                    name = state.name,
                    isButtonOn = state.isButtonOn,
                    members = state.memberList,
                    onNameChange = onGroupNameChange,
                    onCreate = onCreateGroupClick,
                    onBack = onBack,
                    memberItem = { index, item ->
                        GroupMemberItem(
                            customer = item,
                            showDivider = index < state.memberList.size - 1,
                            onClick = {},
                            trailing = { },
                        )
                    }
                )
            }

            else -> {}
        }

        // loading indicator
        if (isLoading) {
            // The scrim's top corners use the sheet corner radius and its bottom corners stay
            // square, so it lines up with the rounded top of the bottom sheet it covers.
            ScrimBackgroundLayout(
                modifier = Modifier.background(
                    ScrimColor,
                    RoundedCornerShape(
                        topStart = MaterialTheme.appShapes.sheetCornerRadius,
                        topEnd = MaterialTheme.appShapes.sheetCornerRadius,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp,
                    )
                ),
            )

            // The overlay dots use the component's default color and sizes, unlike the inline
            // dots, which pass theme values.
            LoadingIndicatorDots(true)
        }
    }
}

/**
 * One preview is rendered for each ChatState2 value supplied by
 * NewChannelPreviewParameterProvider.
 */
@Preview
@Composable
private fun NewChannelPreview(
    @PreviewParameter(NewChannelPreviewParameterProvider::class) state: ChatState2
) {
    // Both loading flags are false, so the preview never shows the inline dots or the scrim. Every
    // callback is a no-op, so interaction in the preview changes nothing.
    NewChannelLayout(
        state = state,
        isLoading = false,
        isSelectingGroup = false,
        onSearchQueryChange = {},
        onCustomerSelect = {},
        onHostSelect = {},
        onAddBuddyClick = {},
        onNewGroupClick = {},
        onRemoveGroupMemberClick = {},
        onGroupMembersSelectionDone = {},
        onGroupNameChange = {},
        onCreateGroupClick = {},
        onContactCourseClick = {},
        onBack = {},
        onDismiss = {}
    )
}
