/*
 * Renders the giveaway entries checkout screen from a CheckoutState. Data shows the product header
 * and one selectable card per purchasable item, with a bottom bar holding an optional terms button
 * and the pay button. Loading shows shimmer placeholders instead, and any other state leaves the
 * content empty. The screen holds no selection state of its own: each card is marked selected by
 * comparing its id with the state's selectedId, and taps are only reported upward through the
 * callbacks, so the caller must supply a new state for the highlight to move.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.checkout.state.CheckoutState
import app.checkout.state.PurchasableItem

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.buttonStyles
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.theme.Accent
import com.evsara.shared.presentation.ui.common.theme.SelectedBackground
import com.evsara.shared.presentation.ui.common.theme.SurfaceLight
import com.evsara.shared.presentation.ui.common.utils.throttledClickable
import com.evsara.shared.presentation.ui.common.views.buttons.PrimaryButton
import com.evsara.shared.presentation.ui.common.views.checkbox.checkBox
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AppText
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayProductLayout
import com.evsara.shared.presentation.ui.giveaway.common.views.TermsButton

/**
 * Stateless entry point. Every user action is forwarded through a callback and nothing is
 * remembered here. isLoading only feeds the pay button; the content area is switched by the type
 * of viewState alone.
 */
@Composable
fun GiveawayEntriesScreen(
    viewState: CheckoutState,
    isLoading: Boolean,
    onEntrySelect: (Int) -> Unit,
    onTermsClick: () -> Unit,
    onPayClick: () -> Unit,
    onViewProductDetailsClick: (PurchasableItem.Product) -> Unit,
) {
    // The toolbar screen supplies innerPadding for the content lambda. It is added to the
    // content's own top and bottom spacing so the first and last cards are not hidden under the
    // toolbar or the bottom bar.
    ScrollableToolbarScreen(
        title = stringResource(id = R.string.GiveawayEntries_Title),
        bottomBar = {
            Column(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.appColors.background
                    )
                    .padding(
                        PaddingValues(
                            start = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.extraLarge,
                        )
                    )
                    .align(Alignment.BottomCenter),
            ) {
                // In any state other than Data, the bottom bar Column is still laid out with its
                // background and padding but has no children, so neither the terms button nor the
                // pay button appears.
                if (viewState is CheckoutState.Data) {
                    // The terms button and the spacer after it sit behind the same check, so
                    // hiding the terms button leaves no stray gap above the pay button.
                    if (viewState.isPDPAvailable) {
                        TermsButton(
                            onClick = onTermsClick
                        )
                        Spacer(
                            modifier = Modifier
                                .height(
                                    MaterialTheme.spacing.medium
                                )
                        )
                    }
                    // The button's text and text properties come straight from the state.
                    // isLoading is passed on as includePaymentOptions, so what the button does
                    // with it depends on PrimaryButton.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onPayClick,
                        text = viewState.payButtonText,
                        colors = MaterialTheme.buttonColors.primary,
                        mainTextProperties = viewState.payButtonProperties,
                        includePaymentOptions = isLoading,
                        styles = MaterialTheme.buttonStyles.primary,
                    )
                }
            }
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = innerPadding.calculateTopPadding() + MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        bottom = innerPadding.calculateBottomPadding() + MaterialTheme.spacing.extraLarge,
                    ),
            ) {
                // Data is matched by type, because its fields are read. Loading has no is check,
                // so it is matched by equality with that single value. Any other state falls to
                // the empty else branch and the scroll column stays blank.
                when (viewState) {
                    is CheckoutState.Data -> {
                        // The product header is drawn once, above the list, from the product name
                        // and image held in the state.
                        GiveawayProductLayout(
                            name = viewState.productName,
                            image = viewState.productImage
                        )

                        Spacer(
                            modifier = Modifier.height(
                                MaterialTheme.spacing.large
                            )
                        )

                        // Cards keep the order of viewState.entries. An empty list leaves only the
                        // header and its spacer. Each card's isSelected is its id compared with
                        // selectedId. If no id matches, no card is highlighted, and if two items
                        // share that id, both are highlighted.
                        viewState.entries.forEach { entry ->
                            when (entry) {
                                is PurchasableItem.Entry -> {
                                    EntryLayout(
                                        entry = entry,
                                        isSelected = entry.id == viewState.selectedId,
                                        onEntrySelect = onEntrySelect
                                    )
                                }

                                is PurchasableItem.Product -> {
                                    // Product items get the extra view-details callback. Entry
                                    // items do not, because only the product card has a details
                                    // link.
                                    ProductLayout(
                                        product = entry,
                                        isSelected = entry.id == viewState.selectedId,
                                        onEntrySelect = onEntrySelect,
                                        onViewDetailsClick = onViewProductDetailsClick
                                    )
                                }

                                else -> {}
                            }

                            // This spacer is outside the inner when, so it is added after every
                            // item, including one of a subtype that falls to the empty else. Such
                            // an item leaves a small gap but no card.
                            Spacer(
                                modifier = Modifier
                                    .height(
                                        MaterialTheme.spacing.small
                                    )
                            )
                        }
                    }

                    // Loading shows placeholders in the scroll area only. The bottom bar shows
                    // nothing in this state, which is why LoadingLayout draws its own pay-button
                    // placeholder.
                    CheckoutState.Loading -> {
                        LoadingLayout()
                    }

                    else -> {}
                }
            }
        }
    )
}

