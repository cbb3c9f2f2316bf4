/*
 * Draws a list of transactions with Jetpack Compose, as single rows and as a titled card that
 * holds several rows. TransactionsItemLayout draws the section title, then a rounded background
 * column, and calls TransactionItemLayout once for each TransactionViewData in data.items. Each
 * row has a type icon, a weighted text column and the amount at the end. A row click goes up
 * through a per-item lambda, so the caller gets back the exact item that was tapped. Two previews
 * build sample data for both layouts.
 */
package com.evsara.shared.presentation.ui.common.views.custom.transactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import app.checkout.model.CashFlowDirection

/**
 * Draws one row. The whole row is a single tap target, and a separator is drawn under it only when
 * isSelected is true. The default is true, so a row used on its own gets a line under it.
 */
@Composable
fun TransactionItemLayout(
    item: TransactionViewData,
    color: Color = MaterialTheme.appColors.accent,
    isSelected: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    val textColor = MaterialTheme.appColors.textPrimary
    // Uses noRippleClickable, so a tap shows no ripple. When onClick is null the modifier is still
    // attached, and a tap does nothing.
    Column(
        modifier = Modifier.noRippleClickable { onClick?.invoke() }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.sharedSpacing.contentPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is chosen from item.type and tinted with color.
            TransactionIconLayout(type = item.type, color = color)

            val spacing = MaterialTheme.sharedSpacing.contentPadding

            Spacer(modifier = Modifier.width(spacing))
            // weight(1f) gives this column all the width left after the icon, the two spacers and
            // the amount. A long title or message shrinks or ellipsizes here instead of pushing
            // the amount out of the row.
            Column(modifier = Modifier.weight(1f)) {
                AutoSizeText(
                    text = item.title,
                    color = textColor,
                    fontSize = 15.sp,
                    maxLines = 1,
                    style = MaterialTheme.sharedTypography.itemTitle,
                )
                // Visibility flags are recomputed only when the underlying text changes
                val hasTime = remember(item.description) { item.description.isNotBlank() }
                // Both null and blank messages hide the message block. For example, a message of "
                // " gives false, so no empty line with its 4dp gap is reserved.
                val hasMessage = remember(item.message) { !item.message.isNullOrBlank() }

                // The message is drawn above the description. Each optional line brings its own
                // 4dp spacer, so a row with neither line is just the title.
                if (hasMessage) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = item.message ?: "",
                        color = MaterialTheme.appColors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.sharedTypography.itemCaption
                    )
                }

                // A blank description drops the second caption line entirely.
                if (hasTime) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = item.description,
                        color = MaterialTheme.appColors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.sharedTypography.itemCaption
                    )
                }

            }
            Spacer(Modifier.width(MaterialTheme.sharedSpacing.itemSpacing))
            // The amount is not weighted, so it keeps its own width at the right edge, aligned to
            // the end.
            AutoSizeText(
                text = item.amount,
                color = textColor,
                textAlign = TextAlign.End,
                style = MaterialTheme.sharedTypography.itemTitle,
            )


        }

        if (isSelected) {
            HorizontalSeparatorLine()
        }

    }
}


@Preview(showBackground = true)
@Composable
private fun TransactionItemLayoutPreview() {
    TransactionItemLayout(
        item = TransactionViewData(
            id = 1,
            title = "From John Doe",
            description = "6:30 AM, October 15",
            amount = "+ 100 P",
            type = CashFlowDirection.IN
        )
    )

}

/**
 * Draws a titled group of rows inside one rounded card. dividerColor is passed to every row as its
 * icon color.
 */
@Composable
fun TransactionsItemLayout(
    data: TransactionsViewData,
    color: Color = MaterialTheme.appColors.cardBackground,
    dividerColor: Color = MaterialTheme.appColors.cardAccent,
    onItemClick: ((TransactionViewData) -> Unit)? = null
) {
    Column(Modifier.fillMaxWidth()) {
        AutoSizeText(
            text = data.title,
            color = MaterialTheme.appColors.textPrimary,
            style = MaterialTheme.sharedTypography.sectionTitle
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.itemSpacing))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color, RoundedCornerShape(16.dp))
                .padding(horizontal = MaterialTheme.sharedSpacing.contentPadding)
        ) {
            // Emits one row per item, in list order. An empty list still draws the rounded card,
            // which then holds only its horizontal padding.
            data.items.forEach {
                TransactionItemLayout(
                    item = it,
                    color = dividerColor,
                    isSelected = false,
                    onClick = { onItemClick?.invoke(it) }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TransactionsItemLayoutPreview() {
    // Three sample rows are built. Only the first has a message, so the preview shows one row with
    // both caption lines and two rows with only the description.
    val items = listOf(
        TransactionViewData(
            id = 1,
            title = "From John Doe",
            description = "6:30 AM",
            message = "Don't forget to play better next time",
            amount = "+ 100 P",
            type = CashFlowDirection.IN
        ), TransactionViewData(
            id = 2,
            title = "Reload",
            description = "10:20 AM",
            amount = "+ 100 P",
            type = CashFlowDirection.IN
        ), TransactionViewData(
            id = 3,
            title = "Golf Cart Rental",
            description = "10:20 AM",
            amount = "- 200 P",
            type = CashFlowDirection.OUT
        )

    )
    TransactionsItemLayout(data = TransactionsViewData("Yesterday", items))
}
