/*
 * Shows a total balance and a list of amounts with their expiry times, driven by a BalanceState.
 * ExpiringBrasaVioScreen wraps everything in ScrollableToolbarScreen with a fixed title and hands
 * the BalanceData case to DataLayout. DataLayout builds a lazy list: one header row for the total,
 * then one BalanceItemLayout row per entry in balanceList. Every text goes through AutoSizeText,
 * with colors, spacing and typography read from MaterialTheme extensions. A preview feeds three
 * sample entries.
 */
package com.evsara.shared.presentation.ui.brasavio.expiring

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.wallet.BalanceState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Uses a fixed BalanceData with three entries, so the layout can be checked without any live
 * state.
 */
@Composable
@Preview(showBackground = true)
private fun ExpiringBrasaVioPreview() {
    ExpiringBrasaVioScreen(
        viewState = BalanceState.BalanceData(
            balanceAmountText = "$12,342.19",
            balanceList = listOf(
                BalanceState.BalanceData.BalanceItem(
                    amountText = "$100",
                    expiryText = "12:52 AM, November 12"
                ),
                BalanceState.BalanceData.BalanceItem(
                    amountText = "$100",
                    expiryText = "12:52 AM, November 11"
                ),
                BalanceState.BalanceData.BalanceItem(
                    amountText = "$100",
                    expiryText = "12:52 AM, November 10"
                )
            )
        )
    )
}

@Composable
fun ExpiringBrasaVioScreen(viewState: BalanceState) {
    ScrollableToolbarScreen(
        title = stringResource(R.string.ExpiringBalances_Title),
        content = { paddingValues ->
            when (viewState) {
                is BalanceState.BalanceData -> {
                    DataLayout(data = viewState, paddingValues = paddingValues)
                }
                else -> {}
            }
        }
    )
}

@Composable
private fun DataLayout(data: BalanceState.BalanceData, paddingValues: PaddingValues) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = MaterialTheme.sharedSpacing.vertical,
            top = paddingValues.calculateTopPadding() + MaterialTheme.sharedSpacing.vertical,
            end = MaterialTheme.sharedSpacing.vertical,
            bottom = paddingValues.calculateBottomPadding() + MaterialTheme.sharedSpacing.horizontal,
        )
    ) {
        // The total is a single item placed before the entries, so it scrolls away together with
        // them.
        item {
            AutoSizeText(
                text = data.balanceAmountText,
                color = MaterialTheme.appColors.text,
                style = MaterialTheme.sharedTypography.headline
            )
        }
        // Adds one row per entry, in list order. An empty list leaves only the total.
        items(data.balanceList) { item ->
            BalanceItemLayout(item = item)
        }
    }
}

@Composable
private fun BalanceItemLayout(item: BalanceState.BalanceData.BalanceItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.sharedSpacing.vertical),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AutoSizeText(
            modifier = Modifier.weight(1f),
            text = item.amountText,
            color = MaterialTheme.appColors.text,
            style = MaterialTheme.sharedTypography.headline
        )
        Spacer(
            modifier = Modifier
                .width(MaterialTheme.sharedSpacing.vertical)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label sits above the expiry time, with a 4dp gap. The time itself uses the
            // secondary text color and the smaller bodySmall style.
            AutoSizeText(
                text = stringResource(R.string.ExpiringBalances_ExpiringOnLabel),
                color = MaterialTheme.appColors.text,
                style = MaterialTheme.sharedTypography.headline
            )
            Spacer(
                modifier = Modifier
                    .height(4.dp)
            )
            AutoSizeText(
                text = item.expiryText,
                color = MaterialTheme.appColors.secondaryText,
                style = MaterialTheme.sharedTypography.bodySmall
            )
        }
    }
}
