/*
 * Holds one shared composable lambda that draws the small right-arrow drawable tinted with the
 * app's primary color, so callers can pass the same icon content wherever a composable slot is
 * expected.
 */
package com.evsara.shared.presentation.ui.brasavio.payees

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors

internal object SearchPayeesComposables {
    /**
     * The tint is read from the theme when the lambda is composed, so it follows the active theme;
     * a null contentDescription leaves the image out of accessibility announcements.
     */
    val arrowIconLambda = @Composable {
        Image(
            painter = painterResource(R.drawable.ic_right_arrow_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.appColors.primary),
        )
    }
}
