/*
 * Shows screen content behind a bottom sheet that holds a RoundNavigationLayout for moving between
 * holes. A progress value from 0f (collapsed) to 1f (expanded), worked out by bottomSheetProgress
 * from the sheet state, sets the sheet's top corner radius and the scrim over the content. Hole,
 * confirm and scorecard clicks collapse the sheet first, then call the caller's callbacks. The
 * sheet expands when the hole layout is tapped or when isSheetExpanded turns true. The sheet state
 * is kept here, so the caller can ask for expansion but is never told when the sheet collapses.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.dimensions
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout
import com.evsara.shared.presentation.ui.scoring.round.views.RoundNavigationLayout
import hole.view.HoleNavigationViewData
import kotlinx.coroutines.launch
import androidx.compose.ui.tooling.preview.Preview

/**
 * The content lambda gets the scaffold's padding; the previous and next hole callbacks are passed
 * through without touching the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HolesNavigationScreen(
    data: HoleNavigationViewData,
    buttonTitle: String,
    isSheetExpanded: Boolean,
    onPreviousHoleClick: () -> Unit,
    onNextHoleClick: () -> Unit,
    onHoleClick: (HoleNavigationViewData.Hole) -> Unit,
    onConfirmButtonClick: () -> Unit,
    onViewScorecardClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // The same state is given to the scaffold, so the expand and collapse calls below move the
    // sheet that is drawn on screen.
    val sheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    val scope = rememberCoroutineScope()
    // collapse suspends, so it is launched in the remembered scope, which lets plain click
    // handlers call it.
    val onBottomSheetDismissRequest: () -> Unit = {
        scope.launch { sheetState.collapse() }
    }
    // Read again on each recomposition while the sheet moves, so the corner radius and scrim
    // follow a drag frame by frame.
    val progress = sheetState.bottomSheetProgress()
    // Keyed on the flag, so the effect runs again only when it changes; a false value does
    // nothing, so clearing the flag never collapses the sheet.
    LaunchedEffect(isSheetExpanded) {
        if (isSheetExpanded) { scope.launch { sheetState.expand() } }
    }
    // If the theme radius were 16.dp, a half-open sheet (progress 0.5f) would have 8.dp corners,
    // and a collapsed sheet would have square corners.
    val cornerRadius = MaterialTheme.dimensions.sheetCornerRadius * progress
    BottomSheetScaffold(
        sheetContent = {
            RoundNavigationLayout(
                data = data,
                progress = progress,
                buttonTitle = buttonTitle,
                onPreviousHoleButtonClick = onPreviousHoleClick,
                onNextHoleButtonClick = onNextHoleClick,
                onHoleClick = { onBottomSheetDismissRequest(); onHoleClick(it) },
                onConfirmButtonClick = { onBottomSheetDismissRequest(); onConfirmButtonClick() },
                onHoleLayoutClick = {
                    scope.launch { sheetState.expand() }
                },
                onViewScorecardButtonClick = {
                    onBottomSheetDismissRequest(); onViewScorecardClick()
                }
            )
        },
        modifier = Modifier.e(),
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        sheetPeekHeight = 100.dp,
        content = {
            Box(contentAlignment = Alignment.Center) {
                // The scrim is drawn after the content in the same Box, so it sits on top. Tapping
                // it collapses the sheet, and it shows only while the sheet's current value is
                // Expanded.
                content(it).also {
                    ScrimBackgroundLayout(
                        progress = progress,
                        visible = sheetState.isExpanded,
                        onTap = onBottomSheetDismissRequest
                    )
                }
            }
        }
    )
}

@Composable
@Preview
private fun HolesNavigationScreenPreview() {
    // Nine holes that are the same except that only the eighth has its last flag set.
    val holes = listOf(
        HoleNavigationViewData.Hole(1, 1, true, false),
        HoleNavigationViewData.Hole(2, 2, true, false),
        HoleNavigationViewData.Hole(3, 3, true, false),
        HoleNavigationViewData.Hole(4, 4, true, false),
        HoleNavigationViewData.Hole(5, 5, true, false),
        HoleNavigationViewData.Hole(6, 6, true, false),
        HoleNavigationViewData.Hole(7, 7, true, false),
        HoleNavigationViewData.Hole(8, 8, true, true),
        HoleNavigationViewData.Hole(9, 9, true, false)
    )
    // Renders the collapsed sheet with empty content and callbacks that do nothing.
    HolesNavigationScreen(
        data = HoleNavigationViewData(false, true, 1, 4, holes),
        buttonTitle = "End Round",
        isSheetExpanded = false,
        onPreviousHoleClick = { },
        onNextHoleClick = { },
        onHoleClick = { },
        onConfirmButtonClick = { },
        onViewScorecardClick = { },
        content = { }
    )
}

// Settled states map to 1f when expanded and 0f when collapsed.
@OptIn(ExperimentalMaterialApi::class)
fun BottomSheetState.bottomSheetProgress() = when {
    // Both values must match and progress must sit at an end for the result to snap. For example,
    // current Expanded, target Collapsed and progress 0.3f falls through to the last branch and
    // gives 0.7f.
    this.currentValue == BottomSheetValue.Expanded &&
        this.targetValue == BottomSheetValue.Expanded &&
        (this.progress == 1f || this.progress == 0f) -> 1f
    this.currentValue == BottomSheetValue.Collapsed &&
        this.targetValue == BottomSheetValue.Collapsed &&
        (this.progress == 1f || this.progress == 0f) -> {
        0f
    }
    // While the sheet moves toward Expanded, progress is returned as is so the result rises from
    // 0f to 1f. Moving toward Collapsed, it is inverted so the result falls toward 0f.
    this.targetValue == BottomSheetValue.Expanded -> this.progress
    else -> 1f - this.progress
}
