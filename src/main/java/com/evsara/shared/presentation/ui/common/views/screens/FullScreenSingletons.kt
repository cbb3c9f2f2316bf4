/*
 * Holds a single composable lambda, fullScreenContent, created once through
 * composableLambdaInstance and kept in the object so callers share one instance. Its body emits no
 * UI: apart from the skip check, it only opens and closes a trace section.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambdas shared by the full screen.
 */
internal object FullScreenSingletons {
  internal val fullScreenContent: (Composer, Int) -> Unit =
      composableLambdaInstance(384042546, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            // The trace key matches the key given to composableLambdaInstance, so trace events
            // carry the lambda's own key.
            traceEventStart(384042546, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$FullScreenKt.lambda-1.<anonymous> (FullScreen.kt:69)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (Composer, Int) -> Unit
}
