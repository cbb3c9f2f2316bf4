package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The checkout forms' name for [AutoScrollEffect]: scrolls to the end once [shouldScroll] turns true. */
@Composable
fun scrollToBottomHandler(shouldScroll: MutableState<Boolean>, scrollState: ScrollState) =
    AutoScrollEffect(shouldScroll, scrollState)
