/*
 * Builds the Compose screens for a store that lists redeemable items, in a loaded state and a
 * loading state. Both states share the same pieces. TopLayout draws the header image, a slot and
 * two outlined buttons. StoreItemContainerLayout draws the rounded card that each item or
 * placeholder sits in. The loaded screen puts the header into the first item of a LazyColumn, then
 * runs the caller's items lambda, where StoreItemLayout cards are expected to go. The loading
 * screen is a fixed Column of shimmer boxes laid out like the real header, title and cards.
 */
package com.evsara.shared.presentation.ui.yards.store

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.buttonStyles
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.yards.common.views.YardsImageLayout
import ui.store.YardsStoreItemViewData

/**
 * Layout del item title de tienda
 * */
@Composable
private fun ItemsTitleLayout() {
    AutoSizeText(
        stringResource(id = R.string.YardsStore_ItemsTitle),
        color = MaterialTheme.appColors.textPrimary,
        style = MaterialTheme.sharedTypography.titleLarge
    )
}

/**
 * Layout independiente del contenido por item tienda
 * */
@Composable
private fun StoreItemContainerLayout(
    color: Color = MaterialTheme.appColors.cardBackground,
    content: @Composable () -> Unit
) {
    // The background comes before the padding, so the padding falls inside the rounded background.
    // If the order were swapped, the card would be inset and its content would touch the card's
    // edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = color, shape = RoundedCornerShape(MaterialTheme.appShapes.large))
            .padding(MaterialTheme.sharedSpacing.medium)
    ) {
        // The content runs inside a Column, so its children stack vertically. StoreItemLayout
        // depends on this to place its Row, Spacer and button one under another.
        content()
    }
}

/**
 * Layout por cada item tienda
 * */
@Composable
fun StoreItemLayout(
    data: YardsStoreItemViewData,
    color: Color = MaterialTheme.appColors.cardBackground,
    onRedeemClick: (Int) -> Unit
) {
    StoreItemContainerLayout(color = color) {
        Row {
            // The image appears only when imageUrl is non-null. The Spacer sits inside the same
            // let, so an item without an image gets no leading gap and its text starts at the
            // card's left edge.
            data.imageUrl?.let { imageUrl ->
                NetworkImage(
                    modifier = Modifier.size(100.dp),
                    url = imageUrl,
                    shape = RoundedCornerShape(10.dp)
                )
                Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))
            }
            Column {
                AutoSizeText(
                    text = data.title,
                    color = MaterialTheme.appColors.textPrimary,
                    maxLines = 2,
                    style = MaterialTheme.sharedTypography.titleLarge
                )
                Spacer(modifier = Modifier.height(4.dp))
                AutoSizeText(
                    text = data.description,
                    color = MaterialTheme.appColors.textSecondary,
                    maxLines = 3,
                    style = MaterialTheme.sharedTypography.bodyMedium
                )
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

                AutoSizeText(
                    text = data.price,
                    color = MaterialTheme.appColors.textPrimary,
                    style = MaterialTheme.sharedTypography.labelSmall
                )

                // The needed-yards line is drawn only when neededYards is non-null. It uses the
                // accent color, while the price line above it uses the primary color.
                data.neededYards?.let { neededYards ->
                    AutoSizeText(
                        text = neededYards,
                        color = MaterialTheme.appColors.textAccent,
                        style = MaterialTheme.sharedTypography.labelSmall
                    )
                }
            }
        }
        // This Spacer is a child of the card's Column, not of the Row, so the button goes below
        // both the image and the text block.
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

        // The label depends only on isSoldOut, but the button is disabled only when isSoldOut and
        // isDisabled are both true. So isSoldOut=true with isDisabled=false shows the sold-out
        // label and stays clickable. isSoldOut=false stays enabled whatever isDisabled is. A click
        // passes data.id to onRedeemClick.
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onRedeemClick(data.id) },
            text = stringResource(id = if (data.isSoldOut) R.string.YardsStore_RedeemItem_SoldOut else R.string.YardsStore_RedeemBtn),
            colors = MaterialTheme.appButtonColors.primary,
            enabled = !(data.isSoldOut && data.isDisabled),
            dimens = MaterialTheme.buttonStyles.regular
        )
    }
}

/**
 * Layout para cuando la app está cargando el item por cada item tienda
 * */
@Composable
private fun StoreItemLoadingLayout() {
    // Draws one 100dp-high shimmer box, the same height as the item image, so swapping in the real
    // card shifts little.
    StoreItemContainerLayout(content = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .shimmer()
        )
    })
}

/**
 * Layout común entre
 * ## YardsStore
 * ## YardsStoreLoading
 * para: contenido superior y botones de canjes e historial
 * */
