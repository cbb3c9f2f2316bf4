// Stand-in for the Stream chat SDK 6.x Compose theme (stream-chat-android-compose, not served): the colours,
// text styles and sizes the chat composables read, the reaction icons and the channel name formatter, given
// to the content through composition locals.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.getstream.chat.android.compose.ui.util.DefaultReactionIconFactory
import io.getstream.chat.android.compose.ui.util.ReactionIconFactory
import io.getstream.chat.android.ui.common.utils.ChannelNameFormatter

data class StreamColors(
    val textHighEmphasis: Color,
    val textLowEmphasis: Color,
    val disabled: Color,
    val borders: Color,
    val inputBackground: Color,
    val appBackground: Color,
    val barsBackground: Color,
    val linkBackground: Color,
    val overlay: Color,
    val overlayDark: Color,
    val primaryAccent: Color,
    val errorAccent: Color,
    val infoAccent: Color,
    val highlight: Color,
    val ownMessagesBackground: Color,
    val otherMessagesBackground: Color,
    val deletedMessagesBackground: Color,
    val giphyMessageBackground: Color,
    val threadSeparatorGradientStart: Color,
    val threadSeparatorGradientEnd: Color,
    val imageBackgroundMessageList: Color,
    val imageBackgroundMediaGalleryPicker: Color,
    val ownMessageQuotedText: Color,
    val mediaShimmerBase: Color,
    val mediaShimmerHighlights: Color,
) {
    companion object {
        /**
         * Always the light palette: unlike the library, ChatTheme here picks no dark colours when
         * the system is in dark mode.
         */
        @Composable
        fun defaultColors() = StreamColors(
            textHighEmphasis = Color(0xFF000000),
            textLowEmphasis = Color(0xFF7A7A7A),
            disabled = Color(0xFFDBDBDB),
            borders = Color(0xFFECEBEB),
            inputBackground = Color(0xFFFFFFFF),
            appBackground = Color(0xFFF7F7F8),
            barsBackground = Color(0xFFFFFFFF),
            linkBackground = Color(0xFFE9F2FF),
            overlay = Color(0x80000000),
            overlayDark = Color(0x99000000),
            primaryAccent = Color(0xFF005FFF),
            errorAccent = Color(0xFFFF3742),
            infoAccent = Color(0xFF20E070),
            highlight = Color(0xFFFBF4DD),
            ownMessagesBackground = Color(0xFFE9EAED),
            otherMessagesBackground = Color(0xFFFFFFFF),
            deletedMessagesBackground = Color(0xFFDBDDE1),
            giphyMessageBackground = Color(0xFFE9EAED),
            threadSeparatorGradientStart = Color(0xFFF7F7F7),
            threadSeparatorGradientEnd = Color(0xFFE3E3E3),
            imageBackgroundMessageList = Color(0xFFF2F2F2),
            imageBackgroundMediaGalleryPicker = Color(0xFFFFFFFF),
            ownMessageQuotedText = Color(0xFF000000),
            mediaShimmerBase = Color(0xFFF2F2F2),
            mediaShimmerHighlights = Color(0xFFDBDBDB),
        )
    }
}

data class StreamTypography(
    val title1: TextStyle,
    val title3: TextStyle,
    val title3Bold: TextStyle,
    val body: TextStyle,
    val bodyItalic: TextStyle,
    val bodyBold: TextStyle,
    val footnote: TextStyle,
    val footnoteItalic: TextStyle,
    val footnoteBold: TextStyle,
    val captionBold: TextStyle,
    val tabBar: TextStyle,
    val singleEmoji: TextStyle,
    val emojiOnly: TextStyle,
) {
    companion object {
        fun defaultTypography(fontFamily: FontFamily? = null): StreamTypography {
            fun style(size: Int, weight: FontWeight = FontWeight.W400, italic: Boolean = false) = TextStyle(
                fontSize = size.sp,
                fontWeight = weight,
                fontStyle = if (italic) FontStyle.Italic else FontStyle.Normal,
                fontFamily = fontFamily,
            )
            return StreamTypography(
                title1 = style(24, FontWeight.W500),
                title3 = style(18),
                title3Bold = style(18, FontWeight.W500),
                body = style(14),
                bodyItalic = style(14, italic = true),
                bodyBold = style(14, FontWeight.W500),
                footnote = style(12),
                footnoteItalic = style(12, italic = true),
                footnoteBold = style(12, FontWeight.W500),
                captionBold = style(10, FontWeight.W700),
                tabBar = style(10),
                singleEmoji = style(50),
                emojiOnly = style(50),
            )
        }
    }
}

/**
 * Holds four sizes, each fixed at its default, where the library's dimens cover many more
 * components.
 */
data class StreamDimens(
    val channelItemVerticalPadding: Dp = 12.dp,
    val channelItemHorizontalPadding: Dp = 8.dp,
    val channelAvatarSize: Dp = 40.dp,
    val userAvatarSize: Dp = 32.dp,
)

private val LocalColors = staticCompositionLocalOf<StreamColors> { error("No colors provided! Make sure to wrap all usages of Stream components in a ChatTheme.") }
private val LocalTypography = staticCompositionLocalOf { StreamTypography.defaultTypography() }
private val LocalDimens = staticCompositionLocalOf { StreamDimens() }
private val LocalReactionIconFactory = staticCompositionLocalOf<ReactionIconFactory> { DefaultReactionIconFactory }
private val LocalChannelNameFormatter = staticCompositionLocalOf<ChannelNameFormatter> { error("No channel name formatter provided!") }

/** A null formatter takes the default one. */
@Composable
fun ChatTheme(
    colors: StreamColors = StreamColors.defaultColors(),
    typography: StreamTypography = StreamTypography.defaultTypography(),
    dimens: StreamDimens = StreamDimens(),
    reactionIconFactory: ReactionIconFactory = DefaultReactionIconFactory,
    channelNameFormatter: ChannelNameFormatter? = null,
    content: @Composable () -> Unit,
) {
    // Provides only these five values; the library's theme also provides shapes, formatters,
    // attachment factories and more.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalDimens provides dimens,
        LocalReactionIconFactory provides reactionIconFactory,
        LocalChannelNameFormatter provides (channelNameFormatter ?: ChannelNameFormatter.defaultFormatter(LocalContext.current)),
        content = content,
    )
}

object ChatTheme {
    val colors: StreamColors @Composable get() = LocalColors.current
    val typography: StreamTypography @Composable get() = LocalTypography.current
    val dimens: StreamDimens @Composable get() = LocalDimens.current
    val reactionIconFactory: ReactionIconFactory @Composable get() = LocalReactionIconFactory.current
    val channelNameFormatter: ChannelNameFormatter @Composable get() = LocalChannelNameFormatter.current
}
