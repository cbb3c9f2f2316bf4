/*
 * Draws one clickable property row with a fixed height of 74 dp. The left side is a weighted
 * column holding the title and any optional content, and the right side is a caller-supplied
 * trailing icon after a gap. Tapping anywhere on the row calls onClick. paddingValues pad only the
 * text column, so callers must space the icon themselves.
 */
package com.evsara.shared.presentation.ui.feed.newpost.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * A fixed-height clickable row with a title, optional content below it and a trailing icon.
 */
@Composable
fun PropertyLayout(
    paddingValues: PaddingValues = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().contentPadding),
    title: String,
    textStyle: TextStyle = MaterialTheme.getSharedTypography().body,
    onClick: () -> Unit,
    content: @Composable (() -> Unit)?,
    icon: @Composable (RowScope.() -> Unit),

    ) {
    // The click wrapper is remembered with onClick as its key. The same lambda is reused across
    // recompositions until the caller passes a different onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(74.dp)
            .noRippleClickable(onClick = remember(onClick) { { onClick() } }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the text column whatever width is left after the spacer and icon are
        // measured, so a wide icon narrows the title instead of being pushed off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(paddingValues)
        ) {
            AutoSizeText(
                text = title,
                color = MaterialTheme.getAppColors().textPrimary,
                style = textStyle,
            )

            // With null content, the column holds only the title.
            content?.invoke()
        }
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().itemGap))
        // The icon runs in RowScope, so it can use row modifiers such as weight or align.
        icon()
    }
}
