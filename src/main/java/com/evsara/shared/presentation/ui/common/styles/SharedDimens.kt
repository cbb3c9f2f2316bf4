/*
 * Holds the app's shared sizes, corner radii and aspect ratios in one immutable value and hands it
 * to Compose code through a composition local. SharedDimens stores the tunable values as
 * constructor parameters and exposes them under many extra names through computed getters. Every
 * MaterialTheme extension property and function below returns the same LocalSharedDimens.current,
 * so all of them see whichever instance the nearest provider supplied, or a default-built
 * SharedDimens when no provider sits above the caller.
 */
package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only constructor parameters take part in equals, hashCode and copy, so copy(ToolbarHeight =
 * 56.dp) changes one value and keeps the rest. Float ratios use float division: 4f / 3f is about
 * 1.333, where integer 4 / 3 would give 1.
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
) {
    // The names that screens use for the sizes above.
    val cornerRadius: Dp get() = CellMediumCornerRadius
    /**
     * These getters are computed on each read from the fields above, so they follow copy()
     * overrides. After copy(CellMediumCornerRadius = 12.dp), cornerRadius, radius and
     * dropDownCornerRadius all return 12.dp. Being outside the constructor, they are left out of
     * equals and copy.
     */
    val radius: Dp get() = CellMediumCornerRadius
    val dropDownCornerRadius: Dp get() = CellMediumCornerRadius
    val cardCornerRadius: Dp get() = SectionCornerRadius
    val cardRadius: Dp get() = SectionCornerRadius
    /**
     * Without the rename, both this property and LargeCornerRadius would compile to a JVM getter
     * named getLargeCornerRadius and clash.
     */
    @get:JvmName("largeCornerRadiusAlias")
    val largeCornerRadius: Dp get() = LargeCornerRadius
    val cornerRadiusLarge: Dp get() = LargeCornerRadius
    val dialogCornerRadius: Dp get() = LargeCornerRadius
    val sheetCornerRadius: Dp get() = LargeCornerRadius
    val carouselCornerRadius: Dp get() = LargeImageCornerRadius
    /**
     * Renamed for the same reason: toolbarHeight and ToolbarHeight would both produce
     * getToolbarHeight on the JVM.
     */
    @get:JvmName("toolbarHeightAlias")
    val toolbarHeight: Dp get() = ToolbarHeight
    val topBarHeight: Dp get() = ToolbarHeight
    val headerHeight: Dp get() = ToolbarHeight
    val sheetHeaderHeight: Dp get() = ToolbarHeight
    val bottomBarHeight: Dp get() = NavBarHeight
    val bottomBarElevation: Dp get() = NavBarElevation
    val toolbarElevation: Dp get() = NavBarElevation
    val avatarSize: Dp get() = ProfilePictureSize
    val pictureSize: Dp get() = ProfilePictureSize
    val bigIconSize: Dp get() = SuccessMediumCheckmarkSize
    /**
     * The values here and the padding values below are literals, not backed by a constructor
     * parameter, so copy() cannot change them. Every instance returns 24.dp.
     */
    val iconSize: Dp get() = 24.dp
    val circleShimmerSize: Dp get() = BuddyPictureSmallSize
    val lorreTroWidth: Dp get() = LorreTroItemWidth
    val lorreTroHeight: Dp get() = LorreTroItemHeight
    val dayWidth: Dp get() = YardsDayWidth
    val dayItemWidth: Dp get() = MidaZoDayItemWidth
    val listItemHeight: Dp get() = VelleVexItemHeight
    val imageAspectRatio: Float get() = ImageAspectRatio4to3
    val contentPadding: Dp get() = 16.dp
    val contentSpacing: Dp get() = 16.dp
    val topPadding: Dp get() = 16.dp
    val sheetTopPadding: Dp get() = 16.dp
    val sheetContentTopPadding: Dp get() = 16.dp
    val bottomSheetTopPadding: Dp get() = 16.dp
    val listBottomPadding: Dp get() = 24.dp
    val spacing3XL: Dp get() = 40.dp
    /**
     * These values come from ButtonDimens on each read rather than from this instance. Overriding
     * a SharedDimens field therefore leaves every button size unchanged.
     */
    val smallButtonHeight: Dp get() = ButtonDimens.small.height
    val button: ButtonDimens.Dimens get() = ButtonDimens.regular
    val buttonSize: ButtonDimens.Dimens get() = ButtonDimens.regular
    val buttonShape: ButtonDimens.Dimens get() = ButtonDimens.regular
    val primaryButton: ButtonDimens.Dimens get() = ButtonDimens.regular
    val primary: ButtonDimens.Dimens get() = ButtonDimens.regular
    val statusButtonDimens: ButtonDimens.Dimens get() = ButtonDimens.small
    val height: Dp get() = ButtonDimens.regular.height
    val buttonDimens: ButtonDimens.Dimens get() = ButtonDimens.regular
    val secondaryButtonDimens: ButtonDimens.Dimens get() = ButtonDimens.small
    val secondaryButton: ButtonDimens.Dimens get() = ButtonDimens.small
    val regular: ButtonDimens.Dimens get() = ButtonDimens.regular
    val medium: ButtonDimens.Dimens get() = ButtonDimens.regular
    val small: ButtonDimens.Dimens get() = ButtonDimens.small
    val compact: ButtonDimens.Dimens get() = ButtonDimens.small
    val icon: ButtonDimens.Dimens get() = ButtonDimens.small
    val iconDimens: ButtonDimens.Dimens get() = ButtonDimens.small
    val large: ButtonDimens.Dimens get() = ButtonDimens.large
    val largeButton: ButtonDimens.Dimens get() = ButtonDimens.large
    /**
     * Each of these four getters builds a new DotDimens on every read, including on each
     * recomposition that reads it.
     */
    val loadingIndicator: DotDimens get() = DotDimens()
    val dots: DotDimens get() = DotDimens()
    val indicatorDots: DotDimens get() = DotDimens()
    val loadingDots: DotDimens get() = DotDimens()
    /**
     * Builds a new RoundedCornerShape on each read from SectionCornerRadius, which is 20.dp by
     * default.
     */
    val cardShape: Shape get() = RoundedCornerShape(SectionCornerRadius)
    val sheetCorner: Dp get() = LargeCornerRadius
    val avatar: Dp get() = ProfilePictureSize
    val actionButton: Dp get() = fabSize
}

