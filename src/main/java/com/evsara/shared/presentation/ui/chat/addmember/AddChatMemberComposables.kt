/*
 * Holds shared composable lambdas for the add chat member list: two section headers whose text
 * comes from string resources, and two slots that draw nothing.
 */
package com.evsara.shared.presentation.ui.chat.addmember

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.chat.addmember.views.SelectChatUserTitleItemLayout

internal object AddChatMemberComposables {

    /**
     * The receiver is LazyItemScope, so each header lambda fits a lazy list item slot directly. It
     * reads the string resource each time it composes.
     */
    val golfCourseTitleItem: @Composable LazyItemScope.() -> Unit = {
        SelectChatUserTitleItemLayout(stringResource(R.string.Chat_NewMessage_GolfCourseTitle))
    }

    val buddiesTitleItem: @Composable LazyItemScope.() -> Unit = {
        SelectChatUserTitleItemLayout(stringResource(R.string.Chat_NewMessage_BuddiesTitle))
    }

    /**
     * This slot and the placeholder slot draw nothing. A caller can pass them where a layout
     * requires content but none should appear.
     */
    val searchLayoutContent: @Composable ColumnScope.() -> Unit = {}

    val placeholderContent: @Composable () -> Unit = {}

}
