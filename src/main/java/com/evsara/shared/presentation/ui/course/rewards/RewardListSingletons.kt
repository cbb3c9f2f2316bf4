/*
 * Holds a reusable header composable for a lazy rewards list: a column with the transactions title
 * in the theme's primary color and titleMedium style, followed by a medium-height gap.
 */
package com.evsara.shared.presentation.ui.course.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Because this is an object, its val is created once on first access, so every caller gets the
 * same lambda instance across recompositions.
 */
internal object RewardListSingletons {
    /**
     * The LazyItemScope receiver lets this lambda be passed directly as the content of a lazy list
     * item.
     */
    val titleContent: @Composable (LazyItemScope.() -> Unit) = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AutoSizeText(
                text = stringResource(id = R.string.RewardList_TransactionsTitle),
                color = MaterialTheme.getAppColors().primary,
                style = MaterialTheme.getSharedTypography().titleMedium
            )
            // Separates the title from the rows below it, with the height taken from the shared
            // spacing scale instead of a fixed value.
            Spacer(
                modifier = Modifier
                    .height(MaterialTheme.getSharedSpacing().medium)
            )
        }
    }
}
