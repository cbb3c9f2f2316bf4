/*
 * Builds the area above the feed list as one column: a fixed header, then up to three optional
 * blocks chosen from the feed UI state and the current filter. Each optional block brings its own
 * spacer, so gaps appear only next to blocks that are actually shown. The three callbacks are
 * routed to these blocks: onRetry to the account reminder, onItemSelected to the filter chips and
 * onGiveawayClick to the giveaway banner.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evsara.golfapp.presentation.ui.commons.views.account.AccountValidationRequiredLayout
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appStyles
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.feed.list.views.FeedFiltersLayout
import com.evsara.shared.presentation.ui.giveaway.common.views.ActiveGiveawaysLayout
import app.feed2.FeedFilterItemViewData
import uistate.FeedUiState

class FeedListContent(
    private val state: FeedUiState,
    private val onRetry: () -> Unit,
    private val onItemSelected: (Int) -> Unit,
    private val filter: FeedFilterItemViewData,
    private val onGiveawayClick: () -> Unit
) {
    @Composable
    fun content() {
        Column {
            FeedHeader()
            // Shown only when the state asks for account validation, and tapping the reminder runs
            // onRetry rather than a separate action.
            if (state.showAccountValidation) {
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                AccountValidationRequiredLayout(
                    text = stringResource(com.evsara.golfapp.presentation.R.string.AccountValidation_Reminder),
                    onClick = onRetry
                )
            }
            // With an empty filter list, both the chips row and its spacer are left out.
            if (state.filters.isNotEmpty()) {
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                FeedFiltersLayout(
                    Modifier.h(),
                    state.filters,
                    PaddingValues(MaterialTheme.spacing.medium, MaterialTheme.spacing.large),
                    state.selectedFilter,
                    onItemSelected
                )
            }
            // The giveaway banner appears only under the giveaways filter and only when the active
            // count is non-null; the count goes through toInt before display.
            if (filter.type == FeedFilterItemViewData.FilterType.GIVEAWAYS) {
                val number = state.activeGiveawaysCount
                if (number != null) {
                    Column {
                        Spacer(Modifier.height(MaterialTheme.spacing.small))
                        ActiveGiveawaysLayout(
                            number.toInt(),
                            MaterialTheme.appColors.giveawayBackground,
                            MaterialTheme.appColors.giveawayText,
                            MaterialTheme.appStyles.giveawayStyle,
                            onGiveawayClick
                        )
                    }
                }
            }
        }
    }
}
