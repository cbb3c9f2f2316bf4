/*
 * Builds the Compose views for choosing a payee: a header with a title, a caller-supplied
 * description and two search buttons, and a scrolling list of payee rows. WhoToPayPayeesLayout
 * draws one PayeeItemLayout row for each entry in the view data's payee list, and each row passes
 * its own item back through the shared onPayeeClick callback. When a non-blank search query yields
 * no payees, a centred no-results message appears under the list. The two private previews feed
 * fixed sample data and no-op callbacks into the public layouts.
 */
package com.evsara.shared.presentation.ui.brasavio.whotopay.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.payto.WhoToPayViewData
import app.payto.WhoToPayViewData.PayeeItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor8
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.customer.common.views.CustomerItemLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

// ========================================================================================================================


// PayeeItemLayout

@Composable
private fun PayeeItemLayout(
    modifier : Modifier = Modifier,
    payeeItem : PayeeItemViewData,
    onPayeeClick : (PayeeItemViewData) -> Unit
)
{
    // The customer part of the row is drawn by CustomerItemLayout; the trailing lambda supplies
    // the extra content shown with it, which here is an optional badge followed by an arrow.
    CustomerItemLayout(
        modifier = modifier,
        item = payeeItem.customer,
        // The click callback is only recreated when the payee changes
        onClick = remember(payeeItem) { { onPayeeClick(payeeItem) } }
    ) {

        // The badge and arrow are centred vertically on a shared line so that a 22dp badge and the
        // smaller arrow icon line up.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Only payees flagged with hasBuddyBadge get the outlined label, so rows without it
            // show just the arrow.
            if (payeeItem.hasBuddyBadge)
            {

                // Box of buddy badge

                val badgeShape = RoundedCornerShape(6.dp)

                // The fixed 22dp height and the 1dp border both use the same 6dp rounded shape as
                // the outline, which keeps the badge a uniform pill whatever the label length.
                // AutoSizeText inside it fits the localized label to this box.
                Box(
                    modifier = Modifier
                        .height(22.dp)
                        .border(1.dp, ThemeColor8, badgeShape)
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.Center
                ) {

                    // The label colour matches the border colour, ThemeColor8, so the badge reads
                    // as one outlined element.
                    AutoSizeText(stringResource(R.string.WhoToPay_YourBuddyLabel), color = ThemeColor8, style = MaterialTheme.getSharedTypography().bodySmall)

                }

                // This spacer sits inside the badge branch, so the gap before the arrow exists
                // only when a badge is drawn.
                Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))
            }

            // The arrow is decorative and has a null content description, so accessibility
            // services skip it. Its tint comes from the app colour scheme rather than from the
            // drawable.
            Image(painter = painterResource(R.drawable.ic_right_arrow_small), contentDescription = null, colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().themeColor24))
        }
    }
}

// ========================================================================================================================
// ========================================================================================================================

// WhoToPayPayeesLayout

@Composable
fun WhoToPayPayeesLayout(
    data: WhoToPayViewData,
    onPayeeClick: (PayeeItemViewData) -> Unit
)
{
    // The list comes first and the optional no-results message is placed under it, both aligned to
    // the top start.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Top padding uses medium spacing and bottom padding uses small spacing. Because
        // contentPadding is applied inside the scrolling area, this space scrolls together with
        // the rows instead of staying fixed.
        val topPadding = MaterialTheme.getSharedSpacing().medium
        val bottomPadding = MaterialTheme.getSharedSpacing().small

        // Start and end use the same small spacing, so the rows are inset evenly on both sides.
        LazyColumn(contentPadding = PaddingValues(start = MaterialTheme.getSharedSpacing().small, top = topPadding, end = MaterialTheme.getSharedSpacing().small, bottom = bottomPadding))
        {

            // Every payee is rendered with the same onPayeeClick, and each row reports which payee
            // was tapped by passing its own item.
            items(items = data.payees) { payee ->
                PayeeItemLayout(payeeItem = payee, onPayeeClick = onPayeeClick)
            }
        }

        // Pulling out the payee list gives the remember block a plain key to watch alongside the
        // query.
        val payees = data.payees
        // The result is recalculated only when the payee list or the query changes. For example,
        // no payees with query "ab" gives true, while no payees with query "   " gives false
        // because isNotBlank rejects whitespace.
        val isEmptyResult = remember(payees, data.searchQuery) {
            payees.isEmpty() && data.searchQuery.isNotBlank()
        }

        // An empty list with a blank query shows nothing here, so the no-results text appears only
        // after an actual search.
        if (isEmptyResult) {

            // The message fills the width and its text is centred, with horizontal and vertical
            // spacing from the theme instead of the list's spacing.
            Text(
                text = stringResource(R.string.General_SearchNoResults),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.getSharedSpacing().horizontal,
                        top = MaterialTheme.getSharedSpacing().vertical,
                        end = MaterialTheme.getSharedSpacing().horizontal
                    ),
                color = MaterialTheme.getAppColors().themeColor21,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().bodyLarge
            )
        }
    }
}

