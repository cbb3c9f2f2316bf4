/*
 * Draws a pill-shaped time-left badge in the top end corner of an enclosing Box, and uses
 * HighlightColor as its background when the data is flagged as highlighted.
 */
package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.HighlightColor
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import giveaway.GiveawayTimeLeftViewData

/**
 * Declared on BoxScope so the badge can call align, which means it must be called inside a Box.
 * The modifier parameter is outer padding applied outside the background, contentModifier is inner
 * padding between the background edge and the text, and style defaults to bodyMedium at 11 sp.
 */
@Composable
fun BoxScope.GiveawayTimeLeftLayout(
    data: GiveawayTimeLeftViewData,
    modifier: PaddingValues = PaddingValues(
        start = MaterialTheme.sharedSpacing.small,
        top = MaterialTheme.sharedSpacing.extraSmall
    ),
    contentModifier: PaddingValues = PaddingValues(
        horizontal = 8.dp,
        vertical = 2.dp
    ),
    style: TextStyle = MaterialTheme.sharedTypography.bodyMedium.copy(
        fontSize = 11.sp
    )
) {
    // For example, isHighlighted true gives HighlightColor and false gives themeColor21; the text
    // color stays themeColor23 in both cases.
    val backgroundColor = if (data.isHighlighted) {
        HighlightColor
    } else {
        MaterialTheme.appColors.themeColor21
    }

    // Badge with rounded start corners, pinned to the top end of the parent box
    Box(
        modifier = Modifier
            .padding(modifier)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(
                    topStart = 32.dp,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 32.dp
                )
            )
            .padding(contentModifier)
            .align(Alignment.TopEnd)
    ) {
        // data.value is shown exactly as given, with no formatting applied here.
        AutoSizeText(
            text = data.value,
            color = MaterialTheme.appColors.themeColor23,
            style = style
        )
    }
}
