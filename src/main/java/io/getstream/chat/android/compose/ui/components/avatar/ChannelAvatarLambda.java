package io.getstream.chat.android.compose.ui.components.avatar;

import androidx.compose.runtime.u_2;
import androidx.compose.ui.graphics.e4_2;
import androidx.compose.ui.graphics.painter.e_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.w0_2;

import sk.a_2;

/**
 * Defers ChannelAvatar until a composer and changed-flags value are supplied; it carries $changed
 * and $changed1 but no $default.
 */
public final class ChannelAvatarLambda implements sk.p_2 {
   public final String name;
   public final String initials;
   public final q_2 modifier;
   public final e4_2 backgroundColor;
   public final w0_2 textStyle;
   public final e_2 placeholder;
   public final String contentDescription;
   /**
    * Stored as a long and passed through unchanged in its original position.
    */
   public final long borderWidth;
   public final a_2 onClick;
   public final int $changed;
   public final int $changed1;

   /**
    * Passing anything but an Integer as the second argument throws at the cast.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return AvatarsKt.ChannelAvatar(this.name, this.initials, this.modifier, this.backgroundColor, this.textStyle, this.placeholder, this.contentDescription, this.borderWidth, this.onClick, this.$changed, this.$changed1, (u_2) composer, (Integer) changedFlags);
   }

   public ChannelAvatarLambda(String name, String initials, q_2 modifier, e4_2 backgroundColor, w0_2 textStyle, e_2 placeholder, String contentDescription, long borderWidth, a_2 onClick, int $changed, int $changed1) {
      this.name = name;
      this.initials = initials;
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.textStyle = textStyle;
      this.placeholder = placeholder;
      this.contentDescription = contentDescription;
      this.borderWidth = borderWidth;
      this.onClick = onClick;
      this.$changed = $changed;
      this.$changed1 = $changed1;
   }
}
