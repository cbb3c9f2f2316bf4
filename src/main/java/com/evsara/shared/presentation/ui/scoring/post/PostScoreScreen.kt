/*
 * Renders a bottom sheet for posting a score: a close action at the top, then shimmer placeholders
 * while the state is ScoreState.Initial, or the entry form once it is ScoreState.ScoreData. The
 * screen holds no state of its own. Every value it shows comes from the passed ScoreState, and
 * every edit, selection or tap goes back through a callback lambda, so a change appears only after
 * the caller supplies an updated state. isLoading is kept apart from the state and only drives the
 * post button's loading indicator. The placeholder column stacks its blocks in the same order as
 * the form's rows.
 */
package com.evsara.shared.presentation.ui.scoring.post

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.scorecard.ScoreState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.dropdowns.UnderlinedDropDown
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.screens.BottomSheetNavigationContent
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.textfields.TextFieldContent
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.common.views.textfields.underlinedTextFieldColors
import com.evsara.shared.presentation.ui.scoring.common.views.TeeBoxesLayout
import dropdown.SimpleDropdownItem
import lorretro.LorreTroViewData

/**
 * Delegates the frame to BottomSheetNavigationContent, capped at 95% of the available height. The
 * title defaults to an empty composable. The close label is plain text made clickable without a
 * ripple, and tapping it calls onDismissRequest.
 */
@Composable
fun PostScoreScreen(
    viewState: ScoreState,
    isLoading: Boolean,
    title: @Composable () -> Unit = {},
    onDismissRequest: () -> Unit,
    onScoreChange: (String) -> Unit,
    onHolesChange: (SimpleDropdownItem) -> Unit,
    onDateClick: () -> Unit,
    onLorreTroSelected: (LorreTroViewData) -> Unit,
    onPostClick: () -> Unit
) = BottomSheetNavigationContent(
    titleContent = title,
    modifier = Modifier.fillMaxHeight(0.95f),
    actionContent = {
        AutoSizeText(
            modifier = Modifier.noRippleClickable { onDismissRequest() },
            text = stringResource(id = R.string.General_Close),
            color = MaterialTheme.appColors.actionTextColor,
            style = MaterialTheme.sharedTypography.actionLabel
        )
    },
    screenContent = {
        when (viewState) {
            // Initial shows only shimmer blocks. ScoreData is smart-cast and handed over with
            // every callback except onDismissRequest, which stays with the sheet's close action.
            ScoreState.Initial -> LoadingLayout()
            is ScoreState.ScoreData -> ViewStateDataLayout(
                viewStateValue = viewState,
                isLoading = isLoading,
                onScoreChange = onScoreChange,
                onHolesChange = onHolesChange,
                onDateClick = onDateClick,
                onLorreTroSelected = onLorreTroSelected,
                onPostClick = onPostClick
            )
        }
    }
)

/**
 * Renders one preview per state that PostScorePreviewProvider yields, using no-op callbacks and
 * isLoading false, so the post button never shows its loading state here.
 */
@Preview(showBackground = true)
@Composable
private fun PostScorePreview(
    @PreviewParameter(PostScorePreviewProvider::class)
    viewState: ScoreState
) = PostScoreScreen(
    viewState = viewState,
    isLoading = false,
    onDismissRequest = {},
    onScoreChange = {},
    onHolesChange = {},
    onDateClick = {},
    onLorreTroSelected = {},
    onPostClick = {}
)

/**
 * Builds the form from top to bottom: a score and date row, a round-type dropdown, the tee-box
 * list, and a post button pinned by a weighted spacer. None of these widgets changes the state
 * itself; each forwards user input to its callback.
 */
