package com.evsara.golfapp.presentation.ui.brasavio.commons.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioScreen
import kotlin.jvm.functions.Function4

/**
 * Navigation destination content that shows the expiring golf cash screen.
 */
object BrasaVioGraphComposables {
    /**
     * The scope and back stack entry are never read, so every visit to this destination shows the
     * same screen with no arguments.
     */
    val graphContent: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1231161164,
            false
        ) { scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int ->
            if (androidx.compose.runtime.isTraceInProgress()) {
                // Uses the same key as the lambda above so trace events line up with this group.
                androidx.compose.runtime.traceEventStart(
                    1231161164, changed, -1,
                    "com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.ComposableSingletons\$BrasaVioGraphKt.lambda-1.<anonymous> (BrasaVioGraph.kt:115)"
                )
            }
            // Passes null and a default mask of 1, so the screen falls back to its own default for
            // its first parameter.
            ExpiringBrasaVioScreen(null, composer, 0, 1)
            if (androidx.compose.runtime.isTraceInProgress()) {
                // Must stay paired with the start call above, under the same trace check.
                androidx.compose.runtime.traceEventEnd()
            }
        } as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
}
