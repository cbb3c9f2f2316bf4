/*
 * Shows a bottom sheet for typing a promo code and applying it. The caller owns the text and error
 * through data, gets each edit through onValueChange and gets the code to apply through
 * onApplyClick. The sheet keeps only its own visibility flag and a focus handle, and asks for
 * input focus once it reports that it is visible. The apply button is enabled only while the text
 * is not blank.
 */
package com.evsara.shared.presentation.ui.common.views.custom.promocodes.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.BottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField

@Composable
fun PromoCodeInputBottomSheet(
    data: InputFieldViewData,
    isLoading: Boolean,
    onValueChange: (String) -> Unit,
    onApplyClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Created once and handed to the sheet as mutable state; nothing in this function sets it to
    // false.
    val visibilityState = remember { mutableStateOf(true) }
    // The same FocusRequester must be attached to the text field below before the onVisible
    // callback calls requestFocus on it.
    val focusRequester = remember { FocusRequester() }
    // Keyed on the text, so it is worked out again only when the text changes; for example "  "
    // gives false and " AB " gives true.
    val isApplyBtnEnabled = remember(data.valueText) { data.valueText.isNotBlank() }

    BottomSheetScreen(
        isVisible = visibilityState,
        title = stringResource(R.string.MidaZoCheckout_PromoCodeTitle),
        onDismiss = onDismiss,
        onVisible = { focusRequester.requestFocus() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .padding(horizontal = MaterialTheme.sharedSpacing.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.sectionSpacing))
            // Shows data.valueText and data.errorMessage as given, so an edit appears only after
            // the caller feeds it back through data.
            UnderlinedTextField(
                modifier = Modifier.focusRequester(focusRequester),
                value = data.valueText,
                onValueChange = onValueChange,
                label = stringResource(R.string.MidaZoCheckout_PromoCodeInputHint),
                errorMessage = data.errorMessage,
                contentPadding = PaddingValues(0.dp),
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.sectionSpacing))
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.MidaZoCheckout_PromoCodeApplyBtn),
                isLoading = isLoading,
                enabled = isApplyBtnEnabled,
                colors = MaterialTheme.buttonColors.secondary2,
                onClick = { onApplyClick(data.valueText) },
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.screenPadding))
        }
    }
}
