/*
 * Builds the app's Material 3 Typography from one font family and passes it to composables through
 * a composition local. sharedFontFamily feeds each of the twelve styles set in typography, and
 * localTypography uses that Typography as its default. The MaterialTheme extensions wrap whatever
 * Typography is current in a new SharedTypography. SharedTypography adds no styles of its own:
 * each of its names is a getter that forwards to one of Material's fifteen slots. Providing a
 * different Typography therefore changes every name that points at it.
 */
package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R

/**
 * Maps each weight to one font resource, and a TextStyle chooses among them by its fontWeight and
 * fontStyle. Only the Normal weight has an italic file.
 */
internal val sharedFontFamily =
    FontFamily(
        Font(R.font.sf_pro_text_regular, FontWeight.Normal),
        Font(R.font.sf_pro_text_semibold, FontWeight.SemiBold),
        Font(R.font.sf_pro_text_bold, FontWeight.Bold),
        Font(R.font.sf_pro_text_light, FontWeight.Light),
        Font(R.font.sf_pro_text_medium, FontWeight.Medium),
        Font(R.font.sf_pro_text_regularitalic, FontWeight.Normal, style = FontStyle.Italic),
    )

/**
 * Sets the headline, title, body and label slots only. The three display slots are not passed, so
 * they keep Material 3's default styles and do not use sharedFontFamily. includeFontPadding =
 * false stops Android from adding extra font padding above and below the text. The body and label
 * slots step through 17, 15 and 13 sp from large to small.
 */
