/*
 * Renders the notifications screen inside a scrollable toolbar and picks a data, empty or loading
 * layout from the NotificationState it is given. Data flows downward: NotificationsScreen picks a
 * layout, DataLayout walks the flat list of date headers, notifications and separators, and
 * NotificationLayout builds each row from an image, texts, optional buddy-request buttons and an
 * optional action button. Nothing here holds state of its own. Every tap goes back up through one
 * of four callbacks, with the tapped notification as its argument. The toolbar's padding is passed
 * into each layout, so content starts below the toolbar and stays clear of the bottom inset.
 */
package com.evsara.shared.presentation.ui.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.buttonSizes
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.styles.textStyles
import com.evsara.shared.presentation.ui.common.theme.UnreadIndicatorColor
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.AppButton
import com.evsara.shared.presentation.ui.common.views.buttons.AppIconButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText

import notifications.NotificationItem
import notifications.NotificationState

/**
 * Entry point of the screen. newNotifications is matched against notification ids further down,
 * and null matches none of them.
 */
@Composable
fun NotificationsScreen(
    viewState: NotificationState,
    newNotifications: Int?,
    onNotificationClick: (NotificationItem.Notification) -> Unit,
    onAcceptBuddyRequestClick: (NotificationItem.Notification) -> Unit,
    onDeclineRequestClick: (NotificationItem.Notification) -> Unit,
    onActionClick: (NotificationItem.Notification) -> Unit,
) {
    // The content lambda gets the toolbar's PaddingValues as it, and each layout below adds its
    // own spacing on top of that.
    ScrollableToolbarScreen(
        title = stringResource(R.string.Notifications_Title)
    ) {
        // Any state other than Data, Empty or Loading falls through to else, and the area under
        // the toolbar stays blank.
        when (viewState) {
            is NotificationState.Data -> DataLayout(
                paddingValues = it,
                state = viewState,
                newNotifications = newNotifications,
                onNotificationClick = onNotificationClick,
                onAcceptBuddyRequestClick = onAcceptBuddyRequestClick,
                onDeclineRequestClick = onDeclineRequestClick,
                onActionClick = onActionClick
            )
            NotificationState.Empty -> EmptyLayout(it)
            NotificationState.Loading -> LoadingLayout(it)
            else -> Unit
        }
    }
}

@Composable
private fun DataLayout(
    paddingValues: PaddingValues,
    state: NotificationState.Data,
    newNotifications: Int?,
    onNotificationClick: (NotificationItem.Notification) -> Unit,
    onAcceptBuddyRequestClick: (NotificationItem.Notification) -> Unit,
    onDeclineRequestClick: (NotificationItem.Notification) -> Unit,
    onActionClick: (NotificationItem.Notification) -> Unit,
) {
    // The top and bottom content padding add the toolbar padding to the theme spacing. Because
    // this padding is content padding, the first item starts below the toolbar, yet the list can
    // still scroll under it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium,
            top = paddingValues.calculateTopPadding() + MaterialTheme.spacing.medium,
            bottom = paddingValues.calculateBottomPadding() + MaterialTheme.spacing.large,
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
    ) {
        // Each Notification whose id equals newNotifications gets true. For example,
        // newNotifications = 7 makes only the item with id 7 true, while null makes every item
        // false. That flag later drives the loading state of the accept button.
        items(state.notifications) { item ->
            when (item) {
                is NotificationItem.Date -> DateLayout(item)
                is NotificationItem.Notification -> NotificationLayout(
                    item = item,
                    newNotifications = item.id == newNotifications,
                    onNotificationClick = onNotificationClick,
                    onAcceptBuddyRequestClick = onAcceptBuddyRequestClick,
                    onDeclineRequestClick = onDeclineRequestClick,
                    onActionClick = onActionClick
                )
                // The separator between two notifications of one day; the list spacing draws it.
                NotificationItem.EmptyItem -> Unit
            }
        }
    }
}