/**
 * The factory runs only when a read finds no provider above it. Being internal, the local can be
 * provided only from inside this module. Other modules can only read it. compositionLocalOf
 * compares provided values by equality, so providing a SharedDimens equal to the current one does
 * not recompose its readers.
 */
internal val LocalSharedDimens = compositionLocalOf { SharedDimens() }

/**
 * ReadOnlyComposable is valid here because the getter only reads the composition local and emits
 * nothing. Callers write MaterialTheme.sharedDimens inside a composable.
 */
val MaterialTheme.sharedDimens: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.dimens: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.appShapes: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.appDimensions: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.buttonDimens: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.buttonSizes: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.componentSizes: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

/**
 * On the JVM, this function and the appShapes getter would share the name getAppShapes with the
 * same MaterialTheme parameter. The JvmName keeps the two signatures apart.
 */
@Composable
@ReadOnlyComposable
@JvmName("appShapesOf")
fun MaterialTheme.getAppShapes(): SharedDimens = LocalSharedDimens.current

/**
 * Needs no JvmName, since no property named sharedDimensions exists in this file.
 */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getSharedDimensions(): SharedDimens = LocalSharedDimens.current

val MaterialTheme.sizes: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.corners: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.sharedSizes: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

@Composable
@ReadOnlyComposable
fun MaterialTheme.getSheetDimensions(): SharedDimens = LocalSharedDimens.current

val MaterialTheme.dimensions: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.buttonStyles: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.appSizes: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.sharedShapes: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.appDimens: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

val MaterialTheme.appButtonDimens: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

@Composable
@ReadOnlyComposable
@JvmName("sharedShapesOf")
fun MaterialTheme.getSharedShapes(): SharedDimens = LocalSharedDimens.current

@Composable
@ReadOnlyComposable
@JvmName("buttonShapesOf")
fun MaterialTheme.getButtonShapes(): SharedDimens = LocalSharedDimens.current

@Composable
@ReadOnlyComposable
@JvmName("shapesOf")
fun MaterialTheme.getShapes(): SharedDimens = LocalSharedDimens.current

/**
 * The rename avoids a clash with the sharedSizes property getter, which would also be
 * getSharedSizes(MaterialTheme).
 */
@Composable
@ReadOnlyComposable
@JvmName("sharedSizesOf")
fun MaterialTheme.getSharedSizes(): SharedDimens = LocalSharedDimens.current

/**
 * The rename avoids a clash with the appDimensions property getter.
 */
@Composable
@ReadOnlyComposable
@JvmName("appDimensionsOf")
fun MaterialTheme.getAppDimensions(): SharedDimens = LocalSharedDimens.current

/**
 * The rename avoids a clash with the appDimens property getter.
 */
@Composable
@ReadOnlyComposable
@JvmName("appDimensOf")
fun MaterialTheme.getAppDimens(): SharedDimens = LocalSharedDimens.current

/**
 * The rename avoids a clash with the sharedDimens property getter.
 */
@Composable
@ReadOnlyComposable
@JvmName("sharedDimensOf")
fun MaterialTheme.getSharedDimens(): SharedDimens = LocalSharedDimens.current

/**
 * The rename avoids a clash with the buttonStyles property getter.
 */
@Composable
@ReadOnlyComposable
@JvmName("buttonStylesOf")
fun MaterialTheme.getButtonStyles(): SharedDimens = LocalSharedDimens.current

/**
 * The rename avoids a clash with the buttonDimens property getter.
 */
@Composable
@ReadOnlyComposable
@JvmName("buttonDimensOf")
fun MaterialTheme.getButtonDimens(): SharedDimens = LocalSharedDimens.current

/**
 * AppShapes is the same type as SharedDimens, not a separate class. A value of either name can be
 * passed wherever the other is expected.
 */
typealias AppShapes = SharedDimens
