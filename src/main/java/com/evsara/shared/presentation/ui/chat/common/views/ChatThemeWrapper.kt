/*
 * Wraps chat screens in Stream's ChatTheme, restyled to match the app. Colors start from Stream's
 * defaults, and most slots are replaced by MaterialTheme.appColors values or fixed chat color
 * constants. Typography starts from the default set in sharedFontFamily, and its styles are
 * replaced by the body style without font padding. Both results go to ChatTheme together with a
 * remembered reaction icon factory and the channel name formatter, and ChatTheme then hosts the
 * given content.
 */
package com.evsara.shared.presentation.ui.chat.common.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle

import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import io.getstream.chat.android.ui.common.utils.ChannelNameFormatter

import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedFontFamily
import com.evsara.shared.presentation.ui.common.theme.ChatErrorAccent
import com.evsara.shared.presentation.ui.common.theme.ChatGiphyBackground
import com.evsara.shared.presentation.ui.common.theme.ChatHighlight
import com.evsara.shared.presentation.ui.common.theme.ChatInfoAccent
import com.evsara.shared.presentation.ui.common.theme.ChatLinkBackground
import com.evsara.shared.presentation.ui.common.theme.ChatOverlay
import com.evsara.shared.presentation.ui.common.theme.ChatOverlayDark

/**
 * channelNameFormatter defaults to Stream's default formatter built from the current Android
 * context; a formatter passed by the caller, or null, goes to ChatTheme unchanged.
 */
@Composable
internal fun ChatThemeWrapper(
    channelNameFormatter: ChannelNameFormatter? = ChannelNameFormatter.defaultFormatter(LocalContext.current),
    content: @Composable () -> Unit,
) {
    // Only the named slots change, and any slot not listed keeps Stream's default; several slots
    // share one app color, so changing appColors.accent, for example, recolors both primaryAccent
    // and ownMessagesBackground.
    val chatColors = StreamColors.defaultColors().run {
        copy(
            textHighEmphasis = MaterialTheme.appColors.textPrimary,
            textLowEmphasis = MaterialTheme.appColors.textSecondary,
            disabled = MaterialTheme.appColors.surface,
            borders = MaterialTheme.appColors.background,
            inputBackground = MaterialTheme.appColors.surface,
            appBackground = MaterialTheme.appColors.background,
            barsBackground = MaterialTheme.appColors.background,
            linkBackground = ChatLinkBackground,
            overlay = ChatOverlay,
            overlayDark = ChatOverlayDark,
            primaryAccent = MaterialTheme.appColors.accent,
            errorAccent = ChatErrorAccent,
            infoAccent = ChatInfoAccent,
            highlight = ChatHighlight,
            ownMessagesBackground = MaterialTheme.appColors.accent,
            otherMessagesBackground = MaterialTheme.appColors.textPrimary,
            deletedMessagesBackground = MaterialTheme.appColors.surface,
            giphyMessageBackground = ChatGiphyBackground,
            threadSeparatorGradientStart = MaterialTheme.appColors.surface,
            threadSeparatorGradientEnd = MaterialTheme.appColors.background,
            imageBackgroundMessageList = MaterialTheme.appColors.background,
            imageBackgroundMediaGalleryPicker = MaterialTheme.appColors.background,
            ownMessageQuotedText = MaterialTheme.appColors.background,
            mediaShimmerBase = MaterialTheme.appColors.textPrimary,
            mediaShimmerHighlights = MaterialTheme.appColors.textPrimary,
        )
    }
    // Every text style is based on the same default style, without font padding.
    val typography =
        StreamTypography.defaultTypography(sharedFontFamily).run {
            // The thirteen arguments are positional, so they fill StreamTypography's parameters in
            // declaration order, and any parameter after them keeps its sharedFontFamily default;
            // body is read from the default set before copying, so every replaced style shares its
            // size and weight.
            copy(
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
                body.copy(platformStyle = PlatformTextStyle(false)),
            )
        }
    // The reaction icon factory is remembered so one instance survives recomposition, whereas
    // chatColors and typography are rebuilt on every composition.
    ChatTheme(
        colors = chatColors,
        typography = typography,
        reactionIconFactory = remember { ChatReactionIconFactory() },
        channelNameFormatter = channelNameFormatter,
        content = content,
    )
}
