package com.evsara.shared.presentation.ui.vellevex.checkout.views

import androidx.compose.runtime.Composable
import app.booking.ui2.BookingCompletedViewData

/** The policy dialog: [noShowFee] asks for acceptance through [onConfirm]. */
@Composable
fun ConfirmPolicyDialog(
    policy: String,
    noShowFee: Boolean,
    isLoading: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = ConfirmPolicyDialog(
    isAcceptRequired = noShowFee,
    description = policy,
    isLoading = isLoading,
    onPolicyAccepted = onConfirm,
    onDismiss = onDismiss,
)
