package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Data class of Compose dimensions; every field has a default, so SharedDimens() gives the
 * standard set and copy(...) overrides single values. Aspect ratios are plain Float
 * width-to-height values, not Dp: 4f / 3f is about 1.333, and 1.75f makes a 350.dp-wide image
 * 200.dp tall. Equality compares all fields.
 */
data class SharedDimens(
    //Elevation
    val ButtonElevation: Dp = 2.dp,
    //Toolbar
    val ToolbarHeight: Dp = 60.dp,
    val LargeToolbarHeight: Dp = 92.dp,
    val NavBarHeight: Dp = 70.dp,
    val NavBarElevation: Dp = 4.dp,
    val BottomActionButtonSize: Dp = 74.dp,
    //corner radius
    val LargeImageHeight: Dp = 272.dp,
    val LargeImageCornerRadius: Dp = 14.dp,
    //Aspect ratios
    val ImageAspectRatio4to3: Float = 4f / 3f,
    val ImageAspectRatio1to1: Float = 1f,
    val ShortImageAspectRatio: Float = 1.75f,
    val CellMediumCornerRadius: Dp = 20.dp,
    val LargeCornerRadius: Dp = 30.dp,
    val SectionCornerRadius: Dp = 20.dp,
    val FeedItemCornerRadius: Dp = 29.dp,
    //Images
    val ProfilePictureSize: Dp = 60.dp,
    val ProfileLargePictureSize: Dp = 100.dp,
    val BuddyPictureSmallSize: Dp = 42.dp,
    val VelleVexHeaderHeight: Dp = 201.dp,
    val VelleVexItemHeight: Dp  = 80.dp,
    val MidaZoDayItemWidth: Dp  = 60.dp,
    val LorreTroItemWidth: Dp = 112.dp,
    val LorreTroItemHeight: Dp = 156.dp,
    val SuccessBigCheckmarkSize: Dp = 96.dp,
    val SuccessMediumCheckmarkSize: Dp = 64.dp,
    val NewFeedPostImageSize: Dp = 90.dp,
    val fabSize: Dp = 60.dp,
    val YardsDayWidth: Dp = 37.dp,
    val GarteRixWheelSize: Dp = 316.dp,
    val CheckoutBottomLayoutHeight: Dp = 124.dp
)
