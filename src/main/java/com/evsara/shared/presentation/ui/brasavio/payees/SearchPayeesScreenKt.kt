/*
 * Renders a payee search bottom sheet that searches either by first and last name or by email,
 * depending on which SearchResult subtype it receives. SearchPayeesScreen creates the focus
 * requester, lazy list state and keyboard controller and passes them to whichever mode layout is
 * shown. The layouts hold no state of their own: text edits, search taps, mode switches and payee
 * taps go back out only through the callbacks. Both modes end in ResultsLayout, which lists title
 * and customer rows and shows a no-results message when the list is empty.
 */
package com.evsara.shared.presentation.ui.brasavio.payees

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appButtonDimens
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.HideKeyboardOnScroll
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.BottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.screens.ToolbarTitleLayout
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.customer.common.views.CustomerItemLayout
import customerselection.SearchResult
import customerselection.SearchResultItem
import kotlinx.coroutines.delay

/**
 * Shows a bottom sheet whose body depends on the subtype of viewState. Visibility is driven by the
 * shared show state, which the close text sets to false directly. For subtypes other than ByName
 * and ByEmail, the content slot draws nothing.
 */
@Composable
fun SearchPayeesScreen(
    viewState: SearchResult,
    show: MutableState<Boolean>,
    onDismiss: () -> Unit,
    isSearchEnabled: Boolean,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onChangeModeClick: () -> Unit,
    onSearchClick: () -> Unit,
    onPayeeItemClick: (SearchResultItem.CustomerItem) -> Unit,
) {
    // View data
    val focusRequester = remember { FocusRequester() }
    // This list state is remembered here rather than in each layout, so the same object is handed
    // to ResultsLayout in both modes and outlives a mode switch.
    val listState = rememberLazyListState()
    // May be null when no software keyboard controller is available, hence the safe call in
    // onDismiss.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Receives the same list state and focus requester that the results list and the focused text
    // field use.
    HideKeyboardOnScroll(listState, focusRequester)
    // Focus the input field after a short delay whenever the search mode changes
    LaunchedEffect(viewState::class) {
        // Because the effect is keyed on viewState::class rather than on viewState, it restarts
        // only when the mode subtype changes. New states of the same subtype, such as each
        // keystroke, do not restart it or steal focus again.
        delay(300)
        // Only the name and email layouts attach focusRequester to a text field, so focus is
        // requested only when one of them is on screen.
        if (viewState is SearchResult.ByEmail || viewState is SearchResult.ByName) {
            focusRequester.requestFocus()
        }
    }

    // The sheet fills the full width and 95% of the height. The dismiss handler hides the keyboard
    // before calling the caller's onDismiss, so the keyboard does not stay open after the sheet
    // goes away.
    BottomSheetScreen(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.95f)
            .background(MaterialTheme.appColors.background),
        isVisible = show,
        onDismiss = {
            keyboardController?.hide()
            onDismiss()
        },
        header = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.small,
                        top = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.small,
                        bottom = MaterialTheme.spacing.medium,
                    ),
            ) {
                // Title
                ToolbarTitleLayout(
                    text = viewState.title,
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.extraSmall)
                        .align(Alignment.Center),
                    color = MaterialTheme.appColors.textPrimary,
                )

                // Close button
                AutoSizeText(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .noRippleClickable { show.value = false },
                    text = stringResource(R.string.General_Close),
                    color = MaterialTheme.appColors.textSecondary,
                    style = MaterialTheme.appTypography.titleMedium,
                )
            }
        },
        content = {
            when (viewState) {
                is SearchResult.ByName -> {
                    // The focus requester goes to the first-name field in this mode, so the
                    // delayed focus above lands there.
                    SearchByNameLayout(
                        viewState,
                        listState,
                        isSearchEnabled,
                        focusRequester,
                        onFirstNameChange,
                        onLastNameChange,
                        onChangeModeClick,
                        onSearchClick,
                        onPayeeItemClick,
                    )
                }
                is SearchResult.ByEmail -> {
                    // In this mode the focus requester is attached to the single email field.
                    SearchByEmailLayout(
                        viewState,
                        listState,
                        isSearchEnabled,
                        focusRequester,
                        onEmailChange,
                        onChangeModeClick,
                        onSearchClick,
                        onPayeeItemClick,
                    )
                }
                else -> Unit
            }
        },
    )
}

