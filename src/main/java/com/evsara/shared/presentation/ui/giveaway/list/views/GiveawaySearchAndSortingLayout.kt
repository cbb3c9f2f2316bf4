/*
 * Compose toolbar for a giveaway list that switches between a collapsed state (search icon, sort
 * dropdown and an optional trailing slot) and an expanded state (search text field plus a Close
 * button). Whether search is open is held locally in the composable. Every open or close also
 * reports the new value through onSearchStateChange so the caller can mirror it. The query text
 * and the selected filter name belong to the caller: edits leave through onSearchQueryChange and
 * only appear once they come back as searchQuery. On expansion, a launched effect waits out the
 * enter animation and then moves focus into the text field.
 */
package com.evsara.shared.presentation.ui.giveaway.list.views

import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.OutlinedButton
import com.evsara.shared.presentation.ui.common.views.dropdowns.DropDownContainer
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextFieldColors
import kotlinx.coroutines.delay

/**
 * Component for Giveaway search and sorting options pane.
 * @param searchQuery Latest search query.
 * @param initiallyExpanded Initial expansion state of the Search view by default.
 * @param selectedFilterName Name of the selected Filter option.
 * @param onSearchStateChange Callback called when the search state changes. Returns Boolean representing the expanded state.
 * @param onFilterClick Callback called when user clicks on the Filters dropdown.
 * @param onSearchQueryChange Callback called when the Search query changes.
 * @param modifier The modifier to be applied to the composable.
 * @param color Background color of the search icon, the sorting dropdown and the search text field.
 * @param iconContent Content for the Icon which shows when search is closed.
 */
@Composable
fun GiveawaySearchAndSortingLayout(
    searchQuery: String,
    initiallyExpanded: Boolean,
    selectedFilterName: String,
    onSearchStateChange: (Boolean) -> Unit,
    onFilterClick: () -> Unit,
    onSearchQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.appColors.primary,
    iconContent: (@Composable () -> Unit)? = null,
) {
    // Keyed on initiallyExpanded, so a new value from the caller resets the state to it, while
    // user toggles survive ordinary recompositions as long as that argument stays the same.
    var isSearchExpanded by remember(initiallyExpanded) { mutableStateOf(initiallyExpanded) }

    // Remembered once so the effect below and the text field's focusRequester modifier share the
    // same instance.
    val searchTextFieldFocusRequester = remember { FocusRequester() }

    // The effect restarts whenever the flag flips, so closing search during the wait cancels the
    // pending coroutine and no focus request reaches a field that is leaving.
    LaunchedEffect(isSearchExpanded) {
        // Focus search text field when its displayed with some delay because animation.
        if (isSearchExpanded) {
            // Gives AnimatedVisibility time to compose the field and attach the requester before
            // focus is asked for.
            delay(300)
            searchTextFieldFocusRequester.requestFocus()
        }
    }

    // The collapsed row and the expanded row sit in the same Box, so the expanded row is drawn on
    // top of the collapsed one rather than beside it.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The caller's modifier is chained after fillMaxWidth on both rows, not on the outer Box,
        // so padding or similar applies equally in either state.
        Row(
            modifier = Modifier.fillMaxWidth().then(modifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            /** Search Icon (default state, which is used again when search is closed). */
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(color = color, shape = RoundedCornerShape(10.dp))
                    .noRippleClickable {
                        // The icon lies outside any AnimatedVisibility, so it stays composed while
                        // expanded and is covered by the full-width search row. Local state is set
                        // before the callback fires.
                        isSearchExpanded = true
                        onSearchStateChange(true)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The icon is decorative, so it has no content description, and it is tinted with
                // onPrimary whatever background color is passed.
                Image(
                    painter = painterResource(id = R.drawable.search),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.appColors.onPrimary)
                )
            }

            // Only the dropdown and the trailing slot fade here, with no size animation, unlike
            // the expanded row below.
            AnimatedVisibility(
                visible = !isSearchExpanded,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.itemSpacing))

                    // Tapping the container only calls onFilterClick; the shown option is whatever
                    // selectedFilterName the caller supplies.
                    DropDownContainer(
                        title = stringResource(id = R.string.GiveawayList_SortBy_Title),
                        titleTextStyle = MaterialTheme.sharedTypography.label.copy(
                            color = MaterialTheme.appColors.onPrimary,
                            fontSize = 13.sp
                        ),
                        selectedOptionTextStyle = MaterialTheme.sharedTypography.body,
                        containerShape = RoundedCornerShape(10.dp),
                        modifier = Modifier.height(40.dp),
                        color = color,
                        selectedOptionName = selectedFilterName,
                        onContainerClick = onFilterClick
                    )

                    Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.itemSpacing))

                    // The weighted spacer takes the leftover width so that iconContent sits at the
                    // end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // Optional slot rendered at the end of the row while the search is closed.
                    iconContent?.invoke()

                }
            }
        }

        // The expanded row fades and grows vertically, and it fills the width so it hides the icon
        // underneath.
        AnimatedVisibility(
            visible = isSearchExpanded,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(modifier),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field's weight gives it all the width the Close button leaves. Its value is
                // the caller's searchQuery, so typed text shows only after the caller feeds it
                // back.
                SearchTextField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(searchTextFieldFocusRequester),
                    value = searchQuery,
                    label = stringResource(id = R.string.General_SearchHint),
                    shape = RoundedCornerShape(10.dp),
                    containerHeight = 40.dp,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.None
                    ),
                    textColor = MaterialTheme.appColors.onPrimary,
                    onValueChange = onSearchQueryChange,
                    colors = SearchTextFieldColors(
                        containerColor = color,
                        leadingIconColor = color
                    )
                )

                // Close reverses the icon's click by setting the local flag to false and reporting
                // false. The query is left untouched, so clearing it is up to the caller.
                OutlinedButton(
                    modifier = Modifier.padding(start = MaterialTheme.sharedSpacing.contentSpacing),
                    text = stringResource(id = R.string.General_Close),
                    onClick = {
                        isSearchExpanded = false
                        onSearchStateChange(false)
                    }
                )
            }
        }
    }
}

/**
 * Preview of the collapsed state with no-op callbacks. Opening and closing still work because that
 * state is local, but typed text never appears because searchQuery stays empty.
 */
@Preview
@Composable
private fun GiveawaySearchAndSortingPreview() {
    GiveawaySearchAndSortingLayout(
        searchQuery = "",
        initiallyExpanded = false,
        selectedFilterName = "Time Left",
        onSearchStateChange = {},
        onFilterClick = {},
        onSearchQueryChange = {}
    )
}
