package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The tee-time checkout's name for [AutoScrollEffect]: scrolls to the end once [scrollToBottom] turns true. */
@Composable
fun ScrollToBottomHandler(scrollToBottom: MutableState<Boolean>, scrollState: ScrollState) =
    AutoScrollEffect(scrollToBottom, scrollState)
