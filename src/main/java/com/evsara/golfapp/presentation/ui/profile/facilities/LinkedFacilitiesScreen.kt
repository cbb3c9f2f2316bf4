/*
 * Shows the linked facilities screen, with the facility list taken from the view model's
 * facilitiesState and alerts taken from its events. LinkedFacilitiesScreen collects both flows and
 * passes the checklist to LinkedFacilitiesLayout, which picks what to draw by the checklist's
 * type. A Section is shown as a lazy list of FacilityItemLayout rows, Empty is shown as
 * LoadingLayout's shimmer placeholders, and any other checklist value leaves the toolbar's body
 * blank. An Error event puts a WarningAlert over the layout, and dismissing it ends the screen.
 */
package com.evsara.golfapp.presentation.ui.profile.facilities

import app.alert.state.AlertState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import checklist.Checklist
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Draws one facility as a title and a description, and adds a separator line below them only when
 * isSelected is true.
 */
@Composable
private fun FacilityItemLayout(item: Checklist.Section.Item, isSelected: Boolean) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AutoSizeText(
            text = item.title,
            color = MaterialTheme.getAppColors().textPrimary,
            textStyle = MaterialTheme.getSharedTypography().titleStyle,
        )
        Spacer(modifier = Modifier.height(4.dp))
        AutoSizeText(
            text = item.description,
            color = MaterialTheme.getAppColors().textSecondary,
            textStyle = MaterialTheme.getSharedTypography().bodyStyle,
        )
        // The spacer is added in every case, so rows keep the same gap above the separator whether
        // or not the line is drawn.
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().contentSpacing))
        if (isSelected) {
            HorizontalSeparatorLine()
        }
    }
}

@Composable
private fun LinkedFacilitiesLayout(
    checklist: Checklist,
) {
    ScrollableToolbarScreen(
        title = stringResource(R.string.LinkedFacilities_Title),
    ) { paddings ->
        val topPadding = paddings.calculateTopPadding()
        // The top value adds the toolbar's top padding to the normal content spacing so the first
        // row starts below the toolbar. The same padding is passed to LoadingLayout so the
        // placeholders sit where the real rows will appear.
        val contentPadding = PaddingValues(
            start = MaterialTheme.getSharedSpacing().contentSpacing,
            top = topPadding + MaterialTheme.getSharedSpacing().contentSpacing,
            end = MaterialTheme.getSharedSpacing().contentSpacing,
            bottom = MaterialTheme.getSharedSpacing().bottomPadding,
        )
        if (checklist is Checklist.Section) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = contentPadding,
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().contentSpacing),
            ) {
                // isSelected is true for every item except the last one. With three items,
                // lastIndex is 2, so items 0 and 1 get a separator and item 2 does not. Separators
                // therefore appear only between rows.
                itemsIndexed(checklist.items) { index, item ->
                    FacilityItemLayout(item, index != checklist.items.lastIndex)
                }
            }
        } else if (checklist == Checklist.Empty) {
            // The Empty checklist is treated as the loading state.
            LoadingLayout(contentPadding)
        }
    }
}

@Preview
@Composable
private fun LinkedFacilitiesPreview(
    @PreviewParameter(FacilitySampleProvider::class)
    checklist: Checklist,
) {
    LinkedFacilitiesLayout(checklist)
}

@Composable
fun LinkedFacilitiesScreen(
    commonNavigator: Navigator,
    model: LinkedFacilitiesViewModel = injectViewModel<LinkedFacilitiesViewModel>(),
) {
    // Both flows are collected separately, so a new event does not replace the list drawn beneath
    // the alert.
    val facilities by model.facilitiesState.collectAsState()
    val events by model.events.collectAsState()
    LinkedFacilitiesLayout(facilities)
    // Only AlertState.Error is handled; other event values add nothing to the screen.
    when (val event = events) {
        is AlertState.Error -> {
            // The alert is drawn whenever events holds an Error. On dismiss, navigateUp leaves the
            // screen, and acknowledgeGeneralEvent is also called so that event is marked as
            // handled.
            WarningAlert(
                alert = event.alertUI,
                onDismiss = {
                    commonNavigator.navigateUp()
                    model.acknowledgeGeneralEvent()
                }
            )
        }

        else -> {}
    }
}

@Composable
private fun LoadingLayout(
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().contentSpacing),
    ) {
        // Draws a fixed four shimmer boxes, each 60dp tall, whatever the number of facilities that
        // will arrive.
        repeat(4) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .roundedShimmer(),
            )
        }
    }
}