/**
 * Declared on ColumnScope so the Spacer below can use weight, which exists only inside a Column's
 * scope. It is called from inside the content Column, which supplies that receiver.
 */
@Composable
private fun ColumnScope.LoadingLayout() {
    // The first bar stands in for the product header above the list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .shimmer(
                cornerRadius = MaterialTheme.appShapes.cornerRadius
            ),
    )

    Spacer(
        modifier = Modifier.height(
            MaterialTheme.spacing.large
        )
    )

    // The three bars are 66dp tall, the same height as the minimum set on each card row, so the
    // skeleton roughly matches the list that replaces it.
    repeat(3) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(66.dp)
                .shimmer(
                    cornerRadius = MaterialTheme.appShapes.cornerRadius
                ),
        )

        Spacer(
            modifier = Modifier.height(
                MaterialTheme.spacing.medium
            )
        )
    }

    // The weighted spacer takes whatever height the Column has left after the fixed placeholders,
    // and it sits between the list bars and the pay-button bar.
    Spacer(
        modifier = Modifier
            .weight(1f)
    )

    // Placeholder for the pay button
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                MaterialTheme.buttonStyles.primary.height
            )
            .shimmer(
                cornerRadius = MaterialTheme.buttonStyles.primary.cornerRadius
            ),
    )
}

/**
 * Draws one card for a plain entry. The outer Box paints the card and holds the optional sold-out
 * badge. The inner Row holds the content and is the only tap target.
 */
