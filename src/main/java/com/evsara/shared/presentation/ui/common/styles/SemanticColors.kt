package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.material3.MaterialTheme
import com.evsara.shared.presentation.ui.common.theme.AppColors as ThemeColors

/** Button colors by meaning: [negative] for actions that remove or leave something. */
data class SemanticColors(val negative: ButtonColors.Colors)

private val semanticColorSet = SemanticColors(
    negative = ButtonColors.createColors(ThemeColors.ThemeColor14, ThemeColors.ThemeColor23)
)

fun MaterialTheme.getSemanticColors(): SemanticColors = semanticColorSet
