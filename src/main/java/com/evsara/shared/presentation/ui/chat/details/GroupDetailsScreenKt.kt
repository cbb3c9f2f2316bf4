/*
 * Builds the group chat details screen by filling the title, mute, member and bottom slots of
 * DefaultChatDetailsScreen. The mute toggle and its callback pass straight through to that shared
 * screen. The members slot shows a header with the member count, then MembersList, which is given
 * an optional add-member row built here. The bottom slot holds a leave button only when showLeave
 * is true. All user actions leave through the callback parameters, and none of them changes state
 * here.
 */
package com.evsara.shared.presentation.ui.chat.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatMemberViewData
import chat2.MuteChannelViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.chat.newchannel.views.MembersList
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSemanticColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Returns the result of DefaultChatDetailsScreen directly as an expression body. The two Boolean
 * flags only decide which pieces are built, and the caller owns all data and event handling.
 */
@Composable
fun GroupDetailsScreen(
    members: List<ChatMemberViewData>,
    muteChannel: MuteChannelViewData?,
    showLeave: Boolean,
    showAddMember: Boolean,
    onAddMemberClick: () -> Unit,
    onMuteToggleChange: (Boolean) -> Unit,
    onLeaveClick: () -> Unit,
    onRemoveClick: (ChatMemberViewData) -> Unit,
) = DefaultChatDetailsScreen(
    title = stringResource(R.string.Chat_GroupDetails_Title),
    muteChannelViewData = muteChannel,
    onMuteToggleChange = onMuteToggleChange,
    members = {
        Column {
            // Typed as a nullable composable lambda, so MembersList gets null instead of an empty
            // row when showAddMember is false.
            val addMemberRow: @Composable (() -> Unit)? =
                if (showAddMember) {
                    {
                        // The click is keyed on onAddMemberClick through remember, so the same
                        // wrapper lambda is kept across recompositions until the caller passes a
                        // different callback. The row uses noRippleClickable rather than a plain
                        // clickable modifier.
                        Column(
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .noRippleClickable(onClick = remember(onAddMemberClick) { { onAddMemberClick() } }),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A 42 dp primary-colored circle with a tinted plus icon centered
                            // inside it. The icon has no content description, so the label below
                            // is the only text on the row.
                            Box(
                                modifier = Modifier
                                    .size(42.dp)
                                    .background(MaterialTheme.getAppColors().primary, CircleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_plus_large),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().onPrimary),
                                )
                            }
                            // Uses the theme's small spacing token between the circle and the
                            // label, while the header below uses the medium token.
                            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
                            AutoSizeText(
                                text = stringResource(R.string.Chat_GroupDetails_AddMemberBtn),
                                color = MaterialTheme.getAppColors().primary,
                                fontSize = 13.sp,
                                style = MaterialTheme.getSharedTypography().label,
                            )
                        }
                    }
                } else {
                    null
                }

            // The member count is remembered and keyed on the list, so it is recomputed only when
            // members changes. For three members, the number 3 is formatted into the label string
            // resource.
            AutoSizeText(
                text = stringResource(R.string.Chat_ChatDetails_MembersLabel, remember(members) { members.size }),
                color = MaterialTheme.getAppColors().primary,
                style = MaterialTheme.getSharedTypography().body,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
            // Removal requests go straight to onRemoveClick with the chosen ChatMemberViewData,
            // and this screen adds no check of its own.
            MembersList(
                addMemberRow = addMemberRow,
                members = members,
                onRemoveClick = onRemoveClick,
            )
        }
    },
    bottomContent = {
        if (showLeave) {
            // Styled with the negative semantic colors and spans the full width. If showLeave is
            // false, the bottom slot is left empty.
            TextButton(
                text = stringResource(R.string.Chat_GroupDetails_LeaveBtn),
                onClick = onLeaveClick,
                modifier = Modifier.fillMaxWidth(),
                colors = MaterialTheme.getSemanticColors().negative,
            )
        }
    },
)

@Preview
@Composable
private fun GroupDetailsPreview() {
    // Preview with three members, an unmuted channel and both optional parts turned on, so the add
    // row and the leave button both render.
    GroupDetailsScreen(
        listOf(
            ChatMemberViewData("0", "Steve Jobs", "", false),
            ChatMemberViewData("0", "John Doe", "", true),
            ChatMemberViewData("1", "Mark", "", true),
        ),
        MuteChannelViewData(false),
        showLeave = true,
        showAddMember = true,
        onAddMemberClick = {},
        onMuteToggleChange = {},
        onLeaveClick = {},
        onRemoveClick = {},
    )
}
