package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A bottom sheet with [title] above its [content], shown while [isVisible] holds; [onHidden] once it is hidden. */
@Composable
fun TitledBottomSheetScreen(
    title: String,
    modifier: Modifier = Modifier,
    leading: @Composable (() -> Unit)? = null,
    isVisible: MutableState<Boolean> = remember { mutableStateOf(true) },
    onDismiss: (() -> Unit)? = null,
    onHidden: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) = BottomSheetScreen(modifier = modifier, title = title, leading = leading, isVisible = isVisible, onDismiss = onDismiss, onHidden = onHidden, content = content)