@Composable
private fun TopLayout(
    onHistoryClick: () -> Unit,
    onRedemptionsClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header image is fixed at 64dp with a local drawable, so it shows in both states
        // without a network load.
        YardsImageLayout(
            size = 64.dp,
            imageRes = R.drawable.yards_claimed,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
        // This slot holds the balance text on the loaded screen and a 120x40dp shimmer box while
        // loading. Everything around it stays the same in both states.
        content()
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
        // The redemptions button comes first and the history button second. Both use outlined
        // colors and small horizontal content padding.
        Row {
            TextButton(
                onClick = onRedemptionsClick,
                text = stringResource(id = R.string.YardsStore_RedemptionsBtn),
                colors = MaterialTheme.appButtonColors.outlined,
                dimens = MaterialTheme.buttonStyles.regular,
                contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.small)
            )

            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))
            TextButton(
                onClick = onHistoryClick,
                text = stringResource(id = R.string.YardsStore_HistoryBtn),
                colors = MaterialTheme.appButtonColors.outlined,
                dimens = MaterialTheme.buttonStyles.regular,
                contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.small)
            )
        }
    }
}

/**
 * Layout principal para ver los items del tienda
 * */
@Composable
fun YardsStoreListLayout(
    contentPadding: PaddingValues,
    balance: String,
    giveawaysCount: Int?,
    showHistory: Boolean,
    onHistoryClick: () -> Unit,
    onOrdersClick: () -> Unit,
    onViewGiveawaysClick: () -> Unit,
    items: LazyListScope.() -> Unit,
) {
    // contentPadding is passed to the LazyColumn rather than applied as a modifier, so items
    // scroll through the padded area instead of being clipped at it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding
    ) {
        // The header, the title and their spacers form a single lazy item, so they scroll away
        // with the list as one block.
        item {
            TopLayout(
                onHistoryClick = onHistoryClick,
                onRedemptionsClick = onOrdersClick,
                content = {
                    AutoSizeText(text = balance)
                }
            )
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
            ItemsTitleLayout()
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
        }

        // The caller's lambda runs in LazyListScope after the header item. It must add its own
        // items and any spacing between them. An empty lambda leaves only the header.
        items()
    }
}

/**
 * The preview passes an empty items lambda, so it renders only the header with a fixed balance
 * string.
 */
@Preview(showBackground = true)
@Composable
private fun YardsStoreListPreview() {
    YardsStoreListLayout(
        contentPadding = PaddingValues(
            start = MaterialTheme.sharedSpacing.medium,
            end = MaterialTheme.sharedSpacing.medium,
            top = MaterialTheme.sharedSpacing.extraLarge,
            bottom = MaterialTheme.sharedSpacing.extraLarge
        ),
        balance = "1200",
        giveawaysCount = 2,
        showHistory = true,
        onHistoryClick = { },
        onOrdersClick = { },
        onViewGiveawaysClick = { },
        items = { }
    )
}

/**
 * Layout principal para cuando la app está cargando los items de la tienda
 * */
@Composable
fun YardsStoreLoadingLayout(
    contentPadding: PaddingValues,
    onHistoryClick: () -> Unit,
    onOrdersClick: () -> Unit,
) {
    // The loading screen shows a fixed number of elements, so it uses a plain Column and applies
    // contentPadding as a padding modifier. It does not scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
    ) {
        TopLayout(
            onHistoryClick = onHistoryClick,
            onRedemptionsClick = onOrdersClick,
            content = {
                Box(
                    modifier = Modifier
                        .width(120.dp)
                        .height(40.dp)
                        .shimmer()
                )
            }
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

        // Placeholder for the items title
        Box(
            modifier = Modifier
                .width(142.dp)
                .height(20.dp)
                .shimmer()
        )
        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))

        // The range 0..1 is inclusive, so the loop emits two placeholder cards, each followed by a
        // medium spacer.
        for (i in 0..1) {
            StoreItemLoadingLayout()
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
        }
    }
}

/**
 * Renders the loading skeleton with the same padding as the list preview, so the two states can be
 * compared side by side.
 */
@Preview(showBackground = true)
@Composable
private fun YardsStoreLoadingPreview() {
    YardsStoreLoadingLayout(
        contentPadding = PaddingValues(
            start = MaterialTheme.sharedSpacing.medium,
            end = MaterialTheme.sharedSpacing.medium,
            top = MaterialTheme.sharedSpacing.extraLarge,
            bottom = MaterialTheme.sharedSpacing.extraLarge
        ),
        onHistoryClick = { },
        onOrdersClick = { },
    )
}
