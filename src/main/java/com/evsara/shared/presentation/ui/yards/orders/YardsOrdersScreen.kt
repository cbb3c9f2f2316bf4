/*
 * Shows a pull-to-refresh list of yard orders, split into pending and completed sections, with a
 * loading placeholder and an empty-state message. The caller owns all state: it passes the
 * OrderSections value and the refresh flag, and gets refresh requests and button clicks back
 * through callbacks, each click carrying the clicked item. YardsOrdersScreen picks a layout from
 * the OrderSections case. Each order row goes through ItemLayout, which puts OrderDetailsLayout
 * inside the shared DataItemLayout card and then adds action buttons for pending rows or a status
 * label for completed ones.
 */
package com.evsara.shared.presentation.ui.yards.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppDimens
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.styles.primary
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.yards.views.OrderDetailsLayout
import yards.OrderSections
import yards.YardsOrderItemViewData
import yards.YardsOrderItemViewData.OrderItemType

/**
 * Stateless entry point: onRefreshRequest fires when the user pulls far enough, and the indicator
 * shows only while the caller passes isRefreshing as true, so the caller must set it back to false
 * once loading ends.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun YardsOrdersScreen(
    viewState: OrderSections,
    isRefreshing: Boolean,
    onRefreshRequest: () -> Unit,
    onButtonClick: (YardsOrderItemViewData) -> Unit,
    onCancelClick: (YardsOrderItemViewData) -> Unit,
) {
    // The remembered state takes the current isRefreshing and onRefreshRequest on every
    // recomposition, so changes from the caller reach the pull gesture handling.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefreshRequest)
    // The pullRefresh modifier sits on the outer Box so it receives nested scroll from whichever
    // scrollable child is shown, and the indicator can be layered over the toolbar screen.
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // Content padding combines the toolbar's top and bottom insets with medium side spacing,
        // plus large extra spacing at the bottom so the last card does not sit against the bottom
        // edge.
        ScrollableToolbarScreen(title = stringResource(R.string.YardsOrders_Title), content = { padding ->
            val contentPadding = PaddingValues(
                start = MaterialTheme.getSharedSpacing().medium,
                end = MaterialTheme.getSharedSpacing().medium,
                top = padding.calculateTopPadding(),
                bottom = padding.calculateBottomPadding() + MaterialTheme.getSharedSpacing().large,
            )
            when (viewState) {
                // The loading skeleton uses the same padding as the data list, so its placeholder
                // cards line up with the real cards that replace them.
                OrderSections.Loading -> LoadingLayout(contentPadding)
                is OrderSections.Data -> {
                    // Each flag is recomputed only when its list key changes. For example, zero
                    // pending and three completed items give just the completed title and three
                    // rows.
                    val hasPending = remember(viewState.pendingItems) { viewState.pendingItems.isNotEmpty() }
                    val hasCompleted = remember(viewState.completedItems) { viewState.completedItems.isNotEmpty() }
                    LazyColumn(
                        contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(
                            MaterialTheme.getSharedSpacing().medium
                        )
                    ) {
                        // A section's title and rows are emitted only when that section has items.
                        // A Data state with both lists empty therefore shows an empty list without
                        // the empty message, which appears only for OrderSections.Empty.
                        if (hasPending) {
                            item {
                                TitleItemLayout(stringResource(R.string.YardsOrders_PendingTitle))
                            }
                            // Rows in this section are passed isPending = true, so they get the
                            // action buttons. Whether a row counts as pending comes from the
                            // section it is in, not from the item.
                            items(viewState.pendingItems) { item ->
                                ItemLayout(item, true, onButtonClick = onButtonClick, onCancelClick = onCancelClick)
                            }
                        }
                        if (hasCompleted) {
                            item {
                                TitleItemLayout(stringResource(R.string.YardsOrders_CompletedTitle))
                            }
                            // Completed rows are passed isPending = false, so they show a status
                            // label instead of buttons.
                            items(viewState.completedItems) { item ->
                                ItemLayout(item, false, onButtonClick = onButtonClick, onCancelClick = onCancelClick)
                            }
                        }
                    }
                }
                is OrderSections.Empty -> Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = MaterialTheme.getSharedSpacing().medium,
                            top = padding.calculateTopPadding(),
                            end = MaterialTheme.getSharedSpacing().medium,
                            bottom = MaterialTheme.getSharedSpacing().large
                        )
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The column scrolls with verticalScroll so that a pull on the empty message
                    // still reaches the pullRefresh Box. The message sits between spacers weighted
                    // 1 and 4.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        stringResource(R.string.YardsOrders_Empty), color = MaterialTheme.getAppColors().themeColor21, style = MaterialTheme.getSharedTypography().body
                    )
                    Spacer(modifier = Modifier.weight(4f))
                }
                else -> Unit
            }
        })
        // Declared after the toolbar screen so it draws on top, centred at the top of the Box.
        PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * For pending rows, an ITEM gets a QR button, a DISCOUNT gets a reservation button, and OTHER gets
 * none. Every pending row gets Cancel. Completed rows show the discount label for DISCOUNT and the
 * completed label for any other type.
 */
