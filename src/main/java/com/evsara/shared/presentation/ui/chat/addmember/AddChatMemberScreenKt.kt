/*
 * A bottom-sheet screen for picking members to add to a chat. AddChatMemberScreen collects the
 * view model's state, event and alert flows. It passes the state to AddChatMemberLayout, which
 * picks one of three layouts: buddy list, empty list with invite button, or loading. Events open
 * dialogs or report added members, and an alert either shows an error or hides the sheet. One
 * `show` MutableState is passed down to BottomSheetScreen, so setting it to false from the screen
 * closes the sheet, and the sheet's onShow callback is where the view model's data load starts.
 */
package com.evsara.shared.presentation.ui.chat.addmember

import app.chat.state.AddChatMemberViewData
import app.chat.state.AddChatScreenState
import app.chat.state.AddChatState
import app.alert.state.AlertState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import chat.ChatUser
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.buttonSizes
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.KeyboardListFocusHandler
import com.evsara.shared.presentation.ui.common.views.alerts.showErrorAlert
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.screens.BottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField
import com.evsara.shared.presentation.ui.customer.common.views.CustomerItem
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Picks the layout from the screen state and only forwards callbacks; it holds no state of its
 * own, so previews can drive it with fixed values.
 */
@Composable
private fun AddChatMemberLayout(
    state: AddChatScreenState,
    show: MutableState<Boolean>,
    onShow: () -> Unit,
    isLoading: Boolean,
    onQueryChange: (String) -> Unit,
    onAddBuddyClick: () -> Unit,
    onHostSelect: () -> Unit,
    onCustomerSelect: (CustomerViewData) -> Unit,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Any state other than Content or Loading falls through to the empty branch, so no sheet is
    // composed at all for it.
    when (state) {
        is AddChatScreenState.Content -> if (state.hasBuddies) {
            // Items added through `content` run inside the LazyColumn before the customer rows,
            // which places the host entry at the top of the scrolling list.
            BuddiesChatMemberLayout(
                data = state.data,
                show = show,
                isLoading = isLoading,
                onShow = onShow,
                onDismiss = onDismiss,
                showProgress = false,
                onQueryChange = onQueryChange,
                onCustomerSelect = onCustomerSelect,
                onButtonClick = onButtonClick,
                content = {
                    val host = state.hostChatUser
                    if (host != null) {
                        // The spacer and host row are added only when hostChatUser is non-null;
                        // the trailing spacer is added in both cases, so the list always starts
                        // with at least one gap item.
                        item { Spacer(Modifier.height(MaterialTheme.spacing.medium)) }
                        item {
                            CustomerItem(
                                customer = host,
                                isSelected = state.isHostSelected,
                                onClick = onHostSelect,
                            )
                        }
                    }
                    item { Spacer(Modifier.height(MaterialTheme.spacing.medium)) }
                },
            )
        } else {
            // With no buddies, the search field is still shown, but the body below it is a message
            // and an invite button instead of a list.
            ChatMembersLayout(
                data = state.data,
                show = show,
                onShow = onShow,
                onDismiss = onDismiss,
                onQueryChange = onQueryChange,
            ) {
                // The Box fills the rest of the sheet and centres the message, with large bottom
                // padding lifting it slightly above the true centre.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = MaterialTheme.spacing.large),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.BuddyList_SearchNoMatches),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.appColors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.appTypography.bodyRegular,
                        )
                        Spacer(Modifier.height(MaterialTheme.spacing.medium))
                        // Routes to the view model's onAddBuddyClick; the resulting InviteBuddy
                        // event is what composes the caller's onInviteBuddy content.
                        TextButton(
                            onClick = onAddBuddyClick,
                            text = stringResource(R.string.AddBuddy_InviteBtn),
                            size = MaterialTheme.buttonSizes.small,
                            colors = MaterialTheme.appButtonColors.secondary,
                            contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.medium),
                        )
                    }
                }
            }
        }
        // While loading, the search field is left out: `content` holds only a spacer, and the dots
        // indicator takes the body slot.
        AddChatScreenState.Loading -> SearchChatMemberLayout(
            show = show,
            onShow = onShow,
            onDismiss = onDismiss,
            content = { Spacer(Modifier.height(MaterialTheme.spacing.medium)) },
            placeholder = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicatorDots(
                        animated = true,
                        color = MaterialTheme.appColors.loadingIndicator,
                        dotSpacing = MaterialTheme.buttonSizes.small.loaderSpacing,
                        dotSize = MaterialTheme.buttonSizes.small.loaderDotSize,
                    )
                }
            },
        )
        else -> {}
    }
}