/**
 * Lays out the name search form: two side-by-side fields, a search button and a button that
 * switches to email mode. The results section appears below them only once data.results is
 * non-null.
 */
@Composable
private fun SearchByNameLayout(
    data: SearchResult.ByName,
    listState: LazyListState,
    isSearchEnabled: Boolean,
    focusRequester: FocusRequester,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onChangeModeClick: () -> Unit,
    onSearchClick: () -> Unit,
    onPayeeItemClick: (SearchResultItem.CustomerItem) -> Unit,
) {
    // Fills the sheet so the results list below the buttons can take up the remaining height.
    Column(modifier = Modifier.fillMaxSize()) {
        // Both fields carry weight 1f, so they split the row width equally after the spacer
        // between them.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium)) {
            // Shows the error state whenever firstName.error is non-null. This field carries the
            // focus requester used by the screen's delayed focus.
            SearchTextField(
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                value = data.firstName.value,
                onValueChange = onFirstNameChange,
                label = stringResource(R.string.SearchPayee_FirstNameHint),
                isError = data.firstName.error != null,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
            )

            // Fixed gap between the two weighted fields. The weights share out only the width left
            // after this gap.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.large))

            // Uses ImeAction.Done, while the first-name field uses Next. No keyboard actions are
            // passed here, so what these keys do is left to SearchTextField.
            SearchTextField(
                modifier = Modifier.weight(1f),
                value = data.lastName.value,
                onValueChange = onLastNameChange,
                label = stringResource(R.string.SearchPayee_LastNameHint),
                isError = data.lastName.error != null,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
            )
        }

        // Vertical gap between the input row and the search button.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // Whether the button is enabled comes from the view state's isSearchButtonEnabled. The
        // screen-level isSearchEnabled flag is passed as the button's loading flag.
        TextButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium),
            onClick = onSearchClick,
            text = stringResource(R.string.SearchPayee_SearchBtn),
            colors = MaterialTheme.appButtonColors.primary,
            enabled = data.isSearchButtonEnabled,
            loading = isSearchEnabled,
            dimens = MaterialTheme.appButtonDimens.regular,
        )

        // Small gap between the primary search button and the mode switch button.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        // Calls onChangeModeClick. Showing the email layout depends on the caller supplying a
        // ByEmail state.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium),
            onClick = onChangeModeClick,
            text = stringResource(R.string.SearchPayee_SearchByEmailBtn),
        )

        // Larger gap separating the form from the results area.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

        // A null results value means no search has produced a list, so no results section is
        // drawn. An empty list still draws ResultsLayout, which then shows the no-results message.
        data.results?.let { ResultsLayout(it, listState, onPayeeItemClick) }
    }
}

/**
 * Email mode of the form: one full-width field with an email keyboard, then the same search and
 * mode switch buttons as the name form. Results are shown only when data.results is non-null.
 */
@Composable
private fun SearchByEmailLayout(
    data: SearchResult.ByEmail,
    listState: LazyListState,
    isSearchEnabled: Boolean,
    focusRequester: FocusRequester,
    onEmailChange: (String) -> Unit,
    onChangeModeClick: () -> Unit,
    onSearchClick: () -> Unit,
    onPayeeItemClick: (SearchResultItem.CustomerItem) -> Unit,
) {
    // Layout
    Column(modifier = Modifier.fillMaxSize()) {
        // Email textfield
        SearchTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .focusRequester(focusRequester),
            value = data.searchQuery.value,
            onValueChange = onEmailChange,
            label = stringResource(R.string.SearchPayee_EmailHint),
            isError = data.searchQuery.error != null,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
        )

        // Same spacing as the name form, so the buttons stay at a consistent height when switching
        // modes.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // Search button
        TextButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium),
            onClick = onSearchClick,
            text = stringResource(R.string.SearchPayee_SearchBtn),
            colors = MaterialTheme.appButtonColors.primary,
            enabled = data.isSearchButtonEnabled,
            loading = isSearchEnabled,
            dimens = MaterialTheme.appButtonDimens.regular,
        )

        // Small gap before the mode switch button, which here calls onChangeModeClick to go back
        // to name search.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        // Change mode button
        SecondaryButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.medium),
            onClick = onChangeModeClick,
            text = stringResource(R.string.SearchPayee_SearchByNameBtn),
        )

        // Larger gap between the buttons and the results list.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

        // Result list
        data.results?.let { ResultsLayout(it, listState, onPayeeItemClick) }
    }
}

