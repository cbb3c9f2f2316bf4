/*
 * Draws one horizontal row for the sign-on code loading state: an animated dot indicator, a
 * medium-width spacer and the localized loading label. Every colour, size and spacing comes from
 * the MaterialTheme extension getters, so the row follows whichever theme is current.
 */
package com.evsara.shared.presentation.ui.onboarding.signon.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSizes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots

/**
 * Stateless and without parameters, so a caller can place it but cannot change its text, colours
 * or animation.
 */
@Composable
fun CodeLoadingLayout() {
    // Vertical centering lines the dots up with the label's midline even though the two have
    // different heights.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The dot size and gap both come from the same loadingIndicator size group, so changing
        // that group rescales the whole indicator.
        LoadingIndicatorDots(
            animated = true,
            color = MaterialTheme.getAppColors().accent,
            dotSize = MaterialTheme.getSharedSizes().loadingIndicator.dotSize,
            dotSpacing = MaterialTheme.getSharedSizes().loadingIndicator.dotSpacing,
        )

        // Keeps the indicator apart from the label.
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))

        Text(
            text = stringResource(id = R.string.SignOnCode_Loading),
            style = MaterialTheme.getSharedTypography().bodyMedium,
            color = MaterialTheme.getAppColors().textPrimary,
        )
    }
}