/**
 * Renders the layout once per state supplied by AddChatMemberPreviewParameter, in light and dark
 * themes, with every callback a no-op.
 */
@Composable
@PreviewLightDark
private fun AddChatMemberPreview(
    @PreviewParameter(AddChatMemberPreviewParameter::class) state: AddChatScreenState
) {
    // Held at true so the sheet stays visible in the preview.
    val show = remember { mutableStateOf(true) }
    AddChatMemberLayout(
        state = state,
        show = show,
        onShow = {},
        isLoading = false,
        onQueryChange = {},
        onAddBuddyClick = {},
        onHostSelect = {},
        onCustomerSelect = {},
        onButtonClick = {},
        onDismiss = {},
    )
}

/**
 * Connects the view model to the layout. Each recomposition reads the latest state, event and
 * alert and reacts to them directly in composition.
 */
@Composable
fun AddChatMemberScreen(
    viewModel: BaseAddChatMemberViewModel,
    onInviteBuddy: @Composable () -> Unit,
    onAdded: (List<ChatUser>) -> Unit,
    onDismiss: () -> Unit,
) {
    // collectAsState makes each new emission recompose this function, so the when-blocks below run
    // again on every change.
    val state = viewModel.observeState().collectAsState().value
    val events = viewModel.observeEvents().collectAsState().value
    val alert = viewModel.observeAlert().collectAsState().value
    // Remembered so the visibility survives recomposition; the Success alert sets it to false to
    // close the sheet.
    val show = remember { mutableStateOf(true) }

    // The add button's loading flag is true exactly when the alert flow is in the Dismissed state.
    AddChatMemberLayout(
        state = state,
        show = show,
        onShow = { viewModel.initData() },
        isLoading = alert is AlertState.Dismissed,
        onQueryChange = { viewModel.onSearchQueryChange(it) },
        onAddBuddyClick = { viewModel.onAddBuddyClick() },
        onHostSelect = { viewModel.onHostSelect() },
        onCustomerSelect = { viewModel.onCustomerSelect(it) },
        onButtonClick = { viewModel.onButtonClick() },
        onDismiss = onDismiss,
    )

    // Events are handled by what is composed or called for the current value. Dialogs stay on
    // screen as long as the event remains, and each close button calls acknowledgeEvent.
    when (events) {
        AddChatState.InviteBuddy -> onInviteBuddy()
        is AddChatState.ChatUnavailable -> {
            // onDismiss is null, so the only dismissal path shown here is the Close button, which
            // acknowledges the event.
            MessageDialog(
                title = stringResource(R.string.Chat_NewMessage_UnavailableTitle, events.name),
                description = stringResource(R.string.Chat_NewMessage_UnavailableDescription),
                onDismiss = null,
                button = DialogButtonViewData(
                    title = stringResource(R.string.General_Close),
                ) { viewModel.acknowledgeEvent() },
            )
        }
        is AddChatState.AdminChatUnavailable -> {
            // Same dialog as ChatUnavailable with the same title, used for the admin variant of
            // the event.
            MessageDialog(
                title = stringResource(R.string.Chat_NewMessage_UnavailableTitle, events.name),
                description = "",
                onDismiss = null,
                button = DialogButtonViewData(
                    title = stringResource(R.string.General_Close),
                ) { viewModel.acknowledgeEvent() },
            )
        }
        is AddChatState.MembersAdded -> {
            // Reports the chosen members to the caller, then acknowledges the event in the same
            // composition pass.
            onAdded(events.members)
            viewModel.acknowledgeEvent()
        }
        else -> {}
    }

    // An Error alert shows an error alert whose callback calls acknowledgeGeneralEvent. A Success
    // alert hides the sheet and acknowledges at once. Other alert values do nothing.
    when (alert) {
        is AlertState.Error -> showErrorAlert(alert = alert.alertUI) {
            viewModel.acknowledgeGeneralEvent()
        }
        is AlertState.Success -> {
            // Writing false into the shared state is what tells BottomSheetScreen to hide.
            show.value = false
            viewModel.acknowledgeGeneralEvent()
        }
        else -> {}
    }
}

/**
 * Search sheet with a selectable customer list and a bottom-aligned add button. Callers can put
 * extra list items ahead of the customers through `content`.
 */
