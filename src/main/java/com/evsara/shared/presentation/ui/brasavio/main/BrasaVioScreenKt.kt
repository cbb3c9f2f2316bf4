/*
 * Draws a balance screen from a BrasaVioBalanceState. BrasaVioScreen picks the layout: Idle shows
 * the LoadingLayout placeholder blocks, and Content shows DataLayout. DataLayout builds one
 * LazyColumn with its items in a fixed order: a header with the balance, label and action buttons,
 * then the caller's optional content slot, the expiring-balance row, a description item, a spacer
 * and one row per transaction. The callbacks pass down unchanged to the composables that fire
 * them. The same PaddingValues become padding on the loading Column or contentPadding on the
 * LazyColumn.
 */
package com.evsara.shared.presentation.ui.brasavio.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.buttonDimens
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionViewData
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

import brasavio.BrasaVioBalanceState

/**
 * Despite its name, modifier carries PaddingValues. Its default of small horizontal and
 * extra-small vertical spacing is read from the theme at composition. containerColor, contentColor
 * and every callback reach only the Content branch.
 */
@Composable
fun BrasaVioScreen(
    modifier: PaddingValues = PaddingValues(
        horizontal = MaterialTheme.sharedSpacing.small,
        vertical = MaterialTheme.sharedSpacing.extraSmall,
    ),
    containerColor: Color = MaterialTheme.appColors.surface,
    contentColor: Color = MaterialTheme.appColors.onSurface,
    viewState: BrasaVioBalanceState,
    onPayClick: () -> Unit,
    onReloadClick: () -> Unit,
    onExpiringBalanceClick: () -> Unit,
    onTransactionClick: (TransactionViewData) -> Unit,
    content: @Composable (() -> Unit)? = null,
) {
    // Only Idle and Content render anything; every other state of BrasaVioBalanceState falls
    // through to Unit, so the screen draws nothing for it rather than keeping the skeleton.
    when (viewState) {
        // Idle receives only the padding, so colors, callbacks and content are ignored while
        // loading.
        BrasaVioBalanceState.Idle -> LoadingLayout(modifier = modifier)
        is BrasaVioBalanceState.Content -> DataLayout(
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            state = viewState,
            onPayClick = onPayClick,
            onReloadClick = onReloadClick,
            onExpiringBalanceClick = onExpiringBalanceClick,
            onTransactionClick = onTransactionClick,
            content = content
        )
        else -> Unit
    }
}

/**
 * padding is applied after verticalScroll, so the padding sits inside the scrolled area and moves
 * with the placeholders. When the three fixed rows plus the two top blocks are taller than the
 * screen, the column can still scroll.
 */
@Composable
private fun LoadingLayout(modifier: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Width fractions apply to the width left after padding. For example, with 320dp inside
        // the padding, 0.4f gives a 128dp block and 0.6f below gives 192dp.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.4f)
                .height(height = 68.dp)
                .roundedShimmer()
        )
        Spacer(modifier = Modifier.height(height = MaterialTheme.sharedSpacing.medium))
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.6f)
                .height(height = 44.dp)
                .roundedShimmer()
        )

        Spacer(modifier = Modifier.height(height = MaterialTheme.sharedSpacing.large))
        (0..2).forEach { _ ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 72.dp)
                    .roundedShimmer()
            )
            Spacer(modifier = Modifier.height(height = MaterialTheme.sharedSpacing.screenPadding))
        }
    }
}

/**
 * containerColor and contentColor are not used here directly. They are only forwarded to each
 * transactionItem call.
 */
