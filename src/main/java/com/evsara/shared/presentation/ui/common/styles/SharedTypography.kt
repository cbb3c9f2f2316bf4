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
 * Each weight maps to its own font file; a weight with no entry here, such as ExtraBold, is
 * matched to the closest listed face. Only Regular has an italic face.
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
 * Every style turns off includeFontPadding so text height comes from the font metrics alone; a new
 * style without it would sit taller than its neighbours on platforms that still add that padding.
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
 * This local is separate from MaterialTheme.typography, so Material components keep reading the
 * theme's own value unless the theme is also given this object.
 */
internal val localTypography = compositionLocalOf { typography }

/**
 * ReadOnlyComposable fits because the getter only reads a composition local and adds no groups; it
 * must stay free of remember or other composable calls.
 */
val MaterialTheme.sharedTypography: Typography
    @Composable
    @ReadOnlyComposable
    get() = localTypography.current

// The names that screens use for the styles above.
val Typography.body: TextStyle get() = bodyMedium
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.bodyText: TextStyle get() = bodyMedium
val Typography.bodyRegular: TextStyle get() = bodyMedium
val Typography.body1: TextStyle get() = bodyMedium
val Typography.typography: TextStyle get() = bodyMedium
val Typography.messageStyle: TextStyle get() = bodyMedium
val Typography.inputText: TextStyle get() = bodyMedium
val Typography.annotatedTextStyle: TextStyle get() = bodyMedium
val Typography.dropDownTextStyle: TextStyle get() = bodyMedium
val Typography.dropDownItemTextStyle: TextStyle get() = bodyMedium
val Typography.valueStyle: TextStyle get() = bodyMedium
val Typography.unselectedStyle: TextStyle get() = bodyMedium
val Typography.statusStyle: TextStyle get() = bodyMedium
val Typography.status: TextStyle get() = bodyMedium
val Typography.emptyStateStyle: TextStyle get() = bodyMedium
val Typography.link: TextStyle get() = bodyMedium
val Typography.medium: TextStyle get() = bodyMedium
val Typography.sharedFontFamily: TextStyle get() = bodyMedium
val Typography.caption: TextStyle get() = bodySmall
val Typography.captionStyle: TextStyle get() = bodySmall
val Typography.itemCaption: TextStyle get() = bodySmall
val Typography.footnote: TextStyle get() = bodySmall
val Typography.small: TextStyle get() = bodySmall
val Typography.extraSmall: TextStyle get() = bodySmall
val Typography.SmallBold: TextStyle get() = bodySmall
val Typography.subtitle: TextStyle get() = bodyLarge
val Typography.subtitleStyle: TextStyle get() = bodyLarge
val Typography.subtitleText: TextStyle get() = bodyLarge
val Typography.secondaryTypography: TextStyle get() = bodyLarge
val Typography.title: TextStyle get() = titleMedium
val Typography.titleStyle: TextStyle get() = titleMedium
val Typography.titleText: TextStyle get() = titleMedium
val Typography.itemTitle: TextStyle get() = titleMedium
val Typography.nameStyle: TextStyle get() = titleMedium
val Typography.selectedStyle: TextStyle get() = titleMedium
val Typography.emphasisStyle: TextStyle get() = titleMedium
val Typography.bodyBold: TextStyle get() = titleMedium
val Typography.emphasizedLabel: TextStyle get() = titleMedium
val Typography.sectionTitle: TextStyle get() = titleLarge
val Typography.sectionTitleStyle: TextStyle get() = titleLarge
val Typography.screenTitle: TextStyle get() = titleLarge
val Typography.toolbarTitle: TextStyle get() = titleLarge
val Typography.heading: TextStyle get() = titleLarge
val Typography.headline: TextStyle get() = headlineSmall
val Typography.headlineStyle: TextStyle get() = headlineSmall
val Typography.h3: TextStyle get() = headlineSmall
val Typography.heading4Bold: TextStyle get() = headlineSmall
val Typography.fullHeader1: TextStyle get() = headlineSmall
val Typography.amount: TextStyle get() = headlineSmall
val Typography.cost: TextStyle get() = headlineSmall
val Typography.priceStyle: TextStyle get() = headlineSmall
val Typography.scoreTextStyle: TextStyle get() = headlineSmall
val Typography.codeDigit: TextStyle get() = headlineSmall
val Typography.codeValue: TextStyle get() = headlineSmall
val Typography.label: TextStyle get() = labelLarge
val Typography.labelStyle: TextStyle get() = labelLarge
val Typography.labelText: TextStyle get() = labelLarge
val Typography.button: TextStyle get() = labelLarge
val Typography.buttonStyle: TextStyle get() = labelLarge
val Typography.buttonLabel: TextStyle get() = labelLarge
val Typography.actionLabel: TextStyle get() = labelLarge
val Typography.secondaryButton: TextStyle get() = labelLarge

val MaterialTheme.appTypography: Typography
    @Composable
    @ReadOnlyComposable
    get() = localTypography.current

@Composable
@ReadOnlyComposable
@JvmName("sharedTypographyOf")
fun MaterialTheme.getSharedTypography(): Typography = localTypography.current
