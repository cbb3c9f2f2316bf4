/*
 * Defines the app's spacing scale of five Dp steps and hands it to composables through a
 * composition local. SharedSpacing stores only the five steps as constructor values. Every other
 * member is a getter that reads one of them each time it is called, so a copy with a changed step
 * moves all of that step's names together. Composables get the current instance through several
 * MaterialTheme extensions, and all of them read the same LocalSharedSpacing. With no provider in
 * scope, the default instance gives 8, 16, 24, 32 and 40 dp.
 */
package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only the five constructor values take part in equals, hashCode and copy, because the named
 * getters hold no state. For example, copy(SmallPadding = 12.dp) makes small, padding,
 * screenPadding and every other SmallPadding name return 12.dp, while the other four steps keep
 * their values.
 */
data class SharedSpacing(
    val VerySmallPadding: Dp = 8.dp,
    val SmallPadding: Dp = 16.dp,
    val MediumPadding: Dp = 24.dp,
    val LargePadding: Dp = 32.dp,
    val VeryLargePadding: Dp = 40.dp,
) {
    // The names that screens use for the steps of the scale above.
    val none: Dp get() = 0.dp
    /**
     * Every name from here down to h returns VerySmallPadding, which is 8.dp by default.
     */
    val extraSmall: Dp get() = VerySmallPadding
    val xSmall: Dp get() = VerySmallPadding
    val min: Dp get() = VerySmallPadding
    val x04: Dp get() = VerySmallPadding
    val smallSpacing: Dp get() = VerySmallPadding
    val spacingSmall: Dp get() = VerySmallPadding
    val marginSmall: Dp get() = VerySmallPadding
    val iconSpacing: Dp get() = VerySmallPadding
    val itemSpacing: Dp get() = VerySmallPadding
    val itemGap: Dp get() = VerySmallPadding
    val lineSpacing: Dp get() = VerySmallPadding
    val textSpacing: Dp get() = VerySmallPadding
    val labelSpacing: Dp get() = VerySmallPadding
    val dropDownSpacing: Dp get() = VerySmallPadding
    val space2: Dp get() = VerySmallPadding
    val h: Dp get() = VerySmallPadding
    /**
     * Every name from small down to buttonSpacing returns SmallPadding, which is 16.dp by default.
     */
    val small: Dp get() = SmallPadding
    val regular: Dp get() = SmallPadding
    val normal: Dp get() = SmallPadding
    val screenPadding: Dp get() = SmallPadding
    val screenEndPadding: Dp get() = SmallPadding
    val horizontal: Dp get() = SmallPadding
    val vertical: Dp get() = SmallPadding
    val contentPadding: Dp get() = SmallPadding
    val contentSpacing: Dp get() = SmallPadding
    val horizontalPadding: Dp get() = SmallPadding
    val padding: Dp get() = SmallPadding
    val edgePadding: Dp get() = SmallPadding
    val spacing: Dp get() = SmallPadding
    val screenHorizontal: Dp get() = SmallPadding
    val verticalSpacing: Dp get() = SmallPadding
    val contentHorizontalPadding: Dp get() = SmallPadding
    val textHorizontalPadding: Dp get() = SmallPadding
    val verticalPadding: Dp get() = SmallPadding
    val horizontalSpacing: Dp get() = SmallPadding
    val edgeSpacing: Dp get() = SmallPadding
    val defaultPadding: Dp get() = SmallPadding
    val cardPadding: Dp get() = SmallPadding
    val buttonHorizontalPadding: Dp get() = SmallPadding
    val listPadding: Dp get() = SmallPadding
    val textFieldPadding: Dp get() = SmallPadding
    val fieldPadding: Dp get() = SmallPadding
    val textPadding: Dp get() = SmallPadding
    val screenTitleVerticalPadding: Dp get() = SmallPadding
    val screenTitleHorizontalPadding: Dp get() = SmallPadding
    val contentVerticalPadding: Dp get() = SmallPadding
    val closeIconEndPadding: Dp get() = SmallPadding
    val bodyPadding: Dp get() = SmallPadding
    val topBarTopPadding: Dp get() = SmallPadding
    val topPadding: Dp get() = SmallPadding
    val topSpacing: Dp get() = SmallPadding
    val headerSpacing: Dp get() = SmallPadding
    val buttonSpacing: Dp get() = SmallPadding
    /**
     * The names from medium down to l return MediumPadding, which is 24.dp by default, and
     * smallMedium is among them.
     */
    val medium: Dp get() = MediumPadding
    val spacingMedium: Dp get() = MediumPadding
    val paddingMedium: Dp get() = MediumPadding
    val sectionSpacing: Dp get() = MediumPadding
    val bottomPadding: Dp get() = MediumPadding
    val bottomSpacing: Dp get() = MediumPadding
    val bottom: Dp get() = MediumPadding
    val screenBottom: Dp get() = MediumPadding
    val smallMedium: Dp get() = MediumPadding
    val footerBottomPadding: Dp get() = MediumPadding
    val contentBottomSpacing: Dp get() = MediumPadding
    val l: Dp get() = MediumPadding
    /**
     * The names from large down to marginLarge return LargePadding, which is 32.dp by default, and
     * extraMedium is among them.
     */
    val large: Dp get() = LargePadding
    val mediumLarge: Dp get() = LargePadding
    val extraMedium: Dp get() = LargePadding
    val spacingLarge: Dp get() = LargePadding
    val marginLarge: Dp get() = LargePadding
    /**
     * The names from extraLarge down to extraExtraLarge return VeryLargePadding, which is 40.dp by
     * default.
     */
    val extraLarge: Dp get() = VeryLargePadding
    val xLarge: Dp get() = VeryLargePadding
    val xlarge: Dp get() = VeryLargePadding
    val spacingXLarge: Dp get() = VeryLargePadding
    val marginExtraLarge: Dp get() = VeryLargePadding
    val extraExtraLarge: Dp get() = VeryLargePadding
    /**
     * Builds a new PaddingValues on every read with SmallPadding on all four sides, which is 16.dp
     * on start, top, end and bottom by default; toPaddingValues returns the same result.
     */
    val paddingValues: PaddingValues get() = PaddingValues(SmallPadding)
    fun toPaddingValues(): PaddingValues = paddingValues
}