// ========================================================================================================================
// ========================================================================================================================

// WhoToPayPayeesTitleLayout
@Composable
fun WhoToPayPayeesTitleLayout(
    description : String,
    onSearchByNameClick : () -> Unit,
    onSearchByEmailClick : () -> Unit
)
{
    // The header content is stacked top to bottom: the title, the description, then the search
    // buttons.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {

        // App title
        AutoSizeText(text = stringResource(R.string.WhoToPay_SendToSomeoneTitle), color = MaterialTheme.getAppColors().themeColor21, style = MaterialTheme.getSharedTypography().titleMedium)

        // A medium gap separates the title from the description, and a small gap follows the
        // description.
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

        // Text of description
        Text(text = description, color = MaterialTheme.getAppColors().themeColor24, style = MaterialTheme.getSharedTypography().bodySmall)

        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))

        // Two buttons side by side
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Each button has weight 1f, so the two split the width left after the spacer equally.
            // For example, a 300dp row with a 16dp spacer gives each button 142dp.
            TextButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.WhoToPay_SearchByNameBtn),
                colors = MaterialTheme.getButtonColors().outlined,
                shape = MaterialTheme.getAppShapes().button,
                onClick = onSearchByNameClick
            )

            // Only this fixed-width spacer separates the buttons; it is not weighted, so it keeps
            // its width however narrow the row gets.
            Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))

            TextButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.WhoToPay_SearchByEmailBtn),
                colors = MaterialTheme.getButtonColors().outlined,
                shape = MaterialTheme.getAppShapes().button,
                onClick = onSearchByEmailClick
            )
        }
    }
}

// ========================================================================================================================
// ========================================================================================================================

// WhoToPayBuddiesLayoutPreview

@Preview(showBackground = true)
@Composable
private fun WhoToPayBuddiesLayoutPreview()
{
    // The sample list holds five payees, and only the first and last set the badge flag, so the
    // preview shows rows both with and without the buddy label.
    val whoToPayViewData = WhoToPayViewData(
        "",
        "Send BrasaVio to someone and receive 2% Bonus",
        listOf(
            PayeeItemViewData(CustomerViewData(0, "John Doe", "johndoe", ""), true),
            PayeeItemViewData(CustomerViewData(1, "Mark Zuckerberg", "georged", ""), false),
            PayeeItemViewData(CustomerViewData(2, "Steve Jobs", "markz", ""), false),
            PayeeItemViewData(CustomerViewData(3, "George Bush", "georgebush", ""), false),
            PayeeItemViewData(CustomerViewData(4, "Barack Obama", "", ""), true)
        )
    )

    // A no-op click lambda is passed because the preview only renders the layout.
    WhoToPayPayeesLayout(whoToPayViewData, {})
}

// ========================================================================================================================
// ========================================================================================================================

// WhoToPayBuddiesTitleLayoutPreview

@Preview(showBackground = true)
@Composable
private fun WhoToPayBuddiesTitleLayoutPreview()
{
    val description = "Send BrasaVio to your buddies and receive 2% Bonus"

    // Both search callbacks are no-ops; the preview checks only the title, description and button
    // layout.
    WhoToPayPayeesTitleLayout(description, {}, {})
}

// ========================================================================================================================
// ========================================================================================================================
