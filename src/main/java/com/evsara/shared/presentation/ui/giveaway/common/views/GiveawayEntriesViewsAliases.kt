package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.runtime.Composable

/** The giveaway terms line; tapping it opens the terms. */
@Composable
fun TermsButton(onClick: () -> Unit) = GiveawayTermsLayout(onClick = onClick)
