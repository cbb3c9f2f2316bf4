/*
 * Captures the arguments of one AvatarsKt.UserAvatar call: two strings, a modifier, a shape, a
 * text style, a placeholder painter, a description, a long, a click callback and two flag
 * integers. It replays the call when invoked with a composer and a changed-flags integer. The
 * constructor copies each value into a final field, and invoke forwards them in the same order,
 * followed by its own two arguments.
 */
package io.getstream.chat.android.compose.ui.components.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

public final class UserAvatarLambda implements kotlin.jvm.functions.Function2 {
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
    * The composer must be a Composer and the flags an Integer, or the casts throw.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return AvatarsKt.UserAvatar(this.name, this.initials, this.modifier, this.backgroundColor, this.textStyle, this.placeholder, this.contentDescription, this.borderWidth, this.onClick, this.$changed, this.$changed1, (Composer) composer, (Integer) changedFlags);
   }

   /**
    * name, initials and contentDescription are all String, so exchanging them compiles but gives
    * UserAvatar the wrong text.
    */
   public UserAvatarLambda(String name, String initials, Modifier modifier, Shape backgroundColor, TextStyle textStyle, Painter placeholder, String contentDescription, long borderWidth, Function0 onClick, int $changed, int $changed1) {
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
