/*
 * Lets callers open the rewards screen with onBack, which becomes its onDismiss.
 */
package com.evsara.golfapp.presentation.ui.vellevex.rewards

import androidx.compose.runtime.Composable

@Composable
fun ReservationRewardsScreen(onBack: () -> Unit) = ReservationRewardsScreen(onDismiss = onBack)