@Composable
private fun ViewStateDataLayout(
    viewStateValue: ScoreState.ScoreData,
    isLoading: Boolean,
    onScoreChange: (String) -> Unit,
    onHolesChange: (SimpleDropdownItem) -> Unit,
    onDateClick: () -> Unit,
    onLorreTroSelected: (LorreTroViewData) -> Unit,
    onPostClick: () -> Unit
) {
    // Read once from the theme so every spacer and padding below uses the same scale.
    val spacing = MaterialTheme.sharedSpacing
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(spacing.large))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.large),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The score field shows viewStateValue.score.value and reports each keystroke to
            // onScoreChange. The text on screen therefore follows the state, not local input. Its
            // second argument is the text length, for example 2 for "72", so the given position
            // falls after the last character. The error shown comes from score.error, and the
            // keyboard is numeric with a Done action.
            UnderlinedTextField(
                containerModifier = Modifier.weight(1f),
                value = TextFieldContent.SelectedTextContent(
                    viewStateValue.score.value,
                    viewStateValue.score.value.length
                ),
                onValueChange = onScoreChange,
                label = stringResource(id = R.string.PostScore_ScoreLabel),
                error = viewStateValue.score.error,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                )
            )

            // Both fields carry weight 1f, so after this fixed gap they split the row's remaining
            // width equally.
            Spacer(modifier = Modifier.width(spacing.medium))

            // Display-only field; the date is picked through onDateClick.
            UnderlinedTextField(
                containerModifier = Modifier.weight(1f),
                modifier = Modifier
                    .padding(start = spacing.large)
                    .noRippleClickable { onDateClick() },
                value = viewStateValue.date,
                onValueChange = {},
                label = stringResource(id = R.string.PostScore_ChooseDateLabel),
                enabled = false,
                readOnly = true,
                singleLine = false,
                colors = underlinedTextFieldColors(
                    disabledTextColor = MaterialTheme.appColors.textColor
                )
            )
        }

        Spacer(modifier = Modifier.height(spacing.large))
        // Limited to 70% of the width. The highlighted entry is roundTypeItemPosition, an index
        // into roundTypeItems. Picking an item only calls onHolesChange, so the new selection
        // shows once the state comes back with an updated position.
        UnderlinedDropDown(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(horizontal = spacing.large),
            label = stringResource(id = R.string.Scoring_Start_ModesLabel),
            items = viewStateValue.roundTypeItems,
            selectedIndex = viewStateValue.roundTypeItemPosition,
            onItemSelectionChange = onHolesChange
        )

        Spacer(modifier = Modifier.height(spacing.small))

        // Highlights the tee box at selectedItemPosition and sends the chosen LorreTroViewData to
        // onLorreTroSelected. As with the dropdown, the highlight moves only when the state
        // changes.
        TeeBoxesLayout(
            teeBoxes = viewStateValue.teeBoxes,
            selectedIndex = viewStateValue.selectedItemPosition,
            onItemSelected = onLorreTroSelected
        )

        Spacer(modifier = Modifier.height(spacing.small))
        // Takes up whatever height is left in the column, pushing the post button toward the
        // bottom of the sheet. The fixed small spacer above still keeps a minimum gap when no
        // height is left over.
        Spacer(modifier = Modifier.weight(1f))

        // Enablement comes entirely from isButtonEnabled in the state, and the spinner from the
        // separate isLoading flag. Tapping calls onPostClick with no arguments, so the caller must
        // post using its own copy of the state.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.large),
            onClick = onPostClick,
            text = stringResource(id = R.string.PostScore_PostScoreBtn),
            buttonStyle = MaterialTheme.buttonColors.primaryButton,
            enabled = viewStateValue.isButtonEnabled,
            loading = isLoading
        )

        Spacer(modifier = Modifier.height(spacing.medium))
    }
}

/**
 * Shimmer blocks stand in for each form row, in the same order: the score and date row, the
 * dropdown, the tee boxes and the button. Padding is applied on the start, end and top edges only,
 * so the bottom edge has none.
 */
@Composable
private fun LoadingLayout() {
    val spacing = MaterialTheme.sharedSpacing
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing.large,
                end = spacing.large,
                top = spacing.large,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // A 54dp row holds two equally weighted shimmer boxes with a medium gap, matching the
        // score and date fields split side by side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .roundedShimmer()
            )
            Spacer(modifier = Modifier.width(spacing.medium))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .roundedShimmer()
            )
        }
        Spacer(modifier = Modifier.height(spacing.large))
        // A full-width 54dp block stands in for the round-type dropdown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .roundedShimmer()
        )
        Spacer(modifier = Modifier.height(spacing.small))
        // A 192dp block reserves room for the tee-box list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(192.dp)
                .roundedShimmer()
        )
        Spacer(modifier = Modifier.height(spacing.small))
        // A 60dp block stands in for the post button. Unlike the form, no weighted spacer comes
        // before it, so it sits directly under the tee-box block rather than at the bottom of the
        // sheet.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .roundedShimmer()
        )
    }
}
