/*
 * Holds one shared composable that shows the account-not-validated layout with this send screen's
 * localized title and description.
 */
package com.evsara.golfapp.presentation.ui.brasavio.send

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.golfapp.presentation.ui.commons.views.account.OtherAccountNotValidatedLayout
import com.evsara.shared.presentation.R

internal object SendBrasaVioSingletons {
  /**
   * Stored as a lambda, so the string lookups run only when it is composed, as stringResource
   * requires.
   */
  val accountNotValidatedContent: @Composable () -> Unit = {
    OtherAccountNotValidatedLayout(
      title = stringResource(R.string.SendBrasaVio_AccountValidationTitle),
      description = stringResource(R.string.SendBrasaVio_AccountValidationDescription)
    )
  }
}
