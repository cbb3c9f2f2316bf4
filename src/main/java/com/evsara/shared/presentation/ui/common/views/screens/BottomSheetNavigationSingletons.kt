/*
 * Holds one reusable composable lambda that draws an icon tinted with the iconTint color from
 * getAppColors. The object creates it once through composableLambdaInstance, so every composition
 * that reads bottomSheetNavigationContent gets the same instance instead of a new lambda.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.material3.s4_2
import androidx.compose.material3.y3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import u.z2_2

/**
 * Composable lambdas shared by the bottom sheet navigation screen.
 */
internal object BottomSheetNavigationSingletons {
  internal val bottomSheetNavigationContent: (Composer, Int) -> Unit =
      composableLambdaInstance(632422591, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
          // This branch runs only when changed reports unchanged inputs and the composer allows
          // skipping. The group's previous output is kept and the body below does not run.
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(632422591, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$BottomSheetNavigationScreenKt.lambda-1.<anonymous> (BottomSheetNavigationScreen.kt:66)")
          }
          // Builds the icon from z2_2.a applied to o.a_2.b_2.a. The tint is read from getAppColors
          // with the current composer on each run, so it reflects the colors at composition time.
          y3_2.c(z2_2.a(o.a_2.b_2.a), null, null, getAppColors(s4_2.a, composer, s4_2.b).iconTint, composer, 48, 4)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (Composer, Int) -> Unit
}
