/*
 * Draws a balance card: an outer rounded column whose background frames an inner row holding an
 * image, the balance label and value, and a store button, with an earn shortcut block beneath. The
 * caller passes the balance as ready-made text plus two click callbacks, and each callback goes
 * straight to its button or shortcut; the layout keeps no state of its own.
 */
package com.evsara.shared.presentation.ui.yards.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonShapes
import com.evsara.shared.presentation.ui.common.styles.getShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * The balance string is shown exactly as passed, with no formatting here; color fills only the
 * inner row, while the outer frame always uses the theme background.
 */
@Composable
internal fun YardsBalanceLayout(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.getAppColors().surface,
    balance: String,
    onViewStoreClick: () -> Unit,
    onEarnClick: () -> Unit,
) {
    // Modifier order matters in the inner row: its 2.dp padding comes before its own background,
    // so this outer background stays visible as a 2 dp ring around it, while the later padding
    // only insets content inside the filled area.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(
                color = MaterialTheme.getAppColors().background, // Seconde color.
                shape = RoundedCornerShape(MaterialTheme.getShapes().medium)
            ),
    ) {
        // Primary Balance Display
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(2.dp) // space for the secondColor.
                .background(
                    color = color,
                    shape = RoundedCornerShape(MaterialTheme.getShapes().medium)
                )
                .padding(horizontal = 16.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            YardsImageLayout()
            Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().large))

            // Balance Details (Takes remaining space)
            Column(modifier = Modifier.weight(1f)) {
                // The enclosing column is weighted 1f, so it takes all width left after the image,
                // spacer and button, which keeps the button at the row's end whatever the balance
                // length.
                AutoSizeText(
                    text = stringResource(R.string.Yards_BalanceLabel),
                    color = MaterialTheme.getAppColors().text,
                    style = MaterialTheme.getSharedTypography().label,
                )
                Spacer(modifier = Modifier.height(4.dp))
                AutoSizeText(
                    text = balance,
                    fontSize = 17.sp,
                    color = MaterialTheme.getAppColors().text,
                    style = MaterialTheme.getSharedTypography().body
                )
            }

            // Only this button calls onViewStoreClick; onEarnClick goes to the shortcut block,
            // which sits below the framed row on the outer background.
            TextButton(
                onClick = onViewStoreClick,
                text = stringResource(R.string.Yards_ViewStoreBtn),
                colors = MaterialTheme.getButtonColors().container,
                shape = MaterialTheme.getButtonShapes().medium,
            )
        }

        // "HOW TO EARN" shortcut block
        YardsHowToEarnShortcutLayout(
            onMoreClick = onEarnClick
        )
    }
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun YardsBalancePreview() {
    // Modifier and color keep their defaults, so the preview shows a surface-colored row inside
    // the background frame.
    YardsBalanceLayout(
        balance = "1200",
        onViewStoreClick = {},
        onEarnClick = {},
    )
}
