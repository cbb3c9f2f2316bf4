/*
 * Builds the add-member bottom sheet as three layered overloads of AddChatMemberScreen. Each
 * overload delegates to the one above it in the file. The outermost draws the customer list,
 * loading dots and confirm button. The middle one adds a search header bound to data.searchQuery.
 * The innermost hosts the titled sheet and stacks the header over the content. The outermost
 * creates one FocusRequester and one list state, and shares the FocusRequester with both
 * HideKeyboardOnScroll and the search field. A preview at the end renders the full stack with
 * sample data and no-op callbacks.
 */
package com.evsara.shared.presentation.ui.chat.addmember.views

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.chat.state.AddChatMemberViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedDimensions
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.HideKeyboardOnScroll
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Lowest layer: it only arranges the sheet and its two slots and owns no state. The show state
 * belongs to the caller and is passed straight through, as are the onShow and onDismiss callbacks.
 */
@Composable
fun AddChatMemberScreen(
    show: MutableState<Boolean>,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
    headerContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // The sheet fills the width but at most 95% of the available height, so a strip above it stays
    // uncovered. The background comes from the app color set, and the top surface elevation is set
    // to zero.
    TitledBottomSheetScreen(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = 0.95f)
            .background(MaterialTheme.getAppColors().background),
        title = stringResource(R.string.Chat_AddGroupMember_Title),
        show = show,
        onShow = onShow,
        onDismiss = onDismiss,
        topSurfaceElevation = 0.dp
    ) {
        // The header is composed before the content in the same column, so it always sits above
        // it. Content that fills its size takes the room left below the header.
        Column(modifier = Modifier.fillMaxSize()) {
            headerContent()
            content()
        }
    }
}

/**
 * Middle layer: it supplies the search header and leaves the body to the caller. The default
 * FocusRequester is only remembered here when a caller omits one. The outer overload always passes
 * its own.
 */
@Composable
fun AddChatMemberScreen(
    focusRequester: FocusRequester = remember { FocusRequester() },
    data: AddChatMemberViewData,
    show: MutableState<Boolean>,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
    onQueryChange: (String) -> Unit,
    content: @Composable () -> Unit
) {
    // Naming headerContent and content makes this call resolve to the first overload. The header
    // is a medium gap, then the search field, then an extra-large gap before the content. Each
    // keystroke goes to onQueryChange, while the shown text always comes from data.searchQuery.
    AddChatMemberScreen(
        show = show,
        onShow = onShow,
        onDismiss = onDismiss,
        headerContent = {
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

            SearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.getSharedSpacing().medium)
                    .focusRequester(focusRequester),
                value = data.searchQuery,
                label = stringResource(R.string.General_SearchHint),
                onValueChange = onQueryChange
            )

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().xlarge))
        },
        content = content
    )
}

/**
 * Displays a filterable list of customers with search, selection, and an action button.
 *
 * Shows a "No matches" message when there are no matching customers. Otherwise,
 * shows a lazy list of customer items with selection states and a bottom button
 * to confirm the add action.
 *
 * @param data The view data containing the filtered customers and selection state.
 * @param show The state holding the visibility of the dialog.
 * @param onDismiss Callback when the dialog is dismissed.
 * @param onQueryChange Callback when the search query changes.
 * @param onCustomerSelect Callback when an customer is selected.
 * @param onButtonClick Callback when the confirmation button is clicked.
 * @param onListChange Optional custom list content.
 * @param focusRequester Focus requester for the search field.
 */
