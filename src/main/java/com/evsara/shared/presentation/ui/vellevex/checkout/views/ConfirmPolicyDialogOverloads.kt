package com.evsara.shared.presentation.ui.vellevex.checkout.views

import androidx.compose.runtime.Composable

/**
 * The policy dialog under the giveaway screens' names: state is whether acceptance is required,
 * terms the text, isPrivacyPolicy whether the agree action is loading, onOk the agree action.
 */
@Composable
fun ConfirmPolicyDialog(
    state: Boolean,
    terms: String,
    isPrivacyPolicy: Boolean,
    onOk: () -> Unit,
    onDismiss: () -> Unit,
) = ConfirmPolicyDialog(
    isAcceptRequired = state,
    description = terms,
    isLoading = isPrivacyPolicy,
    onPolicyAccepted = onOk,
    onDismiss = onDismiss,
)