internal val typography =
    Typography(
        headlineLarge =
            TextStyle(
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        headlineMedium =
            TextStyle(
                fontSize = 29.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        headlineSmall =
            TextStyle(
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        titleLarge =
            TextStyle(
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        titleMedium =
            TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        titleSmall =
            TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        bodyLarge =
            TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        bodyMedium =
            TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        bodySmall =
            TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        labelLarge =
            TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        labelMedium =
            TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        labelSmall =
            TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = sharedFontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
    )

/**
 * Every read gets the default typography unless code in this module provides another Typography.
 */
internal val localTypography = compositionLocalOf { typography }

/**
 * Each read wraps the current Typography in a new SharedTypography. The class does not override
 * equals, so two reads compare unequal with ==, even though their styles are the same.
 */
val MaterialTheme.sharedTypography: SharedTypography
    @Composable
    @ReadOnlyComposable
    get() = SharedTypography(localTypography.current)


/** The app's text styles: Material's, and the names that screens use for them. */
class SharedTypography(val material: Typography) {
    // The display getters return Material 3's default styles unless a provided Typography sets
    // them, since typography above leaves them out.
    val displayLarge: TextStyle get() = material.displayLarge
    val displayMedium: TextStyle get() = material.displayMedium
    val displaySmall: TextStyle get() = material.displaySmall
    val headlineLarge: TextStyle get() = material.headlineLarge
    val headlineMedium: TextStyle get() = material.headlineMedium
    val headlineSmall: TextStyle get() = material.headlineSmall
    val titleLarge: TextStyle get() = material.titleLarge
    val titleMedium: TextStyle get() = material.titleMedium
    val titleSmall: TextStyle get() = material.titleSmall
    val bodyLarge: TextStyle get() = material.bodyLarge
    val bodyMedium: TextStyle get() = material.bodyMedium
    val bodySmall: TextStyle get() = material.bodySmall
    val labelLarge: TextStyle get() = material.labelLarge
    val labelMedium: TextStyle get() = material.labelMedium
    val labelSmall: TextStyle get() = material.labelSmall
    // The names that screens use for the styles above.
    val body: TextStyle get() = bodyMedium
    // The names from bodyStyle down to sharedFontFamily return bodyMedium, which is 15.sp Normal
    // by default.
    val bodyStyle: TextStyle get() = bodyMedium
    val bodyText: TextStyle get() = bodyMedium
    val bodyRegular: TextStyle get() = bodyMedium
    val body1: TextStyle get() = bodyMedium
    val typography: TextStyle get() = bodyMedium
    val messageStyle: TextStyle get() = bodyMedium
    val inputText: TextStyle get() = bodyMedium
    val annotatedTextStyle: TextStyle get() = bodyMedium
    val dropDownTextStyle: TextStyle get() = bodyMedium
    val dropDownItemTextStyle: TextStyle get() = bodyMedium
    val valueStyle: TextStyle get() = bodyMedium
    val unselectedStyle: TextStyle get() = bodyMedium
    val statusStyle: TextStyle get() = bodyMedium
    val status: TextStyle get() = bodyMedium
    val emptyStateStyle: TextStyle get() = bodyMedium
    val link: TextStyle get() = bodyMedium
    val medium: TextStyle get() = bodyMedium
    // Inside this class, the name sharedFontFamily refers to this TextStyle getter and not to the
    // top-level FontFamily. Likewise, typography refers to the getter above and not to the
    // top-level Typography.
    val sharedFontFamily: TextStyle get() = bodyMedium
    // The names from caption down to SmallBold return bodySmall, which is 13.sp Normal by default.
    val caption: TextStyle get() = bodySmall
    val captionStyle: TextStyle get() = bodySmall
    val itemCaption: TextStyle get() = bodySmall
    val footnote: TextStyle get() = bodySmall
    val small: TextStyle get() = bodySmall
    val extraSmall: TextStyle get() = bodySmall
    val SmallBold: TextStyle get() = bodySmall
    // The names from subtitle down to secondaryTypography return bodyLarge, which is 17.sp Normal
    // by default.
    val subtitle: TextStyle get() = bodyLarge
    val subtitleStyle: TextStyle get() = bodyLarge
    val subtitleText: TextStyle get() = bodyLarge
    val secondaryTypography: TextStyle get() = bodyLarge
    // The names from title down to emphasizedLabel, bodyBold among them, return titleMedium, which
    // is 17.sp SemiBold by default.
    val title: TextStyle get() = titleMedium
    val titleStyle: TextStyle get() = titleMedium
    val titleText: TextStyle get() = titleMedium
    val itemTitle: TextStyle get() = titleMedium
    val nameStyle: TextStyle get() = titleMedium
    val selectedStyle: TextStyle get() = titleMedium
    val emphasisStyle: TextStyle get() = titleMedium
    val bodyBold: TextStyle get() = titleMedium
    val emphasizedLabel: TextStyle get() = titleMedium
    // The names from sectionTitle down to heading return titleLarge, which is 19.sp SemiBold by
    // default.
    val sectionTitle: TextStyle get() = titleLarge
    val sectionTitleStyle: TextStyle get() = titleLarge
    val screenTitle: TextStyle get() = titleLarge
    val toolbarTitle: TextStyle get() = titleLarge
    val heading: TextStyle get() = titleLarge
    // The names from headline down to codeValue, the price and code names among them, return
    // headlineSmall, which is 25.sp Bold by default.
    val headline: TextStyle get() = headlineSmall
    val headlineStyle: TextStyle get() = headlineSmall
    val h3: TextStyle get() = headlineSmall
    val heading4Bold: TextStyle get() = headlineSmall
    val fullHeader1: TextStyle get() = headlineSmall
    val amount: TextStyle get() = headlineSmall
    val cost: TextStyle get() = headlineSmall
    val priceStyle: TextStyle get() = headlineSmall
    val scoreTextStyle: TextStyle get() = headlineSmall
    val codeDigit: TextStyle get() = headlineSmall
    val codeValue: TextStyle get() = headlineSmall
    // The names from label down to secondaryButton return labelLarge, which is 17.sp Medium by
    // default.
    val label: TextStyle get() = labelLarge
    val labelStyle: TextStyle get() = labelLarge
    val labelText: TextStyle get() = labelLarge
    val button: TextStyle get() = labelLarge
    val buttonStyle: TextStyle get() = labelLarge
    val buttonLabel: TextStyle get() = labelLarge
    val actionLabel: TextStyle get() = labelLarge
    val secondaryButton: TextStyle get() = labelLarge
}

/**
 * Gives the same result as sharedTypography: a new wrapper around localTypography.current on each
 * read.
 */
val MaterialTheme.appTypography: SharedTypography
    @Composable
    @ReadOnlyComposable
    get() = SharedTypography(localTypography.current)

/**
 * The JVM name is needed because the sharedTypography property's getter already compiles to a
 * static getSharedTypography(MaterialTheme) method, and the two would otherwise clash on the JVM.
 */
@Composable
@ReadOnlyComposable
@JvmName("sharedTypographyOf")
fun MaterialTheme.getSharedTypography(): SharedTypography = SharedTypography(localTypography.current)

/**
 * Another accessor that wraps the same localTypography.current in a new SharedTypography on each
 * read.
 */
val MaterialTheme.textStyles: SharedTypography
    @Composable
    @ReadOnlyComposable
    get() = SharedTypography(localTypography.current)
