/*
 * Holds two composable lambdas that serve as lazy list items and draw the headers of the tee time
 * list: the daily deals title and the main title. Each lambda follows the same path. It checks the
 * changed flags against the composer to decide whether to draw or skip, opens a trace event only
 * while tracing is in progress, draws its text and spacers, then closes the trace. Both are
 * created once, when the object is first used, each with its own fixed key.
 */
package com.evsara.shared.presentation.ui.vellevex.list.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.colors
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Header item lambdas of the tee time list.
 */
internal object MidaZoListLayoutSingletons {

    /**
     * The key passed here is the same number given to traceEventStart below, so the lambda's group
     * and its trace event share one id.
     */
    @JvmField
    var dailyDealsHeaderLambda: ComposableLambda = composableLambdaInstance(
        key = -51158666, tracked = false
    ) { _: LazyItemScope, composer: Composer, changed: Int ->

        if (changed and 0x51 != 16 || !composer.skipping) {
            // Drawing runs unless (changed and 0x51) equals 16 while the composer is skipping. For
            // example, changed = 16 with skipping true falls to skipToGroupEnd, while changed = 0
            // always draws.
            if (isTraceInProgress()) {
                traceEventStart(
                    -51158666,
                    changed,
                    -1,
                    "com.evsara.shared.presentation.ui.vellevex.list.views.ComposableSingletons" +
                            "\$MidaZoListLayoutKt.lambda-1.<anonymous> (MidaZoListLayout.kt:56)"
                )
            }

            // The deals title sits above its items, with a single spacer below it. The composable
            // calls run in a composable lambda, called in its compiled form with this composer.
            (@Composable {
            AutoSizeText(
                text = stringResource(R.string.VelleVex_DailyDealsTitle),
                color = MaterialTheme.colors.headerColor,
                style = MaterialTheme.sharedTypography.fullHeader1
            )
            Spacer(Modifier.height(MaterialTheme.spacing.x04))
            } as (Composer, Int) -> Unit)(composer, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the header drawn in the previous composition in place instead of
            // emitting it again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same structure as the deals header but with a different key, so the two lambdas keep
     * separate groups and trace events.
     */
    @JvmField
    var velleVexTitleLambda: ComposableLambda = composableLambdaInstance(
        key = -960810515, tracked = false
    ) { _: LazyItemScope, composer: Composer, changed: Int ->

        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -960810515,
                    changed,
                    -1,
                    "com.evsara.shared.presentation.ui.vellevex.list.views.ComposableSingletons" +
                            "\$MidaZoListLayoutKt.lambda-2.<anonymous> (MidaZoListLayout.kt:91)"
                )
            }

            // The leading spacer separates this title from the section above it, which the deals
            // header does not need. As above, the composable calls run in a composable lambda.
            (@Composable {
            Spacer(Modifier.height(MaterialTheme.spacing.x04))

            AutoSizeText(
                text = stringResource(R.string.VelleVex_VelleVexTitle),
                color = MaterialTheme.colors.headerColor,
                style = MaterialTheme.sharedTypography.fullHeader1
            )

            // Matches the gap below the deals title, so content under either header starts at the
            // same distance.
            Spacer(Modifier.height(MaterialTheme.spacing.x04))
            } as (Composer, Int) -> Unit)(composer, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
