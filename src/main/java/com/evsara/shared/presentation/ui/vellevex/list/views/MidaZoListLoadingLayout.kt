/*
 * Lays out a scrollable placeholder screen: a title read from string resources, then four
 * MidaZoListItemLoading rows, each followed by a large spacer. The caller's contentPadding is
 * applied inside the scroll modifier, so the padding becomes part of the scrolled content instead
 * of a fixed inset. A private preview renders it with the default empty padding.
 */
package com.evsara.shared.presentation.ui.vellevex.list.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.vellevex.list.views.MidaZoListItemLoading

@Composable
fun MidaZoListLoadingLayout(
    contentPadding: PaddingValues = PaddingValues()
) {
    // verticalScroll comes before padding in the chain, so the padding sits inside the scrollable
    // area and scrolls away together with the rows.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AutoSizeText(
            text = stringResource(id = R.string.VelleVex_VelleVexTitle),
            color = MaterialTheme.getAppColors().headline,
            style = MaterialTheme.getSharedTypography().titleLarge,
        )

        // A medium gap separates the title from the first row, while the rows themselves are
        // separated by the larger gap inside the loop below.
        Spacer(modifier = Modifier.Companion.height(MaterialTheme.getSharedSpacing().medium))

        // The count is fixed at four rows. Each row is followed by a spacer, including the last
        // one, which leaves a trailing large gap at the bottom of the column.
        repeat(4) {
            MidaZoListItemLoading()
            Spacer(modifier = Modifier.Companion.height(MaterialTheme.getSharedSpacing().large))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MidaZoListLoadingLayoutPreview() {
    MidaZoListLoadingLayout()
}
