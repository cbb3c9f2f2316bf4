/*
 * Holds one composable lambda, created once with the object, that renders showDescriptionLayout
 * inside an AnimatedVisibilityScope receiver.
 */
package com.evsara.shared.presentation.ui.yards.weekly

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

public object WeeklyYardsComposableSingletons {
  // Content shown inside the streak layout's AnimatedVisibility
  public val showDescriptionContent: @Composable AnimatedVisibilityScope.() -> Unit = {
      com.evsara.shared.presentation.ui.yards.weekly.showDescriptionLayout()
  }
}
