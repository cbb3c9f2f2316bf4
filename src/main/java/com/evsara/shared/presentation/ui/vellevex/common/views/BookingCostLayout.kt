/*
 * Composes the booking cost summary as one column: a separator, the green-fee line with an
 * optional per-group breakdown, the other fees, and then the totals. Each list is drawn by the
 * private CostLayout, which puts spacing only between rows. A preview renders sample data.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking2.BookingCostViewData
import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.custom.TitleValueEntryLayout
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun BookingCostLayout(data: BookingCostViewData) {
  Column {
    HorizontalSeparatorLine()

    TitleValueEntryLayout(
      modifier = Modifier.padding(
        start = 12.dp,
        top = MaterialTheme.getSharedSpacing().regular,
        end = 12.dp
      ),
      title = data.greenFeesEntry.heading,
      value = data.greenFeesEntry.content
    )

    // Remembered against the list, so the emptiness check reruns only when the breakdown list
    // changes; an empty list shows no breakdown lines.
    val showGreenFeeBreakDown = remember(data.greenFeesByPlayerGroup) {
      data.greenFeesByPlayerGroup.isNotEmpty()
    }
    if (showGreenFeeBreakDown) {
      // Each breakdown string, such as "2 Players: Public x $85.00", is indented further than the
      // green-fee line (20dp against 12dp) and drawn in smaller secondary text of at most two
      // lines.
      data.greenFeesByPlayerGroup.forEach { heading ->
        AutoSizeText(
          modifier = Modifier.padding(
            start = 20.dp,
            top = 4.dp,
            end = 20.dp
          ),
          text = heading,
          color = MaterialTheme.getAppColors().textSecondary,
          fontSize = 12.sp,
          maxLines = 2,
          style = MaterialTheme.getSharedTypography().bodySmall
        )
      }
    }

    // With no fees, a regular-height spacer keeps a gap before the totals in place of the padded
    // fee list.
    if (data.feeEntries.isEmpty()) {
      Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().regular))
    } else {
      CostLayout(
        modifier = Modifier.padding(
          horizontal = MaterialTheme.getSharedSpacing().regular,
          vertical = MaterialTheme.getSharedSpacing().regular,
        ),
        items = data.feeEntries,
      )
    }

    val showTotalAmounts = remember(data.totalEntries) {
      data.totalEntries.isNotEmpty()
    }
    // The separator above the totals appears only when there are totals. The CostLayout below
    // still runs with an empty list, which leaves just its padding.
    if (showTotalAmounts) {
      HorizontalSeparatorLine()
    }

    CostLayout(
      modifier = Modifier.padding(
        horizontal = MaterialTheme.getSharedSpacing().regular,
        vertical = MaterialTheme.getSharedSpacing().regular,
      ),
      items = data.totalEntries
    )
  }
}

@Composable
@Preview(showBackground = true)
private fun BookingCostPreview() {
  BookingCostLayout(
    data = BookingCostViewData(
      greenFeesEntry = TitleValueEntry("Green Fees", "$135.00"),
      greenFeesByPlayerGroup = listOf(
        "2 Players: Public x $85.00",
      ),
      feeEntries = listOf(
        TitleValueEntry("Taxes and/or Fees", "$27.20"),
      ),
      totalEntries = listOf(
        TitleValueEntry("Deposit (Due Now)", "$45.00"),
        TitleValueEntry("Due At Course", "$90.00"),
      ),
      total = "$135",
    )
  )
}

@Composable
private fun CostLayout(
  modifier: Modifier = Modifier,
  items: List<TitleValueEntry>,
) {
  Column(modifier = modifier) {
    items.forEachIndexed { index, entry ->
      TitleValueEntryLayout(
        title = entry.heading,
        value = entry.content
      )
      // Spacers go only between rows; with three entries, indices 0 and 1 get one after them and
      // index 2 does not.
      if (index < items.size - 1) {
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().regular))
      }
    }
  }
}