@Composable
private fun LoadingLayout(paddingValues: PaddingValues) {
    // Uses the same padding formula as DataLayout, so the placeholders sit where real rows will
    // appear.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                top = paddingValues.calculateTopPadding() + MaterialTheme.spacing.medium,
                bottom = paddingValues.calculateBottomPadding() + MaterialTheme.spacing.large,
            )
            .verticalScroll(rememberScrollState()),
    ) {
        // The sequence of placeholders follows the data layout: a short bar at 40% width for a
        // date header, then 80dp blocks for notification rows.
        Box(modifier = Modifier.fillMaxWidth(0.4f).height(20.dp).shimmer())
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        // Four row-sized placeholders, each followed by the same medium gap that the list's
        // spacedBy puts between items.
        repeat(4) {
            Box(modifier = Modifier.fillMaxWidth().height(80.dp).shimmer())
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        }
        // A second header and a single row suggest that the list goes on to a further day.
        // verticalScroll keeps the placeholders reachable if they are taller than the screen.
        Box(modifier = Modifier.fillMaxWidth(0.4f).height(20.dp).shimmer())
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        Box(modifier = Modifier.fillMaxWidth().height(80.dp).shimmer())
    }
}

@Composable
private fun EmptyLayout(paddingValues: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                top = paddingValues.calculateTopPadding() + MaterialTheme.spacing.medium,
                bottom = paddingValues.calculateBottomPadding() + MaterialTheme.spacing.large,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Spacers weighted 1 above and 4 below split the free height 1:4. With 500dp free, the
        // text gets 100dp above it and 400dp below, which places it in the upper part of the
        // screen.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.Notifications_Empty),
            style = MaterialTheme.textStyles.subtitle,
            color = MaterialTheme.appColors.textPrimary,
        )
        Spacer(modifier = Modifier.weight(4f))
    }
}

@Composable
private fun DateLayout(item: NotificationItem.Date) {
    // Date headers show item.date as given, with no formatting in this code.
    Text(
        text = item.date,
        style = MaterialTheme.textStyles.caption,
        color = MaterialTheme.appColors.textPrimary,
    )
}

@Composable
private fun NotificationLayout(
    item: NotificationItem.Notification,
    newNotifications: Boolean,
    onNotificationClick: (NotificationItem.Notification) -> Unit,
    onAcceptBuddyRequestClick: (NotificationItem.Notification) -> Unit,
    onDeclineRequestClick: (NotificationItem.Notification) -> Unit,
    onActionClick: (NotificationItem.Notification) -> Unit,
) {
    // The whole row is the click target, with no ripple, and a tap on it calls
    // onNotificationClick. The buttons inside the row take their own clicks.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = { onNotificationClick(item) }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 43dp box is 3dp larger than the 40dp image. With the image at the bottom start, the
        // 10dp marker at the top end overlaps the image's upper-right corner only partly.
        Box(modifier = Modifier.size(43.dp)) {
            ImageLayout(
                modifier = Modifier.align(Alignment.BottomStart),
                details = item.details,
            )
            // Unread marker in the corner of the image
            if (!item.isRead) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .background(UnreadIndicatorColor, CircleShape)
                        .align(Alignment.TopEnd)
                )
            }
        }
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
        Column {
            AnnotatedText(
                data = item.title,
                style = MaterialTheme.textStyles.body,
                color = MaterialTheme.appColors.textPrimary,
            )
            item.subtitle?.let { subtitle ->
                Spacer(modifier = Modifier.height(4.dp))
                // The style depends on read state. Unread subtitles use the caption style in the
                // primary text color, while read ones use the body style in the secondary color.
                Text(
                    text = subtitle,
                    style = if (item.isRead) {
                        MaterialTheme.textStyles.body.copy(color = MaterialTheme.appColors.textSecondary)
                    } else {
                        MaterialTheme.textStyles.caption.copy(color = MaterialTheme.appColors.textPrimary)
                    },
                )
            }
            // Accept and decline buttons appear only for buddy-request details. Every other kind
            // of details shows none.
            if (item.details is NotificationItem.Notification.Details.BuddyRequest) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                // remember(item) keeps one lambda instance for each item across recompositions, so
                // the buttons get the same onClick until the item changes. The newNotifications
                // match from DataLayout is passed in as isAccepted.
                BuddyRequestDetailsLayout(
                    isAccepted = newNotifications,
                    onAcceptBuddyRequestClick = remember(item) { { onAcceptBuddyRequestClick(item) } },
                    onDeclineRequestClick = remember(item) { { onDeclineRequestClick(item) } },
                )
            }
            // The action button appears only when item.action is non-null, and its text is used as
            // the button label.
            item.action?.let { actionText ->
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                ActionLayout(
                    actionText = actionText,
                    onActionClick = { onActionClick(item) },
                )
            }
        }
    }
}

