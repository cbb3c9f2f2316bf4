// Stand-in for the Stream chat SDK 6.x reaction icons (stream-chat-android-compose, not served).
package io.getstream.chat.android.compose.ui.util

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

data class ReactionIcon(val painter: Painter, val selectedPainter: Painter)

data class ReactionIconResources(@DrawableRes val iconRes: Int, @DrawableRes val selectedIconRes: Int)

interface ReactionIconFactory {
    @Composable
    fun createReactionIcon(type: String): ReactionIcon

    @Composable
    fun createReactionIcons(): Map<String, ReactionIcon>

    fun isReactionTypeSupported(type: String): Boolean
}

/** The theme's default before the app gives its own: no reaction types. */
internal object DefaultReactionIconFactory : ReactionIconFactory {
    @Composable
    override fun createReactionIcon(type: String): ReactionIcon = error("Reaction type $type is not supported")

    @Composable
    override fun createReactionIcons(): Map<String, ReactionIcon> = emptyMap()

    override fun isReactionTypeSupported(type: String) = false
}