@Composable
fun BuddiesChatMemberLayout(
    data: AddChatMemberViewData,
    show: MutableState<Boolean>,
    isLoading: Boolean,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
    showProgress: Boolean,
    onQueryChange: (String) -> Unit,
    onCustomerSelect: (CustomerViewData) -> Unit,
    onButtonClick: () -> Unit,
    content: (LazyListScope.() -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    // The same list state is given to KeyboardListFocusHandler and the LazyColumn, so the handler
    // works on the list actually shown. The focus requester is likewise shared with the search
    // field.
    val listState = rememberLazyListState()
    KeyboardListFocusHandler(
        lazyListState = listState,
        focusRequester = focusRequester,
    )
    // The search field comes from ChatMembersLayout; everything in this trailing lambda is drawn
    // beneath it.
    ChatMembersLayout(
        searchFocusRequester = focusRequester,
        data = data,
        show = show,
        onShow = onShow,
        onDismiss = onDismiss,
        onQueryChange = onQueryChange,
    ) {
        // When there are no results, only the message is shown, so the list, the extra `content`
        // items and the add button all disappear.
        if (data.noResults) {
            Text(
                text = stringResource(id = R.string.General_SearchNoMatches),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.small,
                        top = MaterialTheme.spacing.large,
                        end = MaterialTheme.spacing.small,
                    ),
                color = MaterialTheme.appColors.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.bodyRegular,
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Column(
                    // Leaves room for the button aligned to the bottom of the box.
                    modifier = Modifier.padding(
                        bottom = MaterialTheme.buttonSizes.large.height + MaterialTheme.spacing.extraSmall,
                    ),
                ) {
                    // The optional dots sit above the list inside the padded column, so they push
                    // the list down rather than overlaying it.
                    if (showProgress) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = MaterialTheme.spacing.medium),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            LoadingIndicatorDots(
                                animated = true,
                                color = MaterialTheme.appColors.loadingIndicator,
                                dotSpacing = MaterialTheme.buttonSizes.small.loaderSpacing,
                                dotSize = MaterialTheme.buttonSizes.small.loaderDotSize,
                            )
                        }
                    }
                    // The list lives inside the padded Column, so its last rows stop above the
                    // button instead of scrolling under it.
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(bottom = MaterialTheme.spacing.small),
                    ) {
                        // Caller items are emitted first, then one row per customer, in the order
                        // of data.customers.
                        content?.invoke(this)
                        // These rows pass no selection flag, unlike the host row; each click
                        // reports the customer to onCustomerSelect.
                        items(data.customers) { customer ->
                            CustomerItem(
                                customer = customer,
                                onClick = { onCustomerSelect(customer) },
                            )
                        }
                    }
                }
                // Aligned to the Box bottom with extraSmall bottom padding. The Column's bottom
                // padding of large button height plus extraSmall matches this, which keeps the
                // list clear of the button.
                TextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.extraSmall,
                        )
                        .align(Alignment.BottomCenter),
                    onClick = onButtonClick,
                    text = stringResource(R.string.Chat_AddGroupMember_Btn),
                    colors = MaterialTheme.appButtonColors.primary,
                    enabled = data.isButtonEnabled,
                    isLoading = isLoading,
                )
            }
        }
    }
}

/**
 * Puts a search field at the top of the sheet and the caller's content below it. The field's text
 * comes only from data.searchQuery, so typing shows up only after onQueryChange leads to new data.
 */
@Composable
fun ChatMembersLayout(
    searchFocusRequester: FocusRequester = remember { FocusRequester() },
    data: AddChatMemberViewData,
    show: MutableState<Boolean>,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
    onQueryChange: (String) -> Unit,
    content: @Composable () -> Unit,
) {
    // The search header goes into the sheet's `content` slot and the caller's body into
    // `placeholder`; SearchChatMemberLayout draws them in that order.
    SearchChatMemberLayout(
        show = show,
        onShow = onShow,
        onDismiss = onDismiss,
        content = {
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
            SearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .focusRequester(searchFocusRequester),
                value = data.searchQuery,
                label = stringResource(R.string.General_SearchHint),
                onValueChange = onQueryChange,
            )
            Spacer(Modifier.height(MaterialTheme.spacing.extraLarge))
        },
        placeholder = content,
    )
}

/**
 * Shared sheet shell for every layout in this file: a titled bottom sheet whose column holds a
 * header part and a body part.
 */
@Composable
private fun SearchChatMemberLayout(
    show: MutableState<Boolean>,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    placeholder: @Composable () -> Unit,
) {
    // fillMaxHeight(0.95f) limits the sheet to 95 percent of the available height, for example
    // 760dp out of 800dp. isVisible takes the shared `show` state, and onVisible is passed the
    // onShow callback.
    BottomSheetScreen(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.95f)
            .background(MaterialTheme.appColors.sheetBackground),
        title = stringResource(R.string.Chat_AddGroupMember_Title),
        isVisible = show,
        onVisible = onShow,
        onDismiss = onDismiss,
    ) {
        // Header first, then body; because the column fills the sheet, a body using fillMaxSize
        // takes all remaining space under the header.
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            content()
            placeholder()
        }
    }
}
