/*
 * Supplies the rotate-left and rotate-right icons for crop controls as ready-made composable
 * lambdas. Each lambda is created once inside the singleton object. The two accessor functions
 * hand back that same stored lambda on every call, so callers never get a fresh instance.
 */
package com.evsara.shared.presentation.ui.picture

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors

object CropPictureComposables {

    /**
     * Drawn at a fixed 24dp and tinted with the theme's primary app color, matching the
     * rotate-right icon below.
     */
    private val rotateLeftIconLambda : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.rotate_left),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = MaterialTheme.appColors.primary
        )
    }

    private val rotateRightIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.rotate_right),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = MaterialTheme.appColors.primary
        )
    }

    /**
     * Returns the stored lambda itself rather than building a new one, so repeated calls yield the
     * same instance.
     */
    fun cropRotateLeftIcon() = rotateLeftIconLambda

    fun cropRotateRightIcon() = rotateRightIconLambda
}
