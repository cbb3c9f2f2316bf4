/*
 * Renders the settings page inside a scrollable toolbar screen, with one tappable row for the
 * daily yards reminder. SettingsScreen reads the reminder time from SettingsViewState, picks the
 * text to show, and hands that text and the click callback to the private EntryLayout row.
 * EntryLayout draws a rounded surface bar with the title at the start, and the value and an arrow
 * pushed to the end. A preview renders the screen with no time set.
 */
package com.evsara.shared.presentation.ui.profile.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import settings.SettingsViewState

@Composable
fun SettingsScreen(
    viewState: SettingsViewState,
    onYardsReminderClick: () -> Unit,
) {
    ScrollableToolbarScreen(
        title = stringResource(R.string.Settings_Title),
    ) { paddingValues ->
        val spacing: Dp = MaterialTheme.getSharedSpacing().medium
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        start = spacing,
                        top = paddingValues.calculateTopPadding() + spacing,
                        end = spacing,
                    ),
        ) {
            EntryLayout(
                title = stringResource(R.string.Settings_DailyYardsReminderTitle),
                value =
                    viewState.time
                        ?: stringResource(R.string.Settings_DailyYardsReminderDisabled),
                onClick = onYardsReminderClick,
            )
        }
    }
}

@Composable
private fun EntryLayout(
    title: String,
    value: String,
    onClick: () -> Unit,
) {
    val shape: CornerBasedShape = RoundedCornerShape(MaterialTheme.getAppShapes().medium)
    // The bar has a fixed 50dp height. The background comes before the padding, so the rounded
    // surface spans the full width while only the content is inset horizontally.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(MaterialTheme.getAppColors().surface, shape = shape)
                .padding(horizontal = MaterialTheme.getSharedSpacing().medium)
                .noRippleClickable(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AutoSizeText(
            text = title,
            color = MaterialTheme.getAppColors().textPrimary,
            style = MaterialTheme.getSharedTypography().body,
        )
        // The weighted spacer takes all leftover width, pushing the value and arrow to the end.
        // The small fixed spacer after it keeps a minimum gap from the title when no width is left
        // over.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        Spacer(
            modifier = Modifier.width(MaterialTheme.getSharedSpacing().small),
        )
        AutoSizeText(
            text = value,
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().body,
        )
        Spacer(
            modifier = Modifier.width(MaterialTheme.getSharedSpacing().small),
        )
        // The arrow is decorative: a null contentDescription keeps it out of accessibility output,
        // and its tint follows the theme icon color.
        Image(
            painter = painterResource(R.drawable.ic_right_arrow_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().icon),
        )
    }
}

@Preview
@Composable
private fun SettingsPreview() {
    // Time is null here, so the preview shows the disabled-text path.
    SettingsScreen(
        viewState = SettingsViewState(time = null),
        onYardsReminderClick = {},
    )
}
