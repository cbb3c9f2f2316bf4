/*
 * Lays out the group-naming step as a bottom sheet. It has a title bar with a back arrow, a body
 * with the name field, a members heading and the member list, and a create button in the bottom
 * bar. It keeps no state of its own: the name and the button's enabled flag come from the caller,
 * and each edit goes out through onNameChange. How each member row looks is left to memberItem.
 */
package com.evsara.shared.presentation.ui.chat.newchannel.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.screens.BottomSheetNavigationScreen
import com.evsara.shared.presentation.ui.common.views.textfields.OutlinedTextField
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * The naming step of a new group: the name field, the members drawn by [memberItem] and the
 * create button, which is on only when [isButtonOn]; back returns to the member picking.
 */
@Composable
internal fun CreateGroupLayout(
    title: String,
    name: String,
    isButtonOn: Boolean,
    members: List<CustomerViewData>,
    onNameChange: (String) -> Unit,
    onCreate: () -> Unit,
    onBack: () -> Unit,
    memberItem: @Composable (index: Int, item: CustomerViewData) -> Unit,
) {
    // fillMaxHeight(0.95f) makes the sheet 95 percent of the height it is given.
    BottomSheetNavigationScreen(
        title = {
            AutoSizeText(
                text = title,
                color = MaterialTheme.getAppColors().titleText,
                style = MaterialTheme.getSharedTypography().title,
            )
        },
        modifier = Modifier.fillMaxHeight(0.95f),
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = {
            SecondaryButton(
                onClick = onCreate,
                text = stringResource(R.string.Chat_NewMessage_CreateBtn),
                enabled = isButtonOn,
            )
        },
    ) {
        // The body column fills the sheet's content area under the title bar.
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
            // The field's value and its change callback are wired straight to the caller's name
            // and onNameChange, so this layout never edits the name itself.
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                value = name,
                label = stringResource(R.string.Chat_NewMessage_GroupNameLabel),
                onValueChange = onNameChange,
            )
            // A large gap separates the name field from the members heading, while a medium gap
            // sits above the field.
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
            AutoSizeText(
                text = stringResource(R.string.Chat_NewMessage_MembersTitle),
                modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                color = MaterialTheme.getAppColors().textPrimary,
                style = MaterialTheme.getSharedTypography().titleSmall,
            )
            // The members scroll in their own lazy list under the fixed field and heading.
            LazyColumn {
                // Rows are built by index, and memberItem gets both the index and the member, so
                // the caller can work out each row's position. For example, showDivider = index <
                // members.size - 1 with three members puts dividers under rows 0 and 1 only.
                items(members.size) { index -> memberItem(index, members[index]) }
            }
        }
    }
}
