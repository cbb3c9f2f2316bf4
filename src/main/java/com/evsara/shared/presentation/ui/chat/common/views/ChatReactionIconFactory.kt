/*
 * Gives the Stream chat Compose UI the app's five reaction types, each with a normal and a
 * selected drawable. All three overrides read the single iconResources map, so adding a reaction
 * only needs a new key and entry.
 */
package com.evsara.shared.presentation.ui.chat.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.R
import io.getstream.chat.android.compose.ui.util.ReactionIcon
import io.getstream.chat.android.compose.ui.util.ReactionIconFactory
import io.getstream.chat.android.compose.ui.util.ReactionIconResources

internal class ChatReactionIconFactory : ReactionIconFactory {

    private val iconResources = mapOf(
        thumbsUpKey to ReactionIconResources(R.drawable.emoji_thumbs_up, R.drawable.emoji_thumbs_up_selected),
        surprisedKey to ReactionIconResources(R.drawable.emoji_worried, R.drawable.emoji_worried_selected),
        laughKey to ReactionIconResources(R.drawable.emoji_laugh, R.drawable.emoji_laugh_selected),
        heartKey to ReactionIconResources(R.drawable.emoji_heart, R.drawable.emoji_heart_selected),
        golfKey to ReactionIconResources(R.drawable.emoji_golf, R.drawable.emoji_golf_selected),
    )

    /**
     * requireNotNull throws for any type missing from the map, so this expects a supported type.
     * For example, "emoji_heart" yields painters for emoji_heart and emoji_heart_selected.
     */
    @Composable
    override fun createReactionIcon(type: String) =
        with(requireNotNull(iconResources[type])) {
            ReactionIcon(
                painterResource(iconRes),
                painterResource(selectedIconRes),
            )
        }

    /**
     * Calls createReactionIcon once per map entry; none of these calls can throw, because every
     * key comes from iconResources itself.
     */
    @Composable
    override fun createReactionIcons() =
        iconResources.entries.associate { (key) ->
            key to createReactionIcon(key)
        }

    override fun isReactionTypeSupported(type: String) =
        iconResources.containsKey(type)

    companion object {
        private const val thumbsUpKey = "emoji_thumbs_up"
        // This key stays "emoji_surprised", but the map draws it with the emoji_worried drawables.
        private const val surprisedKey = "emoji_surprised"
        private const val laughKey = "emoji_laugh"
        private const val heartKey = "emoji_heart"
        private const val golfKey = "emoji_golf"
    }

}
