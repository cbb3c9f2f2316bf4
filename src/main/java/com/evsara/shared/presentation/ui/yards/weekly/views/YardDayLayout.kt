/*
 * Draws one day cell of the weekly yards calendar as a fixed-width column: the day name in
 * secondary text, a 4 dp gap, then a 32 dp ring. The ring's colour and the mark inside it come
 * straight from the Day flags and isSelected, so the caller decides which day is selected.
 */
package com.evsara.shared.presentation.ui.yards.weekly.views

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.yards.claim.ClaimCalendarState
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.styles.sharedDimens
import com.evsara.shared.presentation.ui.yards.common.views.YardsImageLayout

/**
 * One day of the weekly streak: its name above a circle that shows the yards mark once the day is
 * completed, ringed when the day is highlighted or selected.
 */
@Composable
fun YardDayLayout(modifier: Modifier, day: ClaimCalendarState.Data.Day, isSelected: Boolean) {
    Column(modifier = modifier.width(MaterialTheme.sharedDimens.YardsDayWidth), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = day.name, color = MaterialTheme.getAppColors().textSecondary, style = MaterialTheme.getSharedTypography().caption)
        Spacer(Modifier.height(4.dp))
        // The ring is accent when either flag is set and the border colour otherwise, so a
        // highlighted day and a selected day look the same.
        val ring = if (day.isHighlighted || isSelected) MaterialTheme.getAppColors().accent else MaterialTheme.getAppColors().border
        Box(Modifier.size(32.dp).border(2.dp, ring, CircleShape), contentAlignment = Alignment.Center) {
            // A 24 dp mark in the 32 dp ring leaves 4 dp on each side, which clears the 2 dp
            // border. A day that is not completed shows an empty ring.
            if (day.isCompleted) YardsImageLayout(size = 24.dp)
        }
    }
}
