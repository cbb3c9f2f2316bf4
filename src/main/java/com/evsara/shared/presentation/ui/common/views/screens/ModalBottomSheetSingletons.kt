/*
 * Keeps one shared composable lambda for the modal bottom sheet whose body draws nothing.
 * Supplying modalBottomSheetContent therefore yields an empty slot that still takes part in
 * skipping and tracing like any other composable.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambdas shared by the modal bottom sheet screen.
 */
internal object ModalBottomSheetSingletons {
  internal val modalBottomSheetContent: (Composer, Int) -> Unit =
      composableLambdaInstance(-1940399777, false) {
            composer: Composer,
            changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-1940399777, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$ModalBottomSheetScreenKt.lambda-1.<anonymous> (ModalBottomSheetScreen.kt:386)")
          }
          // isTraceInProgress is checked again here rather than remembered, so traceEventEnd runs
          // only when tracing is active at this point.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (Composer, Int) -> Unit
}
