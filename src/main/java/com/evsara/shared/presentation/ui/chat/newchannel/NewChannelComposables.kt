/*
 * Holds ready-made composable lambdas that fill slots in the new-channel screen. The two that draw
 * a graphic take their tint from the app's toolbarIcon colour, so they follow the active theme.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import u.z2_2

/**
 * Reusable composables that are used in NewChannelScreen
 */
object NewChannelComposables {

    /**
     * Draws the same arrow for every buddy row. The null contentDescription marks it as decorative
     * for accessibility services.
     */
    val rightArrowLambda: @Composable (buddy: CustomerViewData) -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_right_arrow_small),
            contentDescription = null,
            colorFilter =
            ColorFilter.tint(MaterialTheme.getAppColors().toolbarIcon),
        )
    }

    // Empty content slot
    val firstLambda: @Composable () -> Unit = {
    }

    /**
     * Icon applies toolbarIcon as its tint, so the vector is drawn in the toolbar colour whatever
     * colours it has itself.
     */
    val textLambda: @Composable () -> Unit = {
        Icon(
            z2_2.a(o.a_2.b_2.a),
            contentDescription = null,
            tint =
            MaterialTheme.getAppColors().toolbarIcon,
        )
    }
}
