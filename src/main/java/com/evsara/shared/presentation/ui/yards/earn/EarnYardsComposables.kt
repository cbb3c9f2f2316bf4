/*
 * Supplies the single item content for the earn-yards list. It is a column that places the
 * centered description text between a top spacer and a bottom spacer. Spacing, color and
 * typography all come from the shared MaterialTheme extensions instead of fixed values.
 */
package com.evsara.shared.presentation.ui.yards.earn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography

internal object EarnYardsComposables {

    /**
     * Typed as a LazyItemScope extension, so it can be passed directly as the content of a lazy
     * list item.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(MaterialTheme.sharedSpacing.topSpacing))

            // The column aligns children to the start, but TextAlign.Center centers each line
            // within the padded text width, so wrapped lines appear centered.
            Text(
                text = stringResource(R.string.EarnYards_Description),
                modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.horizontalPadding),
                color = MaterialTheme.appColors.bodyText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.sharedTypography.body
            )

            Spacer(Modifier.height(MaterialTheme.sharedSpacing.bottomSpacing))
        }
    }
}
