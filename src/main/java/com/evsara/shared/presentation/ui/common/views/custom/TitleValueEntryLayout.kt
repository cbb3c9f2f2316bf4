/*
 * Lays out one label-and-value row that spans the full available width. The title sits on the
 * left, the value on the right, and a fixed gap separates them. Both texts use the shared text
 * colour, and both styles default to the shared typography.
 */
package com.evsara.shared.presentation.ui.common.views.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun TitleValueEntryLayout(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = MaterialTheme.getSharedTypography().bodyLarge,
    value: String,
    valueStyle: TextStyle = MaterialTheme.getSharedTypography().titleMedium
) {
    // The caller's modifier comes first, so fillMaxWidth is added to whatever the caller passes.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the title take the width left over after the spacer and the value are
        // measured. This pushes the value to the end of the row, and the title wraps to at most
        // two lines.
        Text(
            text = title,
            modifier = Modifier.weight(weight = 1f),
            color = MaterialTheme.getAppColors().textPrimary,
            maxLines = 2,
            style = titleStyle
        )
        // A fixed gap so a long title never touches the value.
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))
        // TextAlign.End right-aligns the value text within its own bounds.
        AutoSizeText(
            text = value,
            color = MaterialTheme.getAppColors().textPrimary,
            textAlign = TextAlign.End,
            style = valueStyle
        )
    }
}
