/*
 * Lays out the buddy list screen: a title bar, a tab row and caller-supplied content stacked in a
 * column, with an add-buddy button drawn over the bottom of it. The screen keeps no state of its
 * own. The tabs and the selected position come from viewState, and tab clicks go back out through
 * onTabChange. The highlight therefore moves only when the caller supplies a new viewState.
 */
package com.evsara.shared.presentation.ui.buddies.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buddylist.state.BuddyListViewState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.OffsetDefaultTopAppBar
import com.evsara.shared.presentation.ui.common.views.tabs.TabColors
import com.evsara.shared.presentation.ui.common.views.tabs.TabsLayout
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun BuddyListPreview() {

    // selectedTabPosition and currentTab are separate fields, so the preview sets both to the
    // first tab to keep them consistent.
    BuddyListScreen(
        viewState = BuddyListViewState(
            tabs = listOf(
                TabViewData(id = 0, title = "Buddies", badge = null),
                TabViewData(id = 1, title = "Requests", badge = "2")
            ),
            selectedTabPosition = 0,
            currentTab = BuddyListViewState.ListTab.BUDDIES
        ),
        onTabChange = {},
        onAddBuddyClick = {},
        content = {}
    )
}

@Composable
fun BuddyListScreen(
    viewState: BuddyListViewState,
    onTabChange: (TabViewData) -> Unit,
    onAddBuddyClick: () -> Unit,
    content: @Composable () -> Unit
) {

    // The outer Box lets the button overlap the column. navigationBarsPadding keeps both clear of
    // the system navigation bar.
    Box(
        modifier = Modifier.navigationBarsPadding()
    ) {

        // The column fills the whole box and paints the screen background, so the button declared
        // after it draws on top of its lower part.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.appColors.background)
        ) {

            Box {
                OffsetDefaultTopAppBar(
                    title = stringResource(id = R.string.BuddyList_Title)
                )
            }

            // The highlighted tab is chosen by selectedTabPosition, passed as the index into
            // viewState.tabs. Each click passes the clicked TabViewData to onTabChange.
            TabsLayout(
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.medium
                ),
                tabs = viewState.tabs,
                selectedIndex = viewState.selectedTabPosition,
                colors = TabColors.defaultColors(),
                onTabChange = onTabChange
            )

            Spacer(
                modifier = Modifier.height(MaterialTheme.spacing.medium)
            )

            // Nothing in this column reserves space for the overlaid add button, so any bottom
            // inset the content needs must come from the content itself.
            content()

        }

        // Declared after the column inside the Box, so it draws above it. BottomCenter with large
        // bottom padding holds it near the lower edge, spanning the width minus medium side
        // margins.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.large
                )
                .align(Alignment.BottomCenter),
            text = stringResource(id = R.string.BuddyList_AddBtn),
            colors = MaterialTheme.appButtonColors.primary,
            shape = MaterialTheme.appShapes.button,
            onClick = onAddBuddyClick
        )

    }
}
