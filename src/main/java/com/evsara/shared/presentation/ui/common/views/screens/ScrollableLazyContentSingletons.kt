/*
 * Supplies two shared, empty composable lambdas for box-scoped content: contentWithInsets also
 * takes an IntOffset, while contentPlain takes only the BoxScope. Both are built once with
 * composableLambdaInstance and emit nothing, so they can fill a slot without drawing. Neither
 * reads its scope or offset.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.IntOffset

/**
 * Composable lambdas shared by the scrollable lazy content screen.
 */
internal object ScrollableLazyContentSingletons {
  /**
   * The cast exposes the composable lambda as a plain four-argument function type. Callers pass
   * the scope, the offset, the composer and the change flags in that order.
   */
  internal val contentWithInsets: (BoxScope, IntOffset,
      Composer, Int) -> Unit =
      composableLambdaInstance(-366545391, false) { scope: BoxScope,
          dimension: IntOffset, composer: Composer, changed: Int
        ->
        if ((changed and 641) == 128 && composer.skipping) {
          // The mask differs from contentPlain's because this lambda takes an extra IntOffset
          // argument, and that argument's change state is also packed into changed.
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-366545391, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$ScrollableLazyContentScreenKt.lambda-1.<anonymous> (ScrollableLazyContentScreen.kt:43)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (BoxScope, IntOffset, Composer, Int) -> Unit

  internal val contentPlain: (BoxScope,
      Composer, Int) -> Unit =
      composableLambdaInstance(-1322047827, false) { scope: BoxScope,
          composer: Composer, changed: Int
        ->
        if ((changed and 81) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-1322047827, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$ScrollableLazyContentScreenKt.lambda-2.<anonymous> (ScrollableLazyContentScreen.kt:44)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (BoxScope, Composer, Int) -> Unit
}
