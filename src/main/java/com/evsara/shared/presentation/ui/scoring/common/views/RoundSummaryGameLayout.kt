/*
 * Renders a bordered card that summarizes one played round: the date, a holes-played line, then
 * course details handed to CourseInfoLayout. All values arrive as ready-made strings in
 * RoundSummaryGameViewData, and the layout only adds the localized par label and styling from the
 * app theme.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.course.home.views.CourseInfoLayout
import com.evsara.shared.presentation.ui.course.home.views.CourseInfoViewData

@Composable
fun RoundSummaryGameLayout(data: RoundSummaryGameViewData) {
    // The border is applied before the padding, so the medium spacing sits inside the rounded
    // outline.
    Column(
        modifier = Modifier.fillMaxWidth()
        .border(BorderStroke(1.dp, MaterialTheme.getAppColors().border), shape = RoundedCornerShape(MaterialTheme.getShapes().medium))
        .padding(MaterialTheme.getSharedSpacing().medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AutoSizeText(
            data.date,
            color = MaterialTheme.getAppColors().onSurface,
            style = MaterialTheme.getSharedTypography().typography
        )
        // A fixed 2.dp gap keeps the holes line tight under the date, unlike the larger themed gap
        // before the course block.
        Spacer(modifier = Modifier.height(2.dp))
        // The holes string is a format argument to the Scoring_Summary_HolesPlayed resource, so
        // the surrounding wording comes from localization.
        AutoSizeText(
            stringResource(R.string.Scoring_Summary_HolesPlayed, data.holes),
            color = MaterialTheme.getAppColors().onSurfaceVariant,
            style = MaterialTheme.getSharedTypography().bodySmall,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
        // Par is built as the localized Golf_Par label, a space, then the raw par string, giving
        // the label followed by " 72". Distance and rating pass through unchanged, and 11.sp is
        // passed as CourseInfoLayout's second argument.
        CourseInfoLayout(
            data = CourseInfoViewData(
                name = data.courseName,
                par = stringResource(R.string.Golf_Par) + " " + data.par,
                yards = data.distance,
                ratingAndSlope = data.rating,
            ),
            11.sp
        )
    }
}

@Preview
@Composable
private fun RoundSummaryGamePreview() {
    // The sample strings come already formatted, as callers must supply them; for example,
    // distance carries its own unit.
    RoundSummaryGameLayout(
        RoundSummaryGameViewData(
            date = "Nov 13, 2022",
            holes = "18",
            courseName = "Black Course",
            par = "72",
            distance = "6931 Yards",
            rating = "74.1 / 135"
        )
    )
}
