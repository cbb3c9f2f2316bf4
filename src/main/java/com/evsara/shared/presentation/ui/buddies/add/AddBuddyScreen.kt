/*
 * Renders the add-buddy bottom sheet, where the user searches for people and acts on the results.
 * The caller owns every piece of state. The query arrives in viewState, keystrokes go back through
 * onQueryChange, and sheet visibility is read from show. The body picks one of three layouts: a
 * no-matches message, an invitation prompt when the query is empty, or the result list with
 * optional loading dots. Scrolling the result list clears focus from the search field and hides
 * the keyboard.
 */
package com.evsara.shared.presentation.ui.buddies.add

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.buddy.state.AddBuddyViewState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.appDimens
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.buttonDimens
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.screens.ModalBottomSheetScreenWithCloseButton
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField

/**
 * Runs once for each state supplied by BuddiesAddPreviewProvider, with loading turned off and
 * every callback doing nothing.
 */
@Preview(showBackground = true)
@Composable
private fun AddBuddyPreview(
  @PreviewParameter(BuddiesAddPreviewProvider::class) viewState: AddBuddyViewState,
) {
  // The flag starts true so the preview draws the sheet open. Because onDismiss is empty here,
  // nothing ever sets it to false.
  val isVisible = remember { mutableStateOf(true) }

  AddBuddyScreen(
    viewState = viewState,
    appName = "Cedar Hollow",
    show = isVisible,
    onDismiss = {},
    isLoading = false,
    onQueryChange = {},
    onActionClick = {},
    onInviteBuddyClick = {},
  )
}

/**
 * The screen only reads show.value and never writes to it. To close the sheet, the caller must
 * change show, for example inside its onDismiss handler.
 */
@Composable
fun AddBuddyScreen(
  viewState: AddBuddyViewState,
  appName: String,
  show: MutableState<Boolean>,
  onDismiss: () -> Unit,
  isLoading: Boolean,
  onQueryChange: (String) -> Unit,
  onActionClick: (AddBuddyViewState.BuddyListItem) -> Unit,
  onInviteBuddyClick: () -> Unit,
) {
  // Remembered so the same requester survives recomposition and stays attached to the search field
  // through its modifier.
  val searchFocusRequester = remember { FocusRequester() }

  val listState = rememberLazyListState()
  val softwareKeyboardController = LocalSoftwareKeyboardController.current

  // Release search focus and hide the keyboard once the list starts scrolling.
  val isScrolling = listState.isScrollInProgress
  // The effect is keyed on the scrolling flag, so it restarts whenever scrolling starts or stops.
  // The check inside means only the start of a scroll does anything. listState is attached only to
  // the list in the results branch, so in the other two layouts this never fires.
  LaunchedEffect(isScrolling) {
    if (listState.isScrollInProgress) {
      searchFocusRequester.freeFocus()
      // The keyboard controller can be null, and in that case only focus is released.
      softwareKeyboardController?.hide()
    }
  }

  // The bottom is set to zero here; the list supplies its own small bottom padding instead.
  val contentPadding = PaddingValues(
    top = MaterialTheme.appDimens.sheetContentTopPadding,
    bottom = 0.dp,
  )

  ModalBottomSheetScreenWithCloseButton(
    title = stringResource(R.string.AddBuddy_Title),
    isSheetVisible = show.value,
    onDismiss = onDismiss,
    contentPadding = contentPadding,
  ) {
    // fillMaxHeight(0.95f) asks for 95% of the maximum height the sheet allows, not the height of
    // the screen.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(fraction = 0.95f),
    ) {
      Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

      SearchTextField(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = MaterialTheme.sharedSpacing.medium,
            end = MaterialTheme.sharedSpacing.medium,
          )
          .focusRequester(searchFocusRequester),
        value = viewState.searchQuery,
        label = stringResource(R.string.AddBuddy_SearchTitle),
        onValueChange = onQueryChange,
      )

      Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

      // The order of the branches decides which layout wins. hasNoMatches is checked first, so its
      // message appears even if the query is empty. Only then does an empty query show the
      // invitation. Any other case shows the list; for example, the query "ab" with hasNoMatches
      // false reaches the list.
      when {
        viewState.hasNoMatches -> {
          Text(
            text = stringResource(R.string.BuddyList_SearchNoMatches),
            modifier = Modifier
              .fillMaxWidth()
              .padding(
                start = MaterialTheme.sharedSpacing.small,
                top = MaterialTheme.sharedSpacing.large,
                end = MaterialTheme.sharedSpacing.small,
              ),
            color = MaterialTheme.appColors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.sharedTypography.body,
          )
        }

        viewState.searchQuery.isEmpty() -> {
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .padding(
                start = MaterialTheme.sharedSpacing.large,
                top = 80.dp,
                end = MaterialTheme.sharedSpacing.large,
              ),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // appName is passed as the format argument of the string resource.
            Text(
              text = stringResource(R.string.AddBuddy_SearchDescription, appName),
              color = MaterialTheme.appColors.textSecondary,
              textAlign = TextAlign.Center,
              style = MaterialTheme.sharedTypography.body,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))

            Text(
              text = stringResource(R.string.AddBuddy_OrLabel),
              color = MaterialTheme.appColors.accent,
              textAlign = TextAlign.Center,
              style = MaterialTheme.sharedTypography.body,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))

            // Only the invite button is offered while the query is empty; it calls
            // onInviteBuddyClick and does not use viewState.
            TextButton(
              onClick = onInviteBuddyClick,
              text = stringResource(R.string.AddBuddy_InviteBtn),
              colors = MaterialTheme.buttonColors.primary,
              dimens = MaterialTheme.buttonDimens.medium,
              contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.medium),
            )
          }
        }

        else -> {
          Column {
            // The dots are drawn above the list rather than in place of it, so any items already
            // in viewState stay visible while loading.
            if (isLoading) {
              Box(
                modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.sharedSpacing.medium),
                contentAlignment = Alignment.Center
              ) {
                LoadingIndicatorDots(
                  animated = true,
                  color = MaterialTheme.appColors.accent,
                  dotSpacing = MaterialTheme.buttonDimens.medium.loadingIndicatorSpacing,
                  dotSize = MaterialTheme.buttonDimens.medium.loadingIndicatorSize
                )
              }
            }

            // content expects a LazyListScope receiver lambda, so BuddyListBuilder must return one
            // built from viewState. Each item's action is passed back through onActionClick.
            LazyColumn(
              state = listState,
              contentPadding = PaddingValues(
                start = MaterialTheme.sharedSpacing.medium,
                end = MaterialTheme.sharedSpacing.medium,
                bottom = MaterialTheme.sharedSpacing.small,
              ),
              content = BuddyListBuilder(
                viewState = viewState,
                onActionClick = onActionClick,
              ),
            )
          }
        }
      }
    }
  }
}
