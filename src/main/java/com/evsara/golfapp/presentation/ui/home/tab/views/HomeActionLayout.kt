/*
 * Draws a full-width rounded card for the home tab that shows a title, a description and a
 * full-width primary button that hands its click back to the caller. Colors, corner radius,
 * spacing, typography and button styling all come from theme lookups on MaterialTheme, so the card
 * follows the shared style layer.
 */
package com.evsara.golfapp.presentation.ui.home.tab.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evsara.golfapp.presentation.commons.ui.buttons.TextButton as AppTextButton
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonStyles
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun HomeActionLayout(title: String, description: String, button: String, onButtonClick: () -> Unit) {
    // Background comes before padding in the modifier chain, so the padding sits inside the
    // rounded colored shape instead of around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.getAppColors().background,
                shape = RoundedCornerShape(MaterialTheme.getAppShapes().largeCornerRadius),
            )
            .padding(MaterialTheme.getSharedSpacing().medium)
    ) {
        AutoSizeText(
            text = title,
            color = MaterialTheme.getAppColors().textPrimary,
            style = MaterialTheme.getSharedTypography().titleLarge,
        )
        // The gap between title and description is a fixed 5.dp, while the gap below the
        // description uses the theme's medium spacing.
        Spacer(Modifier.height(5.dp))
        androidx.compose.material3.Text(
            text = description,
            color = MaterialTheme.getAppColors().textSecondary,
            style = MaterialTheme.getSharedTypography().bodyMedium,
        )
        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))
        // The layout keeps no state and passes onButtonClick through unchanged, so the caller
        // decides what a click does.
        AppTextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onButtonClick,
            text = button,
            colors = MaterialTheme.getButtonColors().primary,
            dimens = MaterialTheme.getButtonStyles().primary,
        )
    }
}

/**
 * Design-time preview with sample text and a click handler that does nothing.
 */
@Preview
@Composable
private fun HomeActionLayoutPreview() {
    HomeActionLayout(
        title = "Get your score right",
        description = "Or train by tracking real-time driving range distance",
        button = "GPS Scoring",
        onButtonClick = {}
    )
}
