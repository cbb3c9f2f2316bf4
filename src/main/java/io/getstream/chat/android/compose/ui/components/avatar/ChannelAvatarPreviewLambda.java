/*
 * Stores the channel, user, text styles, badge style, click handlers, subtitle and flag integers
 * for one AvatarPreviewsKt.ChannelAvatarPreview call, and performs that call when invoked with a
 * composer and a changed-flags integer. Fields are set once in the constructor and passed back in
 * declaration order, with the two invocation arguments last. Two TextStyle parameters sit next to
 * each other, so their order decides which slot of ChannelAvatarPreview each one lands in.
 */
package io.getstream.chat.android.compose.ui.components.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import ci.BadgeStyle;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.jvm.functions.Function0;

public final class ChannelAvatarPreviewLambda implements kotlin.jvm.functions.Function2 {
   public final Channel channel;
   public final User user;
   public final Modifier modifier;
   public final Shape backgroundColor;
   public final TextStyle textStyle;
   public final TextStyle secondaryTextStyle;
   /**
    * Stored as given and forwarded; whether the indicator is shown is left to
    * ChannelAvatarPreview.
    */
   public final boolean showOnlineIndicator;
   public final BadgeStyle badgeStyle;
   /**
    * onClick is an sk.q_2 while onLongClick is an Function0, so the two click handlers take different
    * argument counts.
    */
   public final sk.q_2 onClick;
   /**
    * The subtitle string sits between the two click handlers in both the constructor and the
    * forwarded call.
    */
   public final String subtitle;
   public final Function0 onLongClick;
   public final int $changed;
   public final int $changed1;
   public final int $default;

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return AvatarPreviewsKt.ChannelAvatarPreview(this.channel, this.user, this.modifier, this.backgroundColor, this.textStyle, this.secondaryTextStyle, this.showOnlineIndicator, this.badgeStyle, this.onClick, this.subtitle, this.onLongClick, this.$changed, this.$changed1, this.$default, (Composer) composer, (Integer) changedFlags);
   }

   public ChannelAvatarPreviewLambda(Channel channel, User user, Modifier modifier, Shape backgroundColor, TextStyle textStyle, TextStyle secondaryTextStyle, boolean showOnlineIndicator, BadgeStyle badgeStyle, sk.q_2 onClick, String subtitle, Function0 onLongClick, int $changed, int $changed1, int $default) {
      this.channel = channel;
      this.user = user;
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.textStyle = textStyle;
      this.secondaryTextStyle = secondaryTextStyle;
      this.showOnlineIndicator = showOnlineIndicator;
      this.badgeStyle = badgeStyle;
      this.onClick = onClick;
      this.subtitle = subtitle;
      this.onLongClick = onLongClick;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$default = $default;
   }
}
