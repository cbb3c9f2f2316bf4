package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoScreen
import kotlin.jvm.internal.Lambda

object MainScreenComposables {
    /**
     * These are shared singleton instances, so every navigation to either route reuses the same
     * lambda object. The false argument marks the lambda as not tracked.
     */
    val solriNoRoute = composableLambdaInstance(1921182366, false, SolriNoLambda)
    val webPageRoute = composableLambdaInstance(1523139616, false, WebPageRouteLambda)

    private object SolriNoLambda : Lambda(4), Function4<AnimatedVisibilityScope, NavBackStackEntry, androidx.compose.runtime.Composer?, Int, Unit> {
        @Composable
        fun solriNoContent(
            scope: AnimatedVisibilityScope,
            backStackEntry: NavBackStackEntry,
            composer: androidx.compose.runtime.Composer?,
            changed: Int
        ) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                // The trace key matches the key given to composableLambdaInstance for
                // solriNoRoute, so trace events line up with that route's lambda.
                androidx.compose.runtime.traceEventStart(1921182366, changed, -1, "com.evsara.golfapp.presentation.ui.main.ComposableSingletons\$MainScreenKt.lambda-1.<anonymous> (MainScreen.kt:586)")
            }
            SolriNoScreen()
            // The end event is emitted only while tracing is active, matching the guarded start
            // above.
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
        // invoke forwards all four arguments unchanged. The scope and back-stack entry are not
        // used by the driving-range content.
        override fun invoke(p1: AnimatedVisibilityScope, p2: NavBackStackEntry, p3: androidx.compose.runtime.Composer?, p4: Int) = solriNoContent(p1, p2, p3, p4)
    }

    private object WebPageRouteLambda : Lambda(4), Function4<AnimatedVisibilityScope, NavBackStackEntry, androidx.compose.runtime.Composer?, Int, Unit> {
        @Composable
        fun webPageContent(
            scope: AnimatedVisibilityScope,
            backStackEntry: NavBackStackEntry,
            composer: androidx.compose.runtime.Composer?,
            changed: Int
        ) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                // This uses the same key as webPageRoute.
                androidx.compose.runtime.traceEventStart(1523139616, changed, -1, "com.evsara.golfapp.presentation.ui.main.ComposableSingletons\$MainScreenKt.lambda-2.<anonymous> (MainScreen.kt:676)")
            }
            // A missing arguments bundle or key becomes an empty string, so WebViewScreen always
            // receives non-null title and url values.
            val titleArg = backStackEntry.arguments?.getString("titleArg") ?: ""
            val urlArg = backStackEntry.arguments?.getString("urlArg") ?: ""
            com.evsara.shared.presentation.ui.common.views.screens.WebViewScreen(title = titleArg, url = urlArg)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
        override fun invoke(p1: AnimatedVisibilityScope, p2: NavBackStackEntry, p3: androidx.compose.runtime.Composer?, p4: Int) = webPageContent(p1, p2, p3, p4)
    }
}
