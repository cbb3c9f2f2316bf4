/*
 * Captures the arguments of one AvatarsKt.ChannelAvatar call, including name and initials strings,
 * styling values and a click callback. It makes that call when invoked with a composer and a
 * changed-flags integer. The constructor assigns fields one to one and invoke forwards them in
 * order with its two arguments appended; nothing is checked or changed.
 */
package io.getstream.chat.android.compose.ui.components.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

public final class ChannelAvatarLambda implements kotlin.jvm.functions.Function2 {
   public final String name;
   public final String initials;
   public final Modifier modifier;
   public final Shape backgroundColor;
   public final TextStyle textStyle;
   public final Painter placeholder;
   public final String contentDescription;
   public final long borderWidth;
   public final Function0 onClick;
   public final int $changed;
   public final int $changed1;

   /**
    * Its fields and target signature match UserAvatarLambda exactly, but this one calls
    * ChannelAvatar, so the two differ only in the method they invoke.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return AvatarsKt.ChannelAvatar(this.name, this.initials, this.modifier, this.backgroundColor, this.textStyle, this.placeholder, this.contentDescription, this.borderWidth, this.onClick, this.$changed, this.$changed1, (Composer) composer, (Integer) changedFlags);
   }

   public ChannelAvatarLambda(String name, String initials, Modifier modifier, Shape backgroundColor, TextStyle textStyle, Painter placeholder, String contentDescription, long borderWidth, Function0 onClick, int $changed, int $changed1) {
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
