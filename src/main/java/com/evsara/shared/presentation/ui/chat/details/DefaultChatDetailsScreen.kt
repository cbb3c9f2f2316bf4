/*
 * Builds a chat details screen on a toolbar screen: a title, a padded bottom slot, and a column
 * holding the caller's members content followed by an optional settings section with a mute
 * toggle. The caller supplies both slot contents and receives toggle changes through a callback.
 * The screen holds no state of its own, so the toggle always shows the muted value passed in.
 */
package com.evsara.shared.presentation.ui.chat.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chat2.MuteChannelViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.feed.newpost.views.TogglePropertyLayout

/**
 * A null muteChannelViewData hides the whole settings section, the label and the toggle alike,
 * leaving only the members slot in the column.
 */
@Composable
fun DefaultChatDetailsScreen(
    title: String,
    muteChannelViewData: MuteChannelViewData?,
    onMuteToggleChange: (Boolean) -> Unit,
    members: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit
) {
    // Top and bottom padding of the column come from the padding values this screen hands to
    // content, while the sides use the shared medium spacing.
    ScrollableToolbarScreen(
        title = title,
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.getSharedSpacing().medium,
                        end = MaterialTheme.getSharedSpacing().medium,
                        top = MaterialTheme.getSharedSpacing().large,
                        bottom = MaterialTheme.getSharedSpacing().small
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The bottom slot is centered in a full-width box with large spacing above it and
                // small spacing below it.
                bottomContent()
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = MaterialTheme.getSharedSpacing().medium,
                        end = MaterialTheme.getSharedSpacing().medium,
                        top = it.calculateTopPadding(),
                        bottom = it.calculateBottomPadding()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This medium gap comes before members whether or not mute data is present.
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
                //Add members
                members()
                //Settings
                if (muteChannelViewData != null) {
                    // This smaller gap separates members from settings and only appears with the
                    // settings section.
                    Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().smallMedium))

                    AutoSizeText(
                        text = stringResource(id = R.string.Chat_ChatDetails_SettingsLabel),
                        style = MaterialTheme.getSharedTypography().labelLarge,
                        color = MaterialTheme.getAppColors().textPrimary
                    )

                    //Mute toggle
                    TogglePropertyLayout(
                        title = stringResource(id = R.string.Chat_ChatDetails_MuteLabel),
                        textStyle = MaterialTheme.getSharedTypography().bodyMedium,
                        paddingValues = PaddingValues(0.dp),
                        checked = muteChannelViewData.muted
                    ) {
                        // The new checked value is forwarded unchanged with no local update, so
                        // the toggle only moves once the caller passes a new muted value.
                        onMuteToggleChange(it)
                    }
                }
            }
        }
    )
}
