package com.evsara.shared.presentation.ui.yards.store.views

import androidx.compose.runtime.Composable

/** The not-enough-yards dialog: earn more yards, or close. */
@Composable
fun NotEnoughYardsDialog(
    onClickEarnMore: () -> Unit,
    onClickDismiss: () -> Unit,
) = NotEnoughYardsDialog(onPositive = onClickEarnMore, onDismiss = onClickDismiss)