@Composable
private fun ItemLayout(item: YardsOrderItemViewData, isPending: Boolean, onButtonClick: (YardsOrderItemViewData) -> Unit, onCancelClick: (YardsOrderItemViewData) -> Unit) {
    DataItemLayout {
        OrderDetailsLayout(title = item.orderNumber, name = item.title, price = item.price, date = item.date)
        if (isPending) {
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
            // The resource id is remembered per item and recomputed only when the item changes. A
            // null result means the row has no primary button.
            val btnResId = remember(item) {
                when (item.type) {
                    OrderItemType.ITEM -> R.string.YardsOrders_QRBtn
                    OrderItemType.DISCOUNT -> R.string.YardsOrders_ReservationBtn
                    OrderItemType.OTHER -> null
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // With a button, the primary button and Cancel both have weight 1f, so they split
                // the row equally around a small gap. With null, Cancel alone takes the full
                // width.
                btnResId?.let {
                    TextButton(
                        modifier = Modifier.weight(1f), onClick = { onButtonClick(item) }, text = stringResource(btnResId), colors = MaterialTheme.getButtonColors().primary, shape = MaterialTheme.getButtonShapes().medium
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))
                }
                // Cancel is always shown for a pending item, whatever its type, and returns the
                // same item to the caller.
                SecondaryButton(modifier = Modifier.weight(1f), onClick = { onCancelClick(item) }, text = stringResource(R.string.General_Cancel))
            }
        } else {
            // Completed rows get smaller spacing, and their label is centred with a fixed 13dp
            // vertical padding.
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
            Text(
                text = stringResource(
                    remember(item) {
                        when (item.type) {
                            OrderItemType.DISCOUNT -> R.string.YardsOrders_DiscountLabel
                            else -> R.string.YardsOrders_CompletedLabel
                        }
                    }
                ), modifier = Modifier
                    .padding(vertical = 13.dp)
                    .align(Alignment.CenterHorizontally), color = primary, textAlign = TextAlign.Center, style = MaterialTheme.getSharedTypography().body
            )
        }
    }
}

/**
 * Shows two placeholder cards, each holding an empty spacer of large height, styled and spaced
 * like the data cards.
 */
@Composable
private fun LoadingLayout(contentPadding: PaddingValues) {
    Column(modifier = Modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().medium), horizontalAlignment = Alignment.Start) {
        repeat(2) {
            DataItemLayout {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MaterialTheme.getSharedSpacing().large)
                )
            }
        }
    }
}

/**
 * Card container shared by the loading and data layouts: full width, rounded background, medium
 * inner padding. The content runs in ColumnScope, so children can use align, as the completed
 * label does.
 */
@Composable
private fun DataItemLayout(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.getAppColors().themeColor15, shape = RoundedCornerShape(MaterialTheme.getAppDimens().cornerRadius))
            .padding(MaterialTheme.getSharedSpacing().medium), horizontalAlignment = Alignment.Start
    ) { content() }
}

@Composable
private fun TitleItemLayout(title: String) {
    // AutoSizeText is used so long section titles fit on one line.
    AutoSizeText(text = title, color = MaterialTheme.getAppColors().themeColor21, style = MaterialTheme.getSharedTypography().title)
}

// region Previews
@Composable
@Preview
private fun YardsOrdersPreview(
    @PreviewParameter(provider = OrdersProvider::class) viewState: OrderSections,
) {
    // The preview renders each OrderSections value from the provider, with refreshing off and
    // callbacks that do nothing.
    YardsOrdersScreen(viewState, false, {}, {}, {})
}
// endregion
