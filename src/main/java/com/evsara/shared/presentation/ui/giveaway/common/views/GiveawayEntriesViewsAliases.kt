package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.runtime.Composable

/** The giveaway terms line; tapping it opens the terms. */
@Composable
fun TermsButton(onClick: () -> Unit) = GiveawayTermsLayout(onClick = onClick)

/** The giveaway terms line under the checkout's payment methods. */
@Composable
fun giveawayTermsLayout(onClick: () -> Unit) = GiveawayTermsLayout(onClick = onClick)

/** The giveaway's product chip: its name next to its image. */
@Composable
fun giveawayProductLayout(name: String, image: String) = GiveawayProductLayout(name = name, image = image)
