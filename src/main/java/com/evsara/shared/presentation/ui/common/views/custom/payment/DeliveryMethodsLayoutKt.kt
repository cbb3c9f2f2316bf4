/*
 * Renders a titled section that lists delivery options as tappable rows. Each row has a checkbox,
 * a title, an optional subtitle, an optional action button and a price on the right. The caller
 * owns the selection: it passes the list and selectedIndex, and a row shows as checked only when
 * its position equals that index. Tapping a row passes that row's item to onClick, and the caller
 * must update selectedIndex for the check to move. Action button taps go separately to
 * onActionClick.
 */
package com.evsara.shared.presentation.ui.common.views.custom.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout.model2.DeliveryMethodViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.checkbox.CheckboxLayout
import com.evsara.shared.presentation.ui.common.views.custom.DetailsSectionLayout
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Selection is matched by list position, not by item identity. A selectedIndex that is negative or
 * past the last position leaves every row unchecked. An empty list still shows the section title
 * above an empty column. When onActionClick is null, the action buttons still appear but do
 * nothing when tapped.
 */
@Composable
fun DeliveryMethodsLayout(
    modifier: Modifier = Modifier,
    deliveryMethods: List<DeliveryMethodViewData>,
    selectedIndex: Int,
    onClick: (DeliveryMethodViewData) -> Unit,
    onActionClick: ((DeliveryMethodViewData) -> Unit)? = null
) {
    DetailsSectionLayout(
        modifier = modifier,
        title = stringResource(id = R.string.YardsStore_RedeemItem_DeliveryMethodTitle),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.spacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Rows are drawn in list order, and each row's position is compared with
                // selectedIndex when the checkbox state is set below.
                deliveryMethods.forEachIndexed { index, method ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minWidth = 74.dp)
                            .background(
                                MaterialTheme.appColors.background,
                                RoundedCornerShape(MaterialTheme.appShapes.radius)
                            )
                            .padding(MaterialTheme.sharedSpacing.spacing)
                            .noRippleClickable {
                                // The whole row reports the tap without a ripple and passes the
                                // item itself rather than its index. The caller has to map the
                                // item back to a position if it tracks selection by index.
                                onClick(method)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // For example, with three methods and selectedIndex 1, only the second row
                        // is checked. Passing a new index on recomposition is the only way this
                        // check changes.
                        CheckboxLayout(checked = index == selectedIndex)
                        Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.spacing))
                        // weight(1f) gives this column all the width left after the checkbox, the
                        // two spacers and the price. Long titles and subtitles therefore wrap
                        // within their line limits instead of pushing the price out of the row.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            AutoSizeText(
                                text = method.title,
                                color = MaterialTheme.appColors.textColor,
                                maxLines = 2,
                                style = MaterialTheme.sharedTypography.titleStyle
                            )
                            // The spacer sits inside let, so a null subtitle leaves no 4.dp gap
                            // under the title.
                            method.subtitle?.let {
                                Spacer(modifier = Modifier.height(4.dp))
                                AutoSizeText(
                                    text = it,
                                    color = MaterialTheme.appColors.textColor,
                                    maxLines = 3,
                                    style = MaterialTheme.sharedTypography.subtitleStyle
                                )
                            }
                            // The action button receives the same item as the row tap. With
                            // onActionClick null, the safe call makes the tap a no-op.
                            method.button?.let {
                                Spacer(modifier = Modifier.height(4.dp))
                                SecondaryButton(
                                    onClick = {
                                        onActionClick?.invoke(method)
                                    },
                                    text = it,
                                    fontSize = 13.sp
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.spacing))
                        // The price has no maxLines, so it takes its own width first, and the
                        // weighted column shrinks to fit around it.
                        AutoSizeText(
                            text = method.price,
                            color = MaterialTheme.appColors.textColor,
                            style = MaterialTheme.sharedTypography.priceStyle
                        )
                    }
                }
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun DeliveryMethodsPreview() {
    // The preview selects the first row and passes a no-op onClick, so tapping does not move the
    // check. It omits onActionClick, so the action buttons do nothing.
    DeliveryMethodsLayout(
        deliveryMethods = listOf(
            DeliveryMethodViewData(0, "Delivery Address", "$1.00", null, "Add New Address"),
            DeliveryMethodViewData(
                1,
                "Delivery Address",
                "$1.00",
                "John Doe, Street 1, Johncity, United States, CA 12345679",
                "Edit Address"
            ),
            DeliveryMethodViewData(
                2,
                "Pick-up at Maple Grove Club",
                "FREE",
                null,
                null
            ),
        ),
        selectedIndex = 0,
        onClick = {}
    )
}