@Composable
fun AddChatMemberScreen(
    data: AddChatMemberViewData,
    show: MutableState<Boolean>,
    isButtonLoading: Boolean,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
    isListLoading: Boolean,
    onQueryChange: (String) -> Unit,
    onCustomerSelect: (CustomerViewData) -> Unit,
    onButtonClick: () -> Unit,
    onListChange: (LazyListScope.() -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // This one list state drives the LazyColumn below and is also watched by HideKeyboardOnScroll,
    // so the scrolling it reacts to is this list's.
    val listState = rememberLazyListState()

    // The same focusRequester is forwarded to the search field in the next call, which ties the
    // scroll behavior to that field.
    HideKeyboardOnScroll(listState, focusRequester)

    // The focusRequester, data and onQueryChange arguments select the second overload. The content
    // lambda is what shows under the search header.
    AddChatMemberScreen(
        focusRequester = focusRequester,
        data = data,
        show = show,
        onShow = onShow,
        onDismiss = onDismiss,
        onQueryChange = onQueryChange,
        content = {
            if (data.noResults) {
                // When data.noResults is true, only this message is shown. There are no loading
                // dots, no list and no confirm button, so onButtonClick cannot be reached in this
                // state.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.getSharedSpacing().large,
                            top = MaterialTheme.getSharedSpacing().vertical,
                            end = MaterialTheme.getSharedSpacing().large
                        ),
                    text = stringResource(R.string.General_SearchNoMatches),
                    color = MaterialTheme.getAppColors().textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.getSharedTypography().bodyMedium
                )
            } else {
                // A Box is used so the confirm button can be aligned to the bottom edge
                // independently of the list column beneath it.
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        // Leaves room for the button drawn over the bottom of the list
                        modifier = Modifier.padding(
                            bottom = MaterialTheme.getSharedDimensions().button.height +
                                MaterialTheme.getSharedSpacing().small
                        )
                    ) {
                        // The dots appear above the list rather than replacing it. The LazyColumn
                        // is still composed with the current data while isListLoading is true.
                        if (isListLoading) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = MaterialTheme.getSharedSpacing().medium),
                                contentAlignment = Alignment.TopCenter
                            ) {
                                LoadingIndicatorDots(
                                    animated = true,
                                    color = MaterialTheme.getAppColors().indicator,
                                    dotSpacing = MaterialTheme.getSharedDimensions().loadingIndicator.dotSpacing,
                                    dotSize = MaterialTheme.getSharedDimensions().loadingIndicator.dotSize
                                )
                            }
                        }

                        // The large bottom content padding adds space after the last row. This is
                        // on top of the column's own bottom padding for the button.
                        LazyColumn(
                            state = listState,
                            contentPadding = PaddingValues(bottom = MaterialTheme.getSharedSpacing().large),
                            content = {
                                if (onListChange != null) {
                                    // A supplied onListChange builds every row itself. In that
                                    // case data.customers, selectedCustomerIds and
                                    // onCustomerSelect are not used for the rows.
                                    onListChange(this)
                                } else {
                                    // One CustomerItem is drawn per customer, in list order. For
                                    // example, with selectedCustomerIds = [1], only the row whose
                                    // id is 1 is marked selected.
                                    items(data.customers) {
                                        CustomerItem(
                                            item = it,
                                            isSelected = data.selectedCustomerIds.contains(it.id),
                                            onOutletSelect = onCustomerSelect
                                        )
                                    }
                                }
                            }
                        )
                    }

                    // The button is declared after the column, so it is drawn over the list's
                    // bottom edge. Its enabled state follows data.isButtonEnabled. Its spinner
                    // follows isButtonLoading, separately from isListLoading.
                    TextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = MaterialTheme.getSharedSpacing().medium,
                                end = MaterialTheme.getSharedSpacing().medium,
                                bottom = MaterialTheme.getSharedSpacing().small
                            )
                            .align(Alignment.BottomCenter),
                        onClick = onButtonClick,
                        text = stringResource(R.string.Chat_AddGroupMember_Btn),
                        colors = MaterialTheme.getButtonColors().primary,
                        enabled = data.isButtonEnabled,
                        isLoading = isButtonLoading
                    )
                }
            }
        }
    )
}

/**
 * The preview renders the full three-layer screen with the sheet requested open.
 */
@Preview
@Composable
private fun AddChatMemberPreview() {
    // The sample data has an empty query, three customers, none selected and the button disabled.
    val data = AddChatMemberViewData(
        searchQuery = "",
        noResults = false,
        customers = listOf(
            CustomerViewData(0, "John Doe", "johndoe", ""),
            CustomerViewData(1, "Steve Jobs", "steveapple", ""),
            CustomerViewData(2, "George Bush", "georgebush", "")
        ),
        selectedCustomerIds = listOf(),
        isButtonEnabled = false
    )

    // The show state starts as true, so the sheet is asked to be visible at first composition.
    val show = remember { mutableStateOf(true) }

    // This calls the outermost overload with no-op callbacks. Because onListChange is supplied,
    // the list rows come from that lambda rather than from data.customers.
    AddChatMemberScreen(
        data = data,
        show = show,
        isButtonLoading = false,
        onShow = {},
        onDismiss = {},
        isListLoading = false,
        onQueryChange = {},
        onCustomerSelect = {},
        onButtonClick = {},
        onListChange = {}
    )
}