/**
 * Being internal, only this module can provide a different SharedSpacing, and other modules read
 * it through the MaterialTheme extensions below. It is created with compositionLocalOf, so
 * providing a new value recomposes only the places that read it.
 */
internal val LocalSharedSpacing = compositionLocalOf { SharedSpacing() }

/**
 * Marked ReadOnlyComposable because the getter only reads a composition local, which lets Compose
 * skip creating a group for the call.
 */
val MaterialTheme.sharedSpacing: SharedSpacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedSpacing.current

/**
 * Returns the same instance as sharedSpacing, because each accessor in this file reads
 * LocalSharedSpacing.current.
 */
val MaterialTheme.spacing: SharedSpacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedSpacing.current

/**
 * The JVM name is needed because the sharedSpacing property's getter already compiles to a static
 * getSharedSpacing(MaterialTheme) method, and the two would otherwise clash on the JVM.
 */
@Composable
@ReadOnlyComposable
@JvmName("sharedSpacingOf")
fun MaterialTheme.getSharedSpacing(): SharedSpacing = LocalSharedSpacing.current

/**
 * Another accessor for the same LocalSharedSpacing value.
 */
val MaterialTheme.appSpacing: SharedSpacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedSpacing.current

/**
 * Another accessor for the same LocalSharedSpacing value. It needs no JvmName, because no property
 * named localSharedSpacing compiles to the same JVM signature.
 */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getLocalSharedSpacing(): SharedSpacing = LocalSharedSpacing.current
