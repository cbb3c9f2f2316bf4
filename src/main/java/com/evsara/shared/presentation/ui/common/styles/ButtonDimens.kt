package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ButtonDimens {
    /**
     * The sizes of one kind of button; it is also the button's shape, and the size of its corners,
     * rounded by [cornerRadius].
     */
    data class Dimens(
        val height: Dp = 50.dp,
        val cornerRadius: Dp = 14.dp,
        val loadingIndicatorSize: Dp = 8.dp,
        val loadingIndicatorSpacing: Dp = 6.dp,
        val textSize: TextUnit = 17.sp,
    ) : Shape by RoundedCornerShape(cornerRadius), CornerSize by CornerSize(cornerRadius) {
        val radius: Dp get() = cornerRadius
        val loaderDotSize: Dp get() = loadingIndicatorSize
        val loaderSpacing: Dp get() = loadingIndicatorSpacing
    }

    val regular = Dimens()
    val small = Dimens(height = 36.dp, cornerRadius = 10.dp, loadingIndicatorSize = 6.dp, loadingIndicatorSpacing = 4.dp, textSize = 15.sp)
    val large = Dimens(height = 56.dp)
    val loadingIndicatorSize: Dp get() = regular.loadingIndicatorSize
    val loadingIndicatorSpacing: Dp get() = regular.loadingIndicatorSpacing
}

/** The sizes of a row of loading dots. */
data class DotDimens(val dotSize: Dp = 8.dp, val dotSpacing: Dp = 6.dp) {
    val size: Dp get() = dotSize
    val spacing: Dp get() = dotSpacing
}
