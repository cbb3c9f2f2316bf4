package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing

/** The keyboard-aware footer with the default side padding and the given bottom padding. */
@Composable
fun BottomContentKeyboardPaddingHandler(
    bottomPadding: Dp,
    content: @Composable BoxScope.() -> Unit,
) = BottomContentKeyboardPaddingHandler(
    paddingValues = PaddingValues(
        start = MaterialTheme.getSharedSpacing().defaultPadding,
        end = MaterialTheme.getSharedSpacing().defaultPadding,
        bottom = bottomPadding,
    ),
    content = content,
)
