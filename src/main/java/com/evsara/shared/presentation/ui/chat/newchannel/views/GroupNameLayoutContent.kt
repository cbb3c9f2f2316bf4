/*
 * Draws the group-name icon from the shared image assets, tinted with the theme's primary text
 * colour. Its content description is null, so accessibility services treat it as decorative.
 */
package com.evsara.shared.presentation.ui.chat.newchannel.views

import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import assets.Assets
import com.evsara.shared.presentation.ui.common.styles.appColors
import imaging.imageOf

internal object GroupNameLayoutContent {

    @Composable
    fun renderGroupName() {
        Icon(
            imageOf(Assets.Images.groupNameIcon()),
            contentDescription = null,
            tint = MaterialTheme.appColors.textPrimary,
        )
    }
}
