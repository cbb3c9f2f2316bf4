/*
 * Renders a tappable reward card with an image, a title built from the amount and an optional
 * description. The animated wrapper holds a transition state that starts hidden and is set visible
 * 300 ms after entering the composition, so the card fades in. While data is null it draws only a
 * top spacer.
 */
package com.evsara.shared.presentation.ui.common.views.custom.yards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.yards.common.views.YardsImageLayout
import kotlinx.coroutines.delay

@Composable
fun YardsRewardWidget(
    data: YardsRewardWidgetViewData,
    onYardsClick: () -> Unit,
) {
    // Background and border share the same large rounded shape, so the fill and the 1 dp outline
    // follow the same corners; taps reach onYardsClick without a ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.appColors.cardBackground, RoundedCornerShape(MaterialTheme.appShapes.large))
            .border(1.dp, MaterialTheme.appColors.cardBorder, RoundedCornerShape(MaterialTheme.appShapes.large))
            .padding(MaterialTheme.spacing.medium)
            .noRippleClickable { onYardsClick() }
    ) {
        YardsImageLayout()
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        Column {
            AutoSizeText(
                text = stringResource(R.string.YardsAlert_Title, data.amount),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.appTypography.headlineMedium,
            )
            // A blank description, even one of only spaces, drops both the 4 dp gap and the text,
            // leaving the title alone.
            if (data.description.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = data.description,
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 11.sp,
                    style = MaterialTheme.appTypography.bodySmall
                )
            }
        }
    }
}

/**
 * minHeight defaults from data: 0 dp when null, 96 dp otherwise, so a present card reserves its
 * room before the fade-in finishes.
 */
@Composable
fun YardsRewardWidgetAnimated(
    data: YardsRewardWidgetViewData?,
    minHeight: Dp = (if (data == null) 0 else 96).dp,
    onYardsClick: () -> Unit,
) {
    // Remembered so the flag survives recomposition; starting at false keeps the card hidden until
    // the effect below sets it.
    val visibleState = remember { MutableTransitionState(false) }
    // Reveal the widget shortly after it enters the composition.
    LaunchedEffect( Unit) {
        // Keyed on Unit, the effect does not restart when data changes, so the 300 ms wait happens
        // only once per entry.
        delay(300)
        visibleState.targetState = true
    }
    Column(
        modifier = Modifier.heightIn(min = minHeight),
    ) {
        // This spacer renders even when data is null, so the column is at least medium spacing
        // tall whatever minHeight is.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        if (data != null) {
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(),
            ) {
                YardsRewardWidget(
                    data = data,
                    onYardsClick = onYardsClick,
                )
            }
        }
    }
}
