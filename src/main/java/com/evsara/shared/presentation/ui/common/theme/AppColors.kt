/*
 * Holds a fixed palette of 25 top-level Compose colors, each built from a packed ARGB value held
 * as a Long. It then binds role names that screens use to those entries, and several roles share
 * one entry. Last, the AppColors object exposes every palette entry again as a getter. Editing a
 * palette value recolors every role and getter that points at it.
 */
package com.evsara.shared.presentation.ui.common.theme

import androidx.compose.ui.graphics.Color

/**
 * Color definitions for the app theme.
 */
val ThemeColor1 = Color(4280032286)
val ThemeColor2 = Color(4287532691)
val ThemeColor3 = Color(4290690752)
val ThemeColor4 = Color(4294111991)
val ThemeColor5 = Color(4293256682)
val ThemeColor6 = Color(4289015844)
val ThemeColor7 = Color(4294961125)
val ThemeColor8 = Color(4294967295)
val ThemeColor9 = Color(4278190080)
val ThemeColor10 = Color(4279546451)
val ThemeColor11 = Color(4294937088)
/**
 * Color(Long) reads the value's top byte as alpha, so entries below the opaque range show partly
 * transparent.
 */
val ThemeColor12 = Color(452954624)
val ThemeColor13 = Color(4291217098)
val ThemeColor14 = Color(4292619547)
val ThemeColor15 = Color(3640655872)
val ThemeColor16 = Color(3204448256)
val ThemeColor17 = Color(2147483648)
val ThemeColor18 = Color(1291845632)
val ThemeColor19 = Color(4076863487)
val ThemeColor20 = Color(234881023)
val ThemeColor21 = Color(4278366166)
val ThemeColor22 = Color(4278231237)
val ThemeColor23 = Color(4292072410)
val ThemeColor24 = Color(447033380)
val ThemeColor25 = Color(471604889)

// The names that screens use for the colors above.
val ErrorColor = ThemeColor14
/**
 * ScrimColor, ChatOverlay and LoadingBackground share ThemeColor17, and so does
 * AppColors.indicatorBackground.
 */
val ScrimColor = ThemeColor17
/**
 * ButtonDisabledBackground, PlaceholderColor and ChatGiphyBackground share ThemeColor5, which
 * UpdateWindowColors also takes as its default status bar color.
 */
val ButtonDisabledBackground = ThemeColor5
/**
 * HighlightColor, Accent, ChatInfoAccent and UnreadIndicatorColor all resolve to ThemeColor21. To
 * change one of them alone, point it at another entry rather than editing ThemeColor21.
 */
val HighlightColor = ThemeColor21
val Accent = ThemeColor21
val SelectedBackground = ThemeColor24
val SurfaceLight = ThemeColor4
val PlaceholderColor = ThemeColor5
val defaultAlertColor = ThemeColor1
/**
 * negativeAlertColor joins ErrorColor, ChatErrorAccent and BadgeBackgroundColor on ThemeColor14.
 */
val negativeAlertColor = ThemeColor14
val neutralAlertColor = ThemeColor2
val SuccessColor = ThemeColor10
val ChatErrorAccent = ThemeColor14
val ChatGiphyBackground = ThemeColor5
val ChatHighlight = ThemeColor12
val ChatInfoAccent = ThemeColor21
val ChatLinkBackground = ThemeColor4
val ChatOverlay = ThemeColor17
val ChatOverlayDark = ThemeColor15
val UnreadIndicatorColor = ThemeColor21
val EditOverlayColor = ThemeColor18
val BadgeBackgroundColor = ThemeColor14
val IconTint = ThemeColor2
val LoadingBackground = ThemeColor17
val InactiveIndicatorColor = ThemeColor3

/** The colors above as members, for callers that name them through AppColors. */
object AppColors {
    /**
     * Each getter reads the top-level val of the same name on every access. The full package path
     * is required because an unqualified ThemeColor1 here would resolve to this member itself and
     * recurse.
     */
    val ThemeColor1: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor1
    val ThemeColor2: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor2
    val ThemeColor3: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor3
    val ThemeColor4: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor4
    val ThemeColor5: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor5
    val ThemeColor6: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor6
    val ThemeColor7: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor7
    val ThemeColor8: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor8
    val ThemeColor9: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor9
    val ThemeColor10: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor10
    val ThemeColor11: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor11
    val ThemeColor12: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor12
    val ThemeColor13: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor13
    val ThemeColor14: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor14
    val ThemeColor15: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor15
    val ThemeColor16: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor16
    val ThemeColor17: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor17
    val ThemeColor18: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor18
    val ThemeColor19: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor19
    val ThemeColor20: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor20
    val ThemeColor21: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor21
    val ThemeColor22: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor22
    val ThemeColor23: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor23
    val ThemeColor24: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor24
    val ThemeColor25: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor25
    /**
     * indicatorBackground has no top-level val of its own and gives the same value as ScrimColor.
     */
    val indicatorBackground: Color get() = com.evsara.shared.presentation.ui.common.theme.ThemeColor17
}
