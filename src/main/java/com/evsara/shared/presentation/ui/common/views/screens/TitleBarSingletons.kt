/*
 * Provides one shared composable lambda, titleBarContent, that loads the R.drawable.ic_x resource
 * and draws it tinted with iconTint from getAppColors. It is created once through
 * composableLambdaInstance and kept in the object. It skips its body when the change flags show
 * nothing changed and the composer allows skipping.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.material3.s4_2
import androidx.compose.material3.y3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors

/**
 * Composable lambdas shared by the title bar screen.
 */
internal object TitleBarSingletons {
  internal val titleBarContent: (Composer, Int) -> Unit =
      composableLambdaInstance(-1868707626, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-1868707626, changed, -1,
                "com.evsara.shared.presentation.ui.common.views.screens.ComposableSingletons\$TitleBarScreenKt.lambda-1.<anonymous> (TitleBarScreen.kt:99)")
          }
          // The resource is resolved with the current composer on every run of the body. The
          // result is passed to y3_2.b, not to the y3_2.c call the other icon lambdas use.
          y3_2.b(androidx.compose.ui.res.f_2.d(R.drawable.ic_x, composer, 0), null, null,
              getAppColors(s4_2.a, composer, s4_2.b).iconTint, composer, 56, 4)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as (Composer, Int) -> Unit
}
