/*
 * Wraps shared layouts and colours under the names the giveaway views call: the countdown badge
 * inside a Box, the facility name with a chosen text style, the won-state button colours, and the
 * ninth theme colour read from AppColors.
 */
package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.theme.ThemeColor9
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameLayout
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import giveaway.GiveawayTimeLeftViewData

/** The countdown badge over a giveaway image. */
@Composable
internal fun BoxScope.giveawayTimeLeftLayout(data: GiveawayTimeLeftViewData) = GiveawayTimeLeftLayout(data)

/** The hosting facility's name and logo, in the given text style. */
@Composable
internal fun FacilityNameLayout(host: FacilityNameViewData, style: TextStyle) =
    FacilityNameLayout(data = host, textStyle = style)

/** The button colours of a giveaway the member won. */
internal fun ButtonColors.Companion.wonColors(backgroundColor: Color, textColor: Color): ButtonColors.Colors =
    createColors(backgroundColor = backgroundColor, contentColor = textColor)

/**
 * Returns the ThemeColor9 constant without using the receiver, so it stays the same whatever
 * AppColors instance it is read from.
 */
internal val AppColors.themeColor9: Color get() = ThemeColor9
