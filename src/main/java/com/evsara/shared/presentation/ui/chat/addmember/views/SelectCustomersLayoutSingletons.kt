/*
 * Provides two ready-made lazy list item lambdas. Each renders a localized heading through
 * SelectChatUserTitleItemLayout.
 */
package com.evsara.shared.presentation.ui.chat.addmember.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R

// Section header items of the customer selection list.
internal object SelectCustomersLayoutSingletons {
  /**
   * Each heading is a single lambda held by the object, so every list that passes it as item
   * content reuses it.
   */
  val golfCourseTitleItem: @Composable LazyItemScope.() -> Unit = {
    SelectChatUserTitleItemLayout(
        title = stringResource(R.string.Chat_NewMessage_GolfCourseTitle)
    )
  }

  /**
   * Same layout as the golf course heading, but with the buddies title string.
   */
  val buddiesTitleItem: @Composable LazyItemScope.() -> Unit = {
    SelectChatUserTitleItemLayout(
        title = stringResource(R.string.Chat_NewMessage_BuddiesTitle)
    )
  }
}