/**
 * Draws the results in a lazy list using the shared list state. Title rows and customer rows are
 * chosen per item by subtype. Only customer rows can be tapped.
 */
@Composable
private fun ResultsLayout(
    dataList: List<SearchResultItem>,
    listState: LazyListState,
    onItemClick: (SearchResultItem.CustomerItem) -> Unit,
) {
    // The plain Column lets the no-results text sit under the lazy list, which has no items when
    // dataList is empty.
    Column {
        // Top padding is large and side padding is medium, so the first row sits clear of the form
        // buttons.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
            ),
        ) {
            // Items are given no keys, so rows are tracked by position in the list.
            items(dataList) { item ->
                when (item) {
                    is SearchResultItem.TitleItem -> TitleLayout(item)
                    is SearchResultItem.CustomerItem -> PayeeItemLayout(Modifier, item, onItemClick)
                }
            }
        }

        // Recomputed only when dataList changes. For example, emptyList() makes isEmpty true and
        // shows the message, while a list holding just one TitleItem counts as non-empty and shows
        // no message.
        val isEmpty = remember(dataList) { dataList.isEmpty() }
        // Centered no-results text, shown only for an empty list and never when results is null.
        if (isEmpty) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.small,
                        top = MaterialTheme.spacing.mediumLarge,
                        end = MaterialTheme.spacing.small,
                    ),
                text = stringResource(R.string.General_SearchNoResults),
                color = MaterialTheme.appColors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.bodyMedium,
            )
        }
    }
}

/**
 * Wraps a customer row so that a tap passes the whole CustomerItem to onClick, not only its inner
 * customerItem. The trailing content lambda is left empty.
 */
@Composable
private fun PayeeItemLayout(
    modifier: Modifier,
    item: SearchResultItem.CustomerItem,
    onClick: (SearchResultItem.CustomerItem) -> Unit,
) {
    // The inner value is what CustomerItemLayout displays.
    val customerView = item.customerItem
    // The click lambda is remembered with item as its key, so the same lambda instance is reused
    // across recompositions until the item changes.
    val onItemClick = remember(item) { { onClick(item) } }

    // Layout
    CustomerItemLayout(
        modifier = modifier,
        item = customerView,
        onClick = onItemClick,
    ) {}
}

/**
 * Section heading inside the results list, with a larger bottom padding to separate it from the
 * customer rows below.
 */
@Composable
private fun TitleLayout(item: SearchResultItem.TitleItem) {
    // Layout
    AutoSizeText(
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium,
            bottom = MaterialTheme.spacing.large,
        ),
        text = item.title,
        color = MaterialTheme.appColors.textPrimary,
        style = MaterialTheme.appTypography.titleMedium,
    )
}

/**
 * Preview that renders the screen once for each state supplied by SearchPayeesPreviewProvider.
 */
@Composable
@Preview
private fun SearchPayeesPreview(
    @PreviewParameter(provider = SearchPayeesPreviewProvider::class) viewState: SearchResult,
) {
    // View data
    val show = remember { mutableStateOf(true) }

    // The sheet starts visible, isSearchEnabled is false so the search button is not in its
    // loading state, and every callback is a no-op.
    SearchPayeesScreen(
        viewState,
        show,
        {},
        false,
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
