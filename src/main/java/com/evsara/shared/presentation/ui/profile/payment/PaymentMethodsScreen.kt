/*
 * Renders the payment methods screen inside a scrollable toolbar scaffold, choosing its body from
 * the CardEvent state passed in. A CardEventData state shows its one card with a delete button, or
 * an empty-state message when that card is null; CardClose shows a shimmer placeholder. The screen
 * holds no state of its own: delete and add taps go out through the callbacks, and the caller
 * supplies isLoading and the next state.
 */
package com.evsara.shared.presentation.ui.profile.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.ui.event.CardEvent
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.payment.PaymentMethodLayout
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.indicators.shimmerPlaceholder
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
private fun DataLayout(cardEvent: CardEvent.CardEventData, isLoading: Boolean, onDeleteClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // When card is null, the elvis branch runs instead and centres the empty text in a box
        // pushed 120dp down from the top.
        cardEvent.card?.let { card ->
            PaymentMethodLayout(paymentMethod = card, trailingContent = {
                IconButton(onClick = onDeleteClick) {
                    // Only the button content changes with isLoading; the IconButton and its
                    // onDeleteClick stay the same in both cases.
                    if (isLoading) {
                        LoadingIndicatorDots(
                            animated = true,
                            color = MaterialTheme.getAppColors().indicatorColor,
                            dotSpacing = MaterialTheme.getAppShapes().indicatorDots.spacing,
                            dotSize = MaterialTheme.getAppShapes().indicatorDots.size
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.ic_delete_dark),
                            contentDescription = null,
                            tint = MaterialTheme.getAppColors().textColor
                        )
                    }
                }
            })
        } ?: Box(modifier = Modifier.fillMaxSize().padding(top = 120.dp), contentAlignment = Alignment.Center) {
            AutoSizeText(
                text = stringResource(R.string.PaymentMethods_Empty),
                color = MaterialTheme.getAppColors().textColor,
                style = MaterialTheme.getSharedTypography().bodyLarge
            )
        }
    }
}

@Composable
private fun LoadingLayout() {
    Column(
        modifier = Modifier
    ) {
        // A single 72dp shimmer row takes up about the height of one card row while the real data
        // is absent.
        Box(
            modifier = Modifier.fillMaxWidth().height(72.dp).shimmerPlaceholder()
        )
    }
}

@Composable
fun PaymentMethodsScreen(
    viewState: CardEvent,
    isLoading: Boolean,
    onDeleteClick: () -> Unit,
    onAddClick: () -> Unit
) {
    // The add button is enabled only for a CardEventData state whose isButtonEnabled is true; a
    // cast failure on any other state falls back to false, so it shows but stays disabled.
    DefaultScrollableToolbarScreen(
        title = stringResource(R.string.PaymentMethods_Title),
        bottomContent = {
            val isEnabled = (viewState as? CardEvent.CardEventData)?.isButtonEnabled ?: false
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onAddClick,
                text = stringResource(R.string.PaymentMethods_AddBtn),
                colors = MaterialTheme.getButtonColors().secondary2,
                enabled = isEnabled
            )
        },
        content = {
            when (viewState) {
                is CardEvent.CardEventData -> DataLayout(
                    cardEvent = viewState,
                    isLoading = isLoading,
                    onDeleteClick = onDeleteClick
                )

                // Any CardEvent other than CardEventData or CardClose leaves the body empty, while
                // the title and the disabled add button still render.
                CardEvent.CardClose -> LoadingLayout()
                else -> {}
            }
        }
    )
}

@Preview
@Composable
private fun PaymentMethodsPreview(
    @PreviewParameter(SamplePaymentMethodsProvider::class) viewState: CardEvent
) {
    // Each preview state comes from SamplePaymentMethodsProvider, with loading off and no-op
    // callbacks, so the delete icon rather than the dots is shown.
    PaymentMethodsScreen(
        viewState = viewState,
        isLoading = false,
        onDeleteClick = {},
        onAddClick = {}
    )
}
