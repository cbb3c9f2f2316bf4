/*
 * Draws a course summary card with a network image in a fixed-aspect box, the weather overlaid at
 * its bottom start, and a tappable row below it with a label and a tinted arrow. Only that row
 * calls onViewClicked. Colors, spacing, typography and dimensions all come from theme extensions
 * read at the start.
 */
package com.evsara.shared.presentation.ui.course.home.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedDimensions
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import app.weather.WeatherViewData

@Composable
fun CourseSummaryLayout(
    image: String,
    weather: WeatherViewData?,
    onViewClicked: () -> Unit
){
    val appColors = MaterialTheme.getAppColors()
    val appSpacing = MaterialTheme.getSharedSpacing()
    val appTypography = MaterialTheme.getSharedTypography()
    val appDimensions = MaterialTheme.getSharedDimensions()
    // Background comes before padding, so the rounded card color also fills the padded margin
    // while the content is inset by medium spacing.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(color = appColors.cardBackground,
                shape = RoundedCornerShape(appDimensions.cardCornerRadius))
            .padding(appSpacing.medium)
    ) {
        // Height follows width through the aspect ratio; for example, a ratio of 1.5 on a
        // 300dp-wide card gives a 200dp-tall image.
        Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(appDimensions.imageAspectRatio)
        ) {
            // Box children draw in order, so the image goes down first and the weather box after
            // it sits on top.
            NetworkImageWithPlaceholder(modifier = Modifier.fillMaxSize(), imageUrl = image)
            // Weather overlay in the bottom start corner of the image
            Box(modifier = Modifier
                .padding(appSpacing.small)
                .align(Alignment.BottomStart)
            ) {
                WeatherLayout(weather)
            }
        }
        // Padding comes before the click modifier, so only the row's inner content is tappable,
        // not its padded margin.
        Row(
            modifier = Modifier
                .padding(
                    start = appSpacing.small,
                    top = appSpacing.small,
                    end = appSpacing.small,
                    bottom = appSpacing.medium
                )
                .noRippleClickable(onClick = { onViewClicked() })
        ) {
            AutoSizeText(
                text = stringResource(R.string.Course_ViewInfoBtn),
                color = appColors.textPrimary,
                style = appTypography.labelLarge
            )
            // The weighted spacer takes all leftover width, which pushes the arrow to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // Keeps at least medium spacing between label and arrow when the label leaves no
            // leftover width.
            Spacer(modifier = Modifier.width(appSpacing.medium))
            // Decorative arrow with no content description, tinted with the theme's icon color.
            Image(
                painter =  painterResource(R.drawable.ic_right_arrow_small),
                contentDescription = null,
                colorFilter = ColorFilter.tint(appColors.iconTint)
            )
        }

    }
}