@Composable
private fun EntryLayout(
    entry: PurchasableItem.Entry,
    isSelected: Boolean,
    onEntrySelect: (Int) -> Unit,
) {
    // The background is on the outer Box, not the Row. So the 0.5 alpha below fades only the
    // content, and a disabled card keeps a fully opaque card colour.
    Box(
        modifier = Modifier
            .then(
                if (isSelected) {
                    // A selected card uses the fixed SelectedBackground colour. An unselected card
                    // uses the theme's card colour. Both use the same corner radius, so the shape
                    // does not change when selection flips.
                    Modifier.background(
                        color = SelectedBackground,
                        shape = RoundedCornerShape(
                            MaterialTheme.appShapes.cornerRadius
                        )
                    )
                } else {
                    Modifier.background(
                        color = MaterialTheme.appColors.cardBackground,
                        shape = RoundedCornerShape(
                            MaterialTheme.appShapes.cornerRadius
                        )
                    )
                }
            ),
    ) {
        // heightIn sets only a minimum of 66dp, so a two-line title or an image can make the card
        // taller. Padding comes before alpha and the clickable in the chain, so those two apply
        // only to the area inside the padding, and a tap on the padded edge does not select.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = 66.dp
                )
                .padding(
                    MaterialTheme.spacing.medium
                )
                .then(
                    if (entry.isDisabled) {
                        // A disabled entry gets no clickable at all, so it can never call
                        // onEntrySelect. It is only dimmed, and the checkbox still shows
                        // isSelected.
                        Modifier.alpha(0.5f)
                    } else {
                        // Taps report only the entry id. The highlight moves only when the caller
                        // sends back a state whose selectedId matches that id.
                        Modifier.throttledClickable(
                            onClick = {
                                onEntrySelect(entry.id)
                            }
                        )
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weights 1.5 and 1 split the width left after the fixed spacer in a 3:2 ratio.
            // For example, 250dp left over gives 150dp to the checkbox-and-title side and 100dp to
            // the price column.
            Row(
                modifier = Modifier
                    .weight(1.5f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                checkBox(isSelected)

                Spacer(
                    modifier = Modifier
                        .width(
                            MaterialTheme.spacing.medium
                        )
                )

                Column {
                    // The image and the spacer under it are both skipped when imageUrl is null, so
                    // the title then sits directly beside the checkbox with no gap.
                    entry.imageUrl?.let { entryImageUrl ->
                        NetworkImage(
                            modifier = Modifier
                                .size(
                                    72
                                        .dp,
                                ),
                            url = entryImageUrl,
                            shape = RoundedCornerShape(
                                9
                                    .dp
                            ),
                        )

                        Spacer(
                            modifier = Modifier
                                .height(
                                    MaterialTheme.spacing.small,
                                )
                        )
                    }

                    // The title is capped at two lines inside its 1.5-weight share. Longer titles
                    // are cut off rather than widening the card.
                    AppText(
                        text = entry.title,
                        color = MaterialTheme.appColors.textPrimary,
                        fontSize = 17.sp,
                        lineHeight = 11.sp,
                        maxLines = 2,
                        style = MaterialTheme.appTypography.title,
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .width(
                        MaterialTheme.spacing.medium
                    )
            )

            // Price and rate are right-aligned in the narrower 1-weight column, so they line up
            // along the card's end edge.
            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.End,
            ) {
                AppText(
                    text = entry.price,
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 13.sp,
                    style = MaterialTheme.appTypography.body,
                )

                // The 4dp spacer is inside the let, so it appears only together with the giveaway
                // rate. A null rate leaves the price alone at the top of the column.
                entry.giveawayRate?.let { giveawayRate ->
                    Spacer(
                        modifier = Modifier
                            .height(
                                4.dp,
                            )
                    )

                    AppText(
                        text = giveawayRate,
                        color = Accent,
                        fontSize = 11.sp,
                        lineHeight = 9.sp,
                        textAlign = TextAlign.End,
                        maxLines = 2,
                        style = MaterialTheme.appTypography.body,
                    )
                }
            }
        }

        // isSoldOut is checked on its own and does not disable the card. A sold-out entry that is
        // not also marked isDisabled stays tappable and fully opaque.
        if (entry.isSoldOut) {
            // The badge is a later child of the Box aligned TopEnd, so it is drawn over the Row's
            // top-right corner. The first padding insets it from the card edge, the background
            // fills only what follows, and the second padding spaces the label inside the pill.
            Box(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                    )
                    .background(
                        color = Accent,
                        shape = RoundedCornerShape(
                            MaterialTheme.appShapes.cornerRadius
                        )
                    )
                    .padding(
                        horizontal = 12.dp,
                        vertical = 4.dp,
                    )
                    .align(Alignment.TopEnd),
            ) {
                Text(
                    text = stringResource(id = R.string.GiveawayEntries_SoldOutLabel),
                    color = MaterialTheme.appColors.background,
                    fontSize = 11.sp,
                    style = MaterialTheme.appTypography.body,
                )
            }
        }
    }
}

/**
 * Draws one card for a product that bundles entries. Its selection, dimming and sold-out handling
 * match EntryLayout. It adds a details block with its own tap target and a line showing how many
 * entries are included.
 */
@Composable
private fun ProductLayout(
    product: PurchasableItem.Product,
    isSelected: Boolean,
    onEntrySelect: (Int) -> Unit,
    onViewDetailsClick: (PurchasableItem.Product) -> Unit,
) {
    // As in EntryLayout, the card colour is on the Box, so dimming the Row below leaves the
    // background fully opaque.
    Box(
        modifier = Modifier
            .then(
                if (isSelected) {
                    Modifier.background(
                        color = SelectedBackground,
                        shape = RoundedCornerShape(
                            MaterialTheme.appShapes.cornerRadius
                        )
                    )
                } else {
                    Modifier.background(
                        color = MaterialTheme.appColors.cardBackground,
                        shape = RoundedCornerShape(
                            MaterialTheme.appShapes.cornerRadius
                        )
                    )
                }
            ),
    ) {
        // The whole Row selects the product through onEntrySelect. The details block inside it
        // adds a second clickable for onViewDetailsClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    min = 66.dp
                )
                .padding(
                    MaterialTheme.spacing.medium
                )
                .then(
                    if (product.isDisabled) {
                        Modifier.alpha(0.5f)
                    } else {
                        Modifier.throttledClickable(
                            onClick = {
                                onEntrySelect(product.id)
                            }
                        )
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Unlike EntryLayout, the checkbox is a direct child of the outer Row. There is no
            // weighted wrapper, and the Column after the spacer takes the remaining width.
            checkBox(isSelected)

            Spacer(
                modifier = Modifier
                    .width(
                        MaterialTheme.spacing.medium
                    )
            )

            // The Column stacks the tinted details block above the row that shows the includes
            // label, the entry count and the price.
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = SurfaceLight,
                            shape = RoundedCornerShape(
                                MaterialTheme.appShapes.cornerRadius
                            )
                        )
                        .padding(
                            MaterialTheme.spacing.small
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The image is skipped when imageUrl is null, but the spacer after it is not,
                    // so the text then starts one small space in from the tinted block's edge.
                    product.imageUrl?.let { entryImageUrl ->
                        NetworkImage(
                            modifier = Modifier
                                .size(
                                    72
                                        .dp,
                                ),
                            url = entryImageUrl,
                            shape = RoundedCornerShape(
                                9
                                    .dp
                            ),
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .width(
                                MaterialTheme.spacing.small
                            )
                    )

                    // This clickable is nested inside the Row's selection clickable. The inner one
                    // consumes taps on the details text, so those taps open details and do not
                    // select the product. When the product is disabled, a plain Modifier is used
                    // and the details link does nothing.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                if (product.isDisabled) {
                                    Modifier
                                } else {
                                    Modifier.throttledClickable(
                                        onClick = {
                                            onViewDetailsClick(product)
                                        }
                                    )
                                }
                            ),
                    ) {
                        // The product name gets three lines here, compared with two for an entry
                        // title, before it is cut off.
                        AppText(
                            text = product.name,
                            color = MaterialTheme.appColors.textPrimary,
                            fontSize = 13.sp,
                            lineHeight = 11.sp,
                            maxLines = 3,
                            style = MaterialTheme.appTypography.body,
                        )

                        Spacer(
                            modifier = Modifier
                                .height(
                                    4
                                        .dp,
                                )
                        )

                        Text(
                            text = stringResource(id = R.string.GiveawayEntries_ViewDetailsLabel),
                            color = MaterialTheme.appColors.textLink,
                            fontSize = 13.sp,
                            style = MaterialTheme.appTypography.body,
                        )
                    }
                }

                Spacer(
                    modifier = Modifier
                        .height(
                            MaterialTheme.spacing.medium
                        )
                )

                // Both columns in this row weigh 1f, so the includes-and-count block and the price
                // block split the width equally.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // The includes label sits in a pill with CircleShape. For a short, wide
                        // box this gives fully rounded ends.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = SurfaceLight,
                                    shape = CircleShape
                                )
                                .padding(
                                    horizontal = MaterialTheme.spacing.small,
                                    vertical = 4
                                        .dp,
                                ),
                        ) {
                            Text(
                                text = stringResource(id = R.string.GiveawayEntries_IncludesLabel),
                                color = MaterialTheme.appColors.textPrimary,
                                fontSize = 11.sp,
                                style = MaterialTheme.appTypography.caption,
                            )
                        }

                        Spacer(
                            modifier = Modifier
                                .height(
                                    4
                                        .dp,
                                )
                        )

                        // entriesCount is passed as the format argument of the plural-free string
                        // resource, so its wording for any count comes entirely from that
                        // resource.
                        AppText(
                            text = stringResource(
                                R.string.GiveawayEntries_EntriesCount,
                                product.entriesCount
                            ),
                            color = MaterialTheme.appColors.textPrimary,
                            fontSize = 17.sp,
                            lineHeight = 11.sp,
                            style = MaterialTheme.appTypography.title,
                        )
                    }

                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        AppText(
                            text = product.price,
                            color = MaterialTheme.appColors.textPrimary,
                            fontSize = 13.sp,
                            style = MaterialTheme.appTypography.body,
                        )

                        // As in EntryLayout, the spacer and rate appear only when giveawayRate is
                        // non-null. The rate text is end-aligned, but this column does not set
                        // horizontal alignment, so its box sits at the column's start.
                        product.giveawayRate?.let { giveawayRate ->
                            Spacer(
                                modifier = Modifier
                                    .height(
                                        4.dp,
                                    )
                            )

                            AppText(
                                text = giveawayRate,
                                color = Accent,
                                fontSize = 11.sp,
                                lineHeight = 9.sp,
                                textAlign = TextAlign.End,
                                maxLines = 2,
                                style = MaterialTheme.appTypography.body,
                            )
                        }
                    }
                }
            }
        }

        // The same sold-out overlay as in EntryLayout, but inset by the small spacing and 6dp
        // instead of the medium spacing on both sides. Being sold out again does not disable the
        // card.
        if (product.isSoldOut) {
            Box(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.spacing.small,
                        end = 6
                            .dp,
                    )
                    .background(
                        color = Accent,
                        shape = RoundedCornerShape(
                            MaterialTheme.appShapes.cornerRadius
                        )
                    )
                    .padding(
                        horizontal = 12
                            .dp,
                        vertical = 4
                            .dp,
                    )
                    .align(Alignment.TopEnd),
            ) {
                Text(
                    text = stringResource(id = R.string.GiveawayEntries_SoldOutLabel),
                    color = MaterialTheme.appColors.background,
                    fontSize = 11.sp,
                    style = MaterialTheme.appTypography.body,
                )
            }
        }
    }
}

/**
 * Preview that renders the screen once for each CheckoutState that GiveawayEntriesProvider
 * supplies, with isLoading false and callbacks that do nothing.
 */
@Preview
@Composable
private fun GiveawayEntriesPreview(
    @PreviewParameter(GiveawayEntriesProvider::class) state: CheckoutState,
) {
    // Because all callbacks are empty, tapping in the preview never changes selectedId. Each
    // preview shows only the selection already built into its state.
    GiveawayEntriesScreen(
        viewState = state,
        isLoading = false,
        onEntrySelect = {},
        onTermsClick = {},
        onPayClick = {},
        onViewProductDetailsClick = {}
    )
}
