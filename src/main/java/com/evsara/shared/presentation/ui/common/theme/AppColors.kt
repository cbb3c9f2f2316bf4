package com.evsara.shared.presentation.ui.common.theme

import androidx.compose.ui.graphics.Color

/**
 * Color definitions for the app theme.
 */
val ThemeColor1 = Color(4280032286)
/**
 * Each value is a packed ARGB Long passed to Color(Long); the high byte is alpha, so values below
 * 0xFF000000 are translucent.
 */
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