@Composable
private fun ActionLayout(
    actionText: String,
    onActionClick: () -> Unit,
) {
    // A small primary button with medium horizontal padding. It has no loading state, unlike the
    // accept button.
    AppButton(
        text = actionText,
        onClick = onActionClick,
        size = MaterialTheme.buttonSizes.small,
        colors = MaterialTheme.buttonColors.primary,
        contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.medium),
    )
}

@Composable
private fun BuddyRequestDetailsLayout(
    isAccepted: Boolean,
    onAcceptBuddyRequestClick: () -> Unit,
    onDeclineRequestClick: () -> Unit,
) {
    // The accept button shows a loading indicator while isAccepted is true. Next to it sits a
    // square decline icon button.
    Row(verticalAlignment = Alignment.CenterVertically) {
        AppButton(
            text = stringResource(R.string.BuddyList_AcceptBtn),
            onClick = onAcceptBuddyRequestClick,
            size = MaterialTheme.buttonSizes.small,
            colors = MaterialTheme.buttonColors.primary,
            isLoading = isAccepted,
            contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.small),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        // Setting both sides to the small button height makes the decline button square. Its row
        // height then matches the accept button beside it.
        AppIconButton(
            modifier = Modifier.size(MaterialTheme.buttonSizes.small.height),
            onClick = onDeclineRequestClick,
            iconRes = R.drawable.ic_delete_small,
            size = MaterialTheme.buttonSizes.small,
            colors = MaterialTheme.buttonColors.secondary,
        )
    }
}

@Composable
private fun ImageLayout(
    modifier: Modifier,
    details: NotificationItem.Notification.Details?,
) {
    // All three branches share one rounded shape with 12dp corners, so pictures and the fallback
    // icon have the same outline.
    Box(modifier = modifier.size(40.dp)) {
        val shape = RoundedCornerShape(12.dp)
        // Buddy requests and feed posts both load details.pictureUrl. Null details and every other
        // kind of details fall to the else branch.
        when (details) {
            is NotificationItem.Notification.Details.BuddyRequest -> NetworkImage(
                modifier = Modifier.fillMaxSize(),
                url = details.pictureUrl,
                shape = shape,
            )
            is NotificationItem.Notification.Details.FeedPost -> NetworkImage(
                modifier = Modifier.fillMaxSize(),
                url = details.pictureUrl,
                shape = shape,
            )
            else -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.appColors.backgroundSecondary, shape),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is tinted with the primary text color, on a secondary-background tile.
                // It has no content description, so accessibility services skip it.
                Image(
                    painter = painterResource(R.drawable.ic_notifications),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.appColors.textPrimary),
                )
            }
        }
    }
}

/**
 * Renders the screen once for each state supplied by NotificationSamples. With newNotifications
 * set to null, no accept button is ever shown as loading.
 */
@Preview
@Composable
@Suppress("UnusedPrivateMember")
private fun NotificationsPreview(
    @PreviewParameter(NotificationSamples::class) state: NotificationState,
) = NotificationsScreen(
    viewState = state,
    newNotifications = null,
    onNotificationClick = {},
    onAcceptBuddyRequestClick = {},
    onDeclineRequestClick = {},
    onActionClick = {},
)
