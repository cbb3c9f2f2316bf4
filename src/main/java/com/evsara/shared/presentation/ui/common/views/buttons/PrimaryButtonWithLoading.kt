package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.buttonColors

/** The primary full-width button with a loading state, as the reload screen's pay bar calls it. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    isButtonLoading: Boolean,
    onButtonClicked: () -> Unit,
    isButtonEnabled: Boolean = true,
) {
    TextButton(
        modifier = modifier.fillMaxWidth(),
        onClick = onButtonClicked,
        text = text,
        buttonStyle = MaterialTheme.buttonColors.primary,
        enabled = isButtonEnabled,
        isLoading = isButtonLoading,
    )
}