@Composable
private fun DataLayout(
    modifier: PaddingValues,
    containerColor: Color = MaterialTheme.appColors.surface,
    contentColor: Color = MaterialTheme.appColors.onSurface,
    state: BrasaVioBalanceState.Content,
    onPayClick: () -> Unit,
    onReloadClick: () -> Unit,
    onExpiringBalanceClick: () -> Unit,
    onTransactionClick: (TransactionViewData) -> Unit,
    content: @Composable (() -> Unit)? = null,
) {
    // navigationBarsPadding shrinks the list's own bounds. The PaddingValues go in as
    // contentPadding, which pads the items inside the scrollable area rather than clipping them at
    // the edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentPadding = modifier
    ) {
        item {
            DataHeaderLayout(
                brasaVioName = state.brasaVioName,
                balance = state.balance,
                hasReloadOption = state.hasReloadOption,
                onPayClick = onPayClick,
                onReloadClick = onReloadClick,
            )
        }
        // Both requiresValidation must be true and content must be non-null for the slot to
        // appear. Otherwise no item is added at all, so no empty gap is left between the header
        // and the rows below.
        if (state.requiresValidation) {
            content?.let { item { it() } }
        }
        // A null expiringBalance adds no item, which also removes its click target and the
        // onExpiringBalanceClick path.
        state.expiringBalance?.let { expiringBalance ->
            item { ExpiringAmountLayout(expiringBalance, onExpiringBalanceClick) }
        }
        item { dataDescriptionItem(state) }
        item { Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium)) }
        // No key is passed, so items are identified by their position in state.transactions. If
        // the list is reordered or an entry is inserted, per-item state follows the index, not the
        // transaction.
        items(state.transactions) { transactions ->
            transactionItem(transactions, containerColor, contentColor, onTransactionClick)
        }
    }
}

@Composable
private fun DataHeaderLayout(
    brasaVioName: String,
    balance: String,
    hasReloadOption: Boolean,
    onPayClick: () -> Unit,
    onReloadClick: () -> Unit,
) {
    // This horizontal screenPadding adds to the LazyColumn's contentPadding, so the header is
    // indented by both. ExpiringAmountLayout gets only the list padding.
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.sharedSpacing.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //Balance
        AutoSizeText(
            text = balance,
            color = MaterialTheme.appColors.textPrimary,
            style = MaterialTheme.sharedTypography.amount,
        )
        // Wallet label
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.screenPadding))
        // The label is built by inserting brasaVioName into the BrasaVio_BalanceLabel string
        // resource.
        Text(
            text = stringResource(R.string.BrasaVio_BalanceLabel, brasaVioName),
            color = MaterialTheme.appColors.textSecondary,
            style = MaterialTheme.sharedTypography.label,
        )
        // Action Buttons
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
        // The Row wraps its content width, and Arrangement.Start places the buttons from the
        // leading edge.
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            TextButton(
                onClick = onPayClick,
                text = stringResource(R.string.BrasaVio_PayBtn),
                colors = MaterialTheme.buttonColors.primary,
                dimens = MaterialTheme.buttonDimens.medium,
                contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.medium),
            )
            // The small spacer sits inside the condition together with the Reload button. When
            // hasReloadOption is false, Pay stands alone with no trailing gap.
            if (hasReloadOption) {
                Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.small))
                TextButton(
                    onClick = onReloadClick,
                    text = stringResource(R.string.BrasaVio_ReloadBtn),
                    colors = MaterialTheme.buttonColors.secondary,
                    dimens = MaterialTheme.buttonDimens.medium,
                    contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.medium),
                )
            }
        }
        // This large bottom spacer belongs to the header. It separates the header from whichever
        // item comes next: the content slot, the expiring row or the description.
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
    }
}

@Composable
private fun ExpiringAmountLayout(expiringBalance: String, onClick: () -> Unit) {
    // The click modifier is on the whole Column, so the title, the amount row, the arrow and the
    // trailing large spacer all trigger onClick.
    Column(
        modifier = Modifier
            .noRippleClickable(onClick = { onClick() }),
    ) {
        AutoSizeText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.BrasaVio_ExpiringAmountLabel),
            color = MaterialTheme.appColors.textPrimary,
            style = MaterialTheme.sharedTypography.title,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the amount all the width the image does not need. This keeps the
            // arrow pinned at the row's end however long the amount text is.
            AutoSizeText(
                modifier = Modifier
                    .weight(1f),
                text = expiringBalance,
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.sharedTypography.label,
            )
            // With contentDescription set to null, accessibility services treat the arrow as
            // decoration. The tint recolors it with textSecondary.
            Image(
                painter = painterResource(R.drawable.ic_right_arrow_small),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.textSecondary),
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
    }
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun BrasaVioPreview(
    @PreviewParameter(BrasaVioPreviewProvider::class) state: BrasaVioBalanceState
) {
    // Only the state varies between previews. Padding and colors use their defaults, and the
    // callbacks do nothing. A provider state other than Idle or Content produces an empty preview.
    BrasaVioScreen(
        viewState = state,
        onPayClick = {},
        onReloadClick = {},
        onExpiringBalanceClick = {},
        onTransactionClick = {},
    )
}
