/*
 * Gathers five shared composable lambdas used as slot content. Four are empty: a box-scoped top
 * area, a box-scoped column area, a scope-free slot and a row-scoped slot. The fifth, iconContent,
 * draws an icon. Each is created once by composableLambdaInstance and stored in the object, so
 * every use shares an instance. Each checks the change flags to decide whether to skip, and
 * brackets its body with trace events keyed by its own number.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.y3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambdas shared by the scrollable toolbar screen.
 */
internal object ScrollableToolbarSingletons {
  internal val emptyTopContent: (BoxScope,
      Composer, Int) -> Unit =
      composableLambdaInstance(-1632313442, false) { scope: BoxScope,
          composer: Composer, changed: Int
        ->
        if ((changed and 81) == 16 && composer.skipping) {
          // Skipping keeps the group's earlier result. Because the body emits nothing, both
          // branches leave the same empty output.
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-1632313442, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$ScrollableToolbarScreenKt.lambda-1.<anonymous> (ScrollableToolbarScreen.kt:44)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (BoxScope, Composer, Int) -> Unit

  /**
   * Has the same signature as emptyTopContent and an equally empty body. Only its key and trace
   * label tell the two lambdas apart.
   */
  internal val emptyColumnContent: (BoxScope,
      Composer, Int) -> Unit =
      composableLambdaInstance(-600049833, false) { scope: BoxScope,
          composer: Composer, changed: Int
        ->
        if ((changed and 81) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-600049833, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$ScrollableToolbarScreenKt.lambda-2.<anonymous> (ScrollableToolbarScreen.kt:87)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (BoxScope, Composer, Int) -> Unit

  /**
   * Takes no scope, so its skip check uses the same mask as the other scope-free lambdas rather
   * than the one used by the BoxScope and RowScope lambdas.
   */
  internal val emptyContent: (Composer,
      Int) -> Unit =
      composableLambdaInstance(977257014, false) { composer: Composer,
          changed: Int
        ->
        if ((changed and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(977257014, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$ScrollableToolbarScreenKt.lambda-3.<anonymous> (ScrollableToolbarScreen.kt:244)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (Composer, Int) -> Unit

  /**
   * Receives a RowScope, so it fits where row content is expected. Its body is empty, like the
   * box-scoped ones.
   */
  internal val emptyRowContent: (RowScope,
      Composer, Int) -> Unit =
      composableLambdaInstance(327497219, false) { scope: RowScope,
          composer: Composer, changed: Int
        ->
        if ((changed and 81) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(327497219, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$ScrollableToolbarScreenKt.lambda-4.<anonymous> (ScrollableToolbarScreen.kt:245)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (RowScope, Composer, Int) -> Unit

  internal val iconContent: (Composer,
      Int) -> Unit =
      composableLambdaInstance(-1177573900, false) { composer: Composer,
          changed: Int
        ->
        if ((changed and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-1177573900, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$ScrollableToolbarScreenKt.lambda-5.<anonymous> (ScrollableToolbarScreen.kt:263)")
          }
          // Draws the icon built by q.j_2.a from o.a_2.a_3.b_2.a. It passes 0L as the color
          // argument instead of an iconTint from getAppColors, as the bottom sheet and title bar
          // icons do.
          y3_2.c(q.j_2.a(o.a_2.a_3.b_2.a), null, null,
              0L, composer, 48, 12)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (Composer, Int) -> Unit
}
