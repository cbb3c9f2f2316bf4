/*
 * Draws a centered rounded pill that shows a date separator's date as a short relative phrase
 * measured against the current time. The pill's background comes from the app's own color set,
 * while the text color and typography come from the chat theme.
 */
package com.evsara.shared.presentation.ui.chat.messages.views

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import androidx.compose.material3.MaterialTheme
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState

@Composable
fun MessageDateSeparatorContent(dateSeparator: DateSeparatorItemState) {
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    // getAppColors is an extension on the Material 3 theme object, so the pill color follows the
    // app theme rather than ChatTheme.
    val appColors = MaterialTheme.getAppColors()
    Surface(
      modifier = Modifier.padding(vertical = 8.dp),
      shape = RoundedCornerShape(16.dp),
      color = appColors.dateSeparatorBackground
    ) {
      // The current time is read at composition, so the phrase changes only when this recomposes.
      // The day resolution keeps the result from being split into hours or minutes.
      val formattedDate =
        DateUtils.getRelativeTimeSpanString(
          dateSeparator.date.time,
          System.currentTimeMillis(),
          DateUtils.DAY_IN_MILLIS,
          DateUtils.FORMAT_ABBREV_RELATIVE,
        )

      Text(
        text = formattedDate.toString(),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        color = ChatTheme.colors.barsBackground,
        style = ChatTheme.typography.body
      )
    }
  }
}
