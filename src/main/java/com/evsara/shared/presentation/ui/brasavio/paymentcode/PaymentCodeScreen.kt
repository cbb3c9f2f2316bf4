/*
 * Fills the shared code-entry screen with the payment-code title, subtitle and description
 * strings, and passes the view state and both callbacks through unchanged.
 */
package com.evsara.shared.presentation.ui.brasavio.paymentcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.entercode.EnterCodeViewState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.utils.code.EnterCodeScreen

@Composable
fun PaymentCodeScreen(
  viewState: EnterCodeViewState,
  onCodeValueChange: (String) -> Unit,
  onScanClick: () -> Unit
) {
  // Only the three texts are specific to this screen; the view state and callbacks go on as
  // received.
  EnterCodeScreen(
    viewState = viewState,
    title = stringResource(R.string.PaymentCode_Title),
    subtitle = stringResource(R.string.PaymentCode_Subtitle),
    description = stringResource(R.string.PaymentCode_Description),
    onCodeValueChange = onCodeValueChange,
    onScanClick = onScanClick,
  )
}

@Preview
@Composable
private fun PaymentCodePreview() {
  // The preview shows enabled, valid input that is not loading, and its empty callbacks make
  // typing or tapping scan do nothing.
  PaymentCodeScreen(
    viewState = EnterCodeViewState(
      isInputEnabled = true,
      isInputInvalid = false,
      isLoading = false
    ),
    onCodeValueChange = { },
    onScanClick = { }
  )
}
