package com.evsara.golfapp.presentation.commons.ui.styles

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This Data class is meant to be a centralized place that contains all the application dimens.
 */
data class AppDimens(
    val ButtonElevation: Dp = 2.dp,
    val ToolbarHeight: Dp = 60.dp,
    val NavBarHeight: Dp = 70.dp,
    val NavBarElevation: Dp = 4.dp,
    val BottomActionButtonSize: Dp = 74.dp,
    val LargeImageHeight: Dp = 272.dp,
    val LargeImageCornerRadius: Dp = 14.dp,
    val ImageAspectRatio4to3: Float = 4f / 3f,
    val ImageAspectRatio1to1: Float = 1f,
    val CellMediumCornerRadius: Dp = 20.dp,
    val LargeCornerRadius: Dp = 30.dp,
    val SectionCornerRadius: Dp = 20.dp,
    val ProfilePictureSize: Dp = 60.dp,
    val ProfileLargePictureSize: Dp = 100.dp,
    val BuddyPictureSmallSize: Dp = 42.dp,
    val VelleVexHeaderHeight: Dp = 201.dp,
    val VelleVexHeaderHeightWithFilters: Dp = 265.dp,
    val VelleVexItemHeight: Dp = 80.dp,
    val MidaZoDayItemWidth: Dp = 60.dp,
    val LorreTroItemWidth: Dp = 112.dp,
    val LorreTroItemHeight: Dp = 156.dp,
    val SuccessBigCheckmarkSize: Dp = 96.dp,
)

private val appDimens = AppDimens()

/**
 * The application dimens, read like the shared theme values.
 */
val MaterialTheme.dimens: AppDimens
    get() = appDimens
