/*
 * Draws the parts of the new-chat and group screens: member rows and chips, entry rows, customer
 * rows and the buddy picker list. ChatMemberRow is the row that both ChatMembersList and
 * MembersList repeat. Only MembersList passes a remove callback, so only its rows can show a
 * remove mark. SelectedMembers hands each chip to ChatMembersLayoutItemContent. ChatUserList
 * always starts with the same title row, then picks one of three bodies: an invite prompt, a
 * no-matches note or the customer rows.
 */
package com.evsara.shared.presentation.ui.chat.newchannel.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chat.ChatMemberViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.customer.common.views.CustomerItemLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/** One chat member: picture and name, with a remove button when the member is removable. */
@Composable
internal fun ChatMemberRow(member: ChatMemberViewData, onRemoveClick: ((ChatMemberViewData) -> Unit)? = null) {
    // The row is full width, so the weighted name can take all the space between the picture and
    // the remove mark.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.getSharedSpacing().small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The picture uses the theme's avatar size and is clipped to a circle.
        NetworkImageWithPlaceholder(
            modifier = Modifier.size(MaterialTheme.getAppShapes().avatar),
            imageUrl = member.pictureUrl,
            shape = CircleShape,
        )
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().small))
        // weight(1f) gives the name whatever width is left, which pushes the remove mark to the
        // row's end.
        AutoSizeText(
            text = member.name,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.getAppColors().textPrimary,
            style = MaterialTheme.getSharedTypography().body,
        )
        // Both conditions must hold: a row built without a callback, as in ChatMembersList, never
        // shows the mark, even for a removable member.
        if (onRemoveClick != null && member.isRemovable) {
            Image(
                painter = painterResource(R.drawable.ic_x),
                contentDescription = null,
                modifier = Modifier.noRippleClickable { onRemoveClick(member) },
                colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().textSecondary),
            )
        }
    }
}

/** The members of a chat, one row each. */
@Composable
fun ChatMembersList(members: List<ChatMemberViewData>) {
    // No remove callback is passed, so these rows never show a remove mark.
    Column { members.forEach { ChatMemberRow(member = it) } }
}

/** The members of a group, after the optional add-member row; removable members get a remove button. */
@Composable
fun MembersList(
    addMemberRow: (@Composable () -> Unit)?,
    members: List<ChatMemberViewData>,
    onRemoveClick: (ChatMemberViewData) -> Unit,
) {
    Column {
        // When given, the add-member row is drawn above all members; null adds nothing.
        addMemberRow?.invoke()
        // Every row gets the callback, but the mark still appears only for members whose
        // isRemovable is true.
        members.forEach { ChatMemberRow(member = it, onRemoveClick = onRemoveClick) }
    }
}

/** A picked member as a chip: picture, name and a remove mark; tapping it calls [onClickMember]. */
@Composable
internal fun MembersChip(member: ChatMemberViewData, onClickMember: () -> Unit) {
    // The width is the avatar plus medium spacing, so every chip has the same width whatever the
    // name's length; the whole chip is the tap target.
    Column(
        modifier = Modifier
            .width(MaterialTheme.getAppShapes().avatar + MaterialTheme.getSharedSpacing().medium)
            .noRippleClickable { onClickMember() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NetworkImageWithPlaceholder(
            modifier = Modifier.size(MaterialTheme.getAppShapes().avatar),
            imageUrl = member.pictureUrl,
            shape = CircleShape,
        )
        AutoSizeText(
            text = member.name,
            color = MaterialTheme.getAppColors().textPrimary,
            style = MaterialTheme.getSharedTypography().label,
        )
        // The mark here has no click of its own; a tap anywhere on the chip goes to onClickMember.
        if (member.isRemovable) {
            Image(painter = painterResource(R.drawable.ic_x), contentDescription = null)
        }
    }
}

/** The members picked so far, in a row of chips; tapping a chip removes it. */
@Composable
fun SelectedMembers(
    contentPadding: PaddingValues,
    members: List<ChatMemberViewData>,
    onRemove: (ChatMemberViewData) -> Unit,
) {
    // Chips are spaced apart by the small shared spacing.
    LazyRow(
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().small),
    ) {
        // For each index, a ChatMembersLayoutItemContent is built over the whole list and
        // onRemove, and it renders that index inside this item scope.
        items(members.size) { index ->
            ChatMembersLayoutItemContent(members, onRemove).renderItem(this, index)
        }
    }
}

