/*
 * Holds the app's color palette as one immutable value: eleven role colors set through the
 * constructor, each with a theme color as its default, plus many read-only aliases that screens
 * use by name. Aliases built on a constructor property, such as textPrimary on absolutePrimary,
 * follow whatever an instance was built or copied with. Aliases that read a theme color directly
 * return that theme color whatever the instance holds. The secondary default reads the top-level
 * mutable primary each time an instance is constructed, and the companion's factories all build
 * such default instances.
 */
package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.ui.graphics.Color
import com.evsara.shared.presentation.ui.common.theme.AppColors as ThemeColors

/**
 * Being a data class, copy can swap any of the eleven roles; for example copy(absolutePrimary = c)
 * changes textPrimary, title and black to c, but textSecondary keeps reading ThemeColor2, and
 * border keeps ThemeColor23 even after copy(surface = c).
 */
data class AppColors(
    val primary: Color = ThemeColors.ThemeColor4,
    val secondary: Color = com.evsara.shared.presentation.ui.common.styles.primary,
    val tertiary: Color = ThemeColors.ThemeColor5,
    val background: Color = ThemeColors.ThemeColor10,
    val surface: Color = ThemeColors.ThemeColor23,
    val onPrimary: Color = ThemeColors.ThemeColor10,
    val onSecondary: Color = ThemeColors.ThemeColor10,
    val onTertiary: Color = ThemeColors.ThemeColor11,
    val onBackground: Color = ThemeColors.ThemeColor4,
    val onSurface: Color = ThemeColors.ThemeColor4,
    val absolutePrimary: Color = ThemeColors.ThemeColor1,
) {
    // The names that screens use for the colors above.
    val textPrimary: Color get() = absolutePrimary
    val primaryText: Color get() = absolutePrimary
    val text: Color get() = absolutePrimary
    val textColor: Color get() = absolutePrimary
    val titleText: Color get() = absolutePrimary
    val title: Color get() = absolutePrimary
    val titleColor: Color get() = absolutePrimary
    val nameColor: Color get() = absolutePrimary
    val headerColor: Color get() = absolutePrimary
    val bodyText: Color get() = absolutePrimary
    val body: Color get() = absolutePrimary
    val headline: Color get() = absolutePrimary
    val screenTitleText: Color get() = absolutePrimary
    val scoreText: Color get() = absolutePrimary
    val scoreColor: Color get() = absolutePrimary
    val selectedText: Color get() = absolutePrimary
    val description: Color get() = absolutePrimary
    val sectionTitleColor: Color get() = absolutePrimary
    val dropDownItemTextColor: Color get() = absolutePrimary
    val black: Color get() = absolutePrimary
    /**
     * From here on, an alias that reads ThemeColors directly ignores the instance's constructor
     * values, so overriding a role through the constructor or copy does not move it.
     */
    val textSecondary: Color get() = ThemeColors.ThemeColor2
    val secondaryText: Color get() = ThemeColors.ThemeColor2
    val secondaryTextColor: Color get() = ThemeColors.ThemeColor2
    val subtitleText: Color get() = ThemeColors.ThemeColor2
    val subtitleColor: Color get() = ThemeColors.ThemeColor2
    val hintText: Color get() = ThemeColors.ThemeColor2
    val placeholder: Color get() = ThemeColors.ThemeColor2
    val textGray: Color get() = ThemeColors.ThemeColor2
    val inactive: Color get() = ThemeColors.ThemeColor2
    val tabUnselected: Color get() = ThemeColors.ThemeColor2
    val unselectedLabelColor: Color get() = ThemeColors.ThemeColor2
    val emptyTextColor: Color get() = ThemeColors.ThemeColor2
    val chevron: Color get() = ThemeColors.ThemeColor2
    val secondaryContent: Color get() = ThemeColors.ThemeColor2
    val onSurfaceVariant: Color get() = ThemeColors.ThemeColor2
    val iconTint: Color get() = ThemeColors.ThemeColor2
    val icon: Color get() = ThemeColors.ThemeColor2
    val toolbarIcon: Color get() = ThemeColors.ThemeColor2
    val closeIconTint: Color get() = ThemeColors.ThemeColor2
    /**
     * Selection, link and indicator roles share ThemeColor21; themePrimaryColor belongs to this
     * group, not to primary.
     */
    val accent: Color get() = ThemeColors.ThemeColor21
    val link: Color get() = ThemeColors.ThemeColor21
    val textLink: Color get() = ThemeColors.ThemeColor21
    val linkColor: Color get() = ThemeColors.ThemeColor21
    val textAccent: Color get() = ThemeColors.ThemeColor21
    val highlight: Color get() = ThemeColors.ThemeColor21
    val highlightColor: Color get() = ThemeColors.ThemeColor21
    val actionText: Color get() = ThemeColors.ThemeColor21
    val actionTextColor: Color get() = ThemeColors.ThemeColor21
    val indicator: Color get() = ThemeColors.ThemeColor21
    val indicatorColor: Color get() = ThemeColors.ThemeColor21
    val loadingIndicator: Color get() = ThemeColors.ThemeColor21
    val dotColor: Color get() = ThemeColors.ThemeColor21
    val electricBlue: Color get() = ThemeColors.ThemeColor21
    val tabSelected: Color get() = ThemeColors.ThemeColor21
    val selectedLabelColor: Color get() = ThemeColors.ThemeColor21
    val cardAccent: Color get() = ThemeColors.ThemeColor21
    val themePrimaryColor: Color get() = ThemeColors.ThemeColor21
    val reminder: Color get() = ThemeColors.ThemeColor21
    val themeColor21: Color get() = ThemeColors.ThemeColor21
    /**
     * Card and sheet backgrounds read ThemeColor8, which also serves as the light text color on
     * accents (textWhite, onAccent, overlayText).
     */
    val cardBackground: Color get() = ThemeColors.ThemeColor8
    val cardBackgroundColor: Color get() = ThemeColors.ThemeColor8
    val sheetBackground: Color get() = ThemeColors.ThemeColor8
    val inputBackground: Color get() = ThemeColors.ThemeColor8
    val imageBackground: Color get() = ThemeColors.ThemeColor8
    val iconBackground: Color get() = ThemeColors.ThemeColor8
    val toolbarBackground: Color get() = ThemeColors.ThemeColor8
    val bottomBarBackground: Color get() = ThemeColors.ThemeColor8
    val dropDownColor: Color get() = ThemeColors.ThemeColor8
    val textWhite: Color get() = ThemeColors.ThemeColor8
    val onAccent: Color get() = ThemeColors.ThemeColor8
    val textLight: Color get() = ThemeColors.ThemeColor8
    val overlayText: Color get() = ThemeColors.ThemeColor8
    val uncheckedThumb: Color get() = ThemeColors.ThemeColor8
    val thumbUnchecked: Color get() = ThemeColors.ThemeColor8
    /**
     * These three follow background, so they change when an instance is built with another
     * background.
     */
    val screenBackground: Color get() = background
    val backgroundSecondary: Color get() = background
    val giveawayBackground: Color get() = background
    /**
     * Border aliases read ThemeColor23 directly; they equal surface only while surface keeps its
     * default.
     */
    val border: Color get() = ThemeColors.ThemeColor23
    val borderColor: Color get() = ThemeColors.ThemeColor23
    val cardBorder: Color get() = ThemeColors.ThemeColor23
    val outline: Color get() = ThemeColors.ThemeColor23
    val uncheckedTrack: Color get() = ThemeColors.ThemeColor23
    val trackUnchecked: Color get() = ThemeColors.ThemeColor23
    val themeColor23: Color get() = ThemeColors.ThemeColor23
    /**
     * success reads ThemeColor10 directly, the same theme color that background, onPrimary and
     * onSecondary use by default.
     */
    val success: Color get() = ThemeColors.ThemeColor10
    val negative: Color get() = ThemeColors.ThemeColor14
    val alertTextColor: Color get() = ThemeColors.ThemeColor14
    val alertIconTint: Color get() = ThemeColors.ThemeColor14
    val themeColor14: Color get() = ThemeColors.ThemeColor14
    /**
     * Button aliases follow the instance's secondary, primary and onPrimary, so a palette built
     * after the top-level primary changes gives new secondary button colors.
     */
    val secondaryColor: Color get() = secondary
    val secondaryButtonText: Color get() = secondary
    val secondaryButtonLoadingIndicator: Color get() = secondary
    val primaryButton: Color get() = primary
    val buttonBackground: Color get() = primary
    val buttonBackgroundPressed: Color get() = primary
    val defaultColor: Color get() = primary
    val giveawayText: Color get() = primary
    val buttonContent: Color get() = onPrimary
    val buttonText: Color get() = onPrimary
    val contentColor: Color get() = onPrimary
    val toolbarContent: Color get() = onPrimary
    /**
     * Direct numeric accessors for theme colors that have no role name in this class.
     */
    val themeColor1: Color get() = ThemeColors.ThemeColor1
    val themeColor15: Color get() = ThemeColors.ThemeColor15
    val themeColor17: Color get() = ThemeColors.ThemeColor17
    val themeColor20: Color get() = ThemeColors.ThemeColor20
    val themeColor22: Color get() = ThemeColors.ThemeColor22
    val themeColor24: Color get() = ThemeColors.ThemeColor24

    companion object {

        // Both return a fresh instance built from the default colors.
        val empty: AppColors
            get() = AppColors()

        /**
         * Because zero is a getter calling the constructor, each access evaluates the secondary
         * default again; the composition-local defaults and ButtonColors.overlayColor read it.
         */
        val zero: AppColors
            get() = AppColors()

        // The app has one palette, for light and dark alike.
        fun light(): AppColors = AppColors()

        /**
         * Returns a palette structurally equal to light() as long as the top-level primary does
         * not change between the two calls.
         */
        fun dark(): AppColors = AppColors()
    }
}
