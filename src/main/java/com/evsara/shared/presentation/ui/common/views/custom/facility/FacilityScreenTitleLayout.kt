/*
 * Builds screen titles that stack a title over an optional facility name row inside a padded box,
 * with optional overlay content drawn in the same box. The string overload wraps its text in a
 * styled auto-sizing composable and hands off to the slot overload, which does the layout. The
 * toolbar variant places the slot overload inside a top app bar and limits the title to one line.
 */
package com.evsara.shared.presentation.ui.common.views.custom.facility

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.screens.DefaultTopAppBar
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun FacilityScreenTitleLayout(modifier: Modifier = Modifier, title: String, viewData: FacilityNameViewData?, content: @Composable (BoxScope.() -> Unit)? = null) {
  // Delegates to the slot overload below, passing the string as styled auto-sized text with no
  // line limit.
  FacilityScreenTitleLayout(modifier, {
    AutoSizeText(
        text = title,
        textStyle = MaterialTheme.getSharedTypography().screenTitle,
        color = MaterialTheme.getAppColors().screenTitleText
      )
  }, viewData, content)
}

@Composable
fun FacilityScreenTitleLayout(modifier: Modifier = Modifier, title: @Composable () -> Unit, viewData: FacilityNameViewData?, content: @Composable (BoxScope.() -> Unit)? = null) {
  Box(
    modifier = modifier.padding(vertical = MaterialTheme.getSharedSpacing().screenTitleVerticalPadding)
  ) {
    // Centred in the box so any overlay content can align itself independently around it.
    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().screenTitleHorizontalPadding)
        .align(Alignment.Center)
    ) {
      title()
      // The facility name row is shown under the title only when data is present
      viewData?.apply {
        // Leaves a small gap between the title and the facility row.
        Spacer(modifier = Modifier.height(4.dp))
        FacilityNameLayout(
          data = this@apply
        )
      }
    }
    // Runs after the column, so the overlay draws on top and gets the box scope for its own
    // alignment.
    content?.invoke(this)
  }
}

@Composable
fun FacilityScreenToolbarTitleLayout(title: String, viewData: FacilityNameViewData?, content: @Composable (BoxScope.() -> Unit)? = null) {
  // Unlike the plain string overload, this caps the title at one line so it fits the bar.
  DefaultTopAppBar(
    modifier = Modifier,
    title = {
      FacilityScreenTitleLayout(title = {
        AutoSizeText(
          text = title,
          textStyle = MaterialTheme.getSharedTypography().screenTitle,
          color = MaterialTheme.getAppColors().screenTitleText,
          maxLines = 1
        )
      }, viewData = viewData, content = content)
    },
    containerColor = MaterialTheme.getAppColors().toolbarBackground,
  )
}
