/*
 * Renders a heading for a chat member picker section as auto-sized text. The colour and typography
 * come from the shared theme's section title values.
 */
package com.evsara.shared.presentation.ui.chat.addmember.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun SelectChatUserTitleItemLayout(title: String) {
    // Start, top and end padding all use the same item spacing. No bottom padding is added.
    AutoSizeText(
        text = title,
        modifier = Modifier.padding(
            start = MaterialTheme.getSharedSpacing().itemSpacing,
            top = MaterialTheme.getSharedSpacing().itemSpacing,
            end = MaterialTheme.getSharedSpacing().itemSpacing
        ),
        color = MaterialTheme.getAppColors().sectionTitleColor,
        textStyle = MaterialTheme.getSharedTypography().sectionTitleStyle
    )
}
