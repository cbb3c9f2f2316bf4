/*
 * Shows the end-of-round score entry as a bottom sheet, holding no state of its own beyond the
 * sheet's visibility flag and a focus requester. Every displayed value is read from
 * EnterScoreViewState, and every user action is passed straight to a caller-supplied callback. The
 * one focus requester is shared by two calls: the sheet's onVisible hook requests focus on it, and
 * it is also handed to RoundScoreInputLayout. Focus requested when the sheet appears therefore
 * goes to whatever that layout binds the requester to.
 */
package com.evsara.shared.presentation.ui.scoring.enterscore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.colors
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.BottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreInputLayout
import app.checkout.model.InputFieldViewData
import dropdown.SimpleDropdownItem
import ui.score.EnterScoreViewState
import kotlin.collections.listOf

/**
 * When no isShown is passed, a freshly remembered state set to true is used, so the sheet starts
 * visible and only BottomSheetScreen can change that flag. Callers that need to hide the sheet
 * themselves must pass their own state.
 */
@Composable
fun EnterScoreScreen(
    isShown: MutableState<Boolean> = remember { mutableStateOf(true) },
    viewState: EnterScoreViewState,
    onScoreChange: (String) -> Unit,
    onHolesChange: (SimpleDropdownItem) -> Unit,
    onEnterScoreClick: () -> Unit,
    onEndClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered so the same requester survives recomposition; creating a new one on each pass
    // would leave onVisible requesting focus on an instance the input layout no longer holds.
    val focusRequester = remember { FocusRequester() }

    // spacerHeight is zero, so spacing below the title comes only from the Column's own spacers.
    BottomSheetScreen(
        title = stringResource(R.string.Scoring_EndRound_EnterScoreTitle),
        isVisible = isShown,
        onVisible = {
            focusRequester.requestFocus()
        },
        onDismiss = onDismiss,
        spacerHeight = 0.dp
    ) {
        // navigationBarsPadding and imePadding keep the button and the end-round link above the
        // system bar and the on-screen keyboard while the score field has focus.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .padding(horizontal = MaterialTheme.spacing.screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // holesCompleted is formatted as text before substitution into the resource, so a
            // value of 10 is inserted as "10".
            Text(
                text = stringResource(
                    R.string.Scoring_EndRound_EnterScoreDescription,
                    viewState.holesCompleted.toString()
                ),
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.screenPadding),
                color = MaterialTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.sharedTypography.body
            )

            Spacer(Modifier.height(MaterialTheme.spacing.itemSpacing))

            // Arguments are positional, so their order must match RoundScoreInputLayout's
            // parameter list exactly.
            RoundScoreInputLayout(
                viewState.selectedScore,
                focusRequester,
                viewState.holeCountItems,
                viewState.selectedHoleCountPosition,
                onScoreChange,
                onHolesChange
            )

            Spacer(Modifier.height(MaterialTheme.spacing.sectionSpacing))

            // Whether the button is clickable comes only from viewState.isButtonEnabled, which the
            // caller computes.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onEnterScoreClick,
                text = stringResource(R.string.Scoring_EndRound_EnterScoreBtn),
                colors = MaterialTheme.buttonColors.enabled,
                enabled = viewState.isButtonEnabled
            )

            Spacer(Modifier.height(MaterialTheme.spacing.itemSpacing))

            // The lambda calls onEndClick on tap with no ripple feedback, unlike the button above.
            AutoSizeText(
                text = stringResource(R.string.Scoring_EndRound_WithoutSaving),
                modifier = Modifier.noRippleClickable(onClick = { onEndClick() }),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.sharedTypography.link
            )

            Spacer(Modifier.height(MaterialTheme.spacing.screenPadding))
        }
    }
}

/**
 * Preview with two hole-count options; selectedHoleCountPosition 0 points at the first item, "9".
 */
@Preview
@Composable
private fun EnterScorePreview() {
    val items = listOf(
        SimpleDropdownItem(9, "9"),
        SimpleDropdownItem(18, "18"),
    )
    val state = EnterScoreViewState(
        holesCompleted = 10,
        selectedScore = InputFieldViewData("100"),
        holeCountItems = items,
        selectedHoleCountPosition = 0,
        isButtonEnabled = true
    )
    // isShown is omitted, so the preview uses the default remembered true state and renders the
    // sheet visible.
    EnterScoreScreen(
        viewState = state,
        onScoreChange = {},
        onHolesChange = {},
        onEnterScoreClick = {},
        onEndClick = {},
        onDismiss = {}
    )
}