/** An entry row such as "create group" or "contact the course". */
@Composable
fun ContactCourseItem(modifier: Modifier = Modifier, @StringRes title: Int, @DrawableRes icon: Int, onClick: () -> Unit) {
    // The string and drawable resource ids are passed through unchanged as titleRes and iconRes.
    CreateGroupLayout(modifier = modifier, titleRes = title, iconRes = icon, onClick = onClick)
}

/** A customer to start a chat with: the customer row with an arrow at its end. */
@Composable
fun SelectChatUserItem(modifier: Modifier = Modifier, customer: CustomerViewData, onClick: () -> Unit) {
    // The arrow goes in as CustomerItemLayout's trailing content lambda.
    CustomerItemLayout(modifier = modifier, item = customer, onClick = onClick) {
        // The arrow is tinted with the toolbar icon colour.
        Image(
            painter = painterResource(id = R.drawable.ic_right_arrow_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().toolbarIcon),
        )
    }
}

/** A member of the group being named, with a divider under every row but the last. */
@Composable
fun GroupMemberItem(customer: CustomerViewData, showDivider: Boolean, onClick: () -> Unit, trailing: @Composable () -> Unit) {
    Column {
        // The trailing content is handed on as endContent.
        CustomerItemLayout(item = customer, onClick = onClick, endContent = trailing)
        // This composable does not know the row's position, so leaving the divider off the last
        // row depends on the caller passing showDivider = false for it.
        if (showDivider) {
            // The divider is inset by medium spacing on both sides.
            HorizontalSeparatorLine(modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().medium))
        }
    }
}

/**
 * The buddies to pick from under their title and the add-buddy action; with no buddies an invite
 * prompt, and with a search that matches nobody a no-matches note. [itemContent] is drawn at the
 * end of each row.
 */
@Composable
fun ChatUserList(
    state: LazyListState,
    hasBuddies: Boolean,
    noResults: Boolean,
    customers: List<CustomerViewData>,
    onAddBuddyClick: () -> Unit,
    onCustomerSelect: (CustomerViewData) -> Unit,
    itemContent: @Composable (CustomerViewData) -> Unit,
) {
    // The list state comes from the caller, so the caller can keep or change the scroll position.
    LazyColumn(state = state) {
        // The title row comes first in every case, with its own add-buddy action.
        item {
            SelectChatUserTitleItemLayout(stringResource(R.string.Chat_NewMessage_BuddiesTitle), onAddBuddyClick)
        }
        when {
            // This case is checked before noResults, so with no buddies the invite prompt shows
            // even when a search also matches nobody.
            !hasBuddies -> item {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.Chat_AddGroupMember_NoBuddies),
                        modifier = Modifier.fillMaxWidth().padding(MaterialTheme.getSharedSpacing().medium),
                        color = MaterialTheme.getAppColors().textSecondary,
                        textAlign = TextAlign.Center,
                    )
                    // This button uses the same onAddBuddyClick as the title row.
                    TextButton(onClick = onAddBuddyClick, text = stringResource(R.string.Chat_AddGroupMember_InviteBtn))
                }
            }
            // This case is reached only when there are buddies; customers is not drawn at all
            // while noResults is true.
            noResults -> item {
                Text(
                    text = stringResource(R.string.General_SearchNoMatches),
                    modifier = Modifier.fillMaxWidth().padding(MaterialTheme.getSharedSpacing().medium),
                    color = MaterialTheme.getAppColors().textSecondary,
                    textAlign = TextAlign.Center,
                )
            }
            else -> items(customers) { customer ->
                CustomerItemLayout(item = customer, onClick = { onCustomerSelect(customer) }) {
                    // itemContent draws only the end of each row, while a tap on the row itself
                    // selects the customer through onCustomerSelect.
                    itemContent(customer)
                }
            }
        }
    }
}
