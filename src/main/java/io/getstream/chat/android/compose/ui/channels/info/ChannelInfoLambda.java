/*
 * Captures the channel, visibility flag, current user, callbacks, member list and layout values
 * for one SignalStrengthIndicator.ChannelInfoContent call. It replays that call when invoked with
 * a composer and a changed-flags integer. The constructor only assigns fields and invoke only
 * forwards them, appending its two arguments last. The three trailing integers are passed through
 * without interpretation.
 */
package io.getstream.chat.android.compose.ui.channels.info;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelInfoLambda implements Function2 {
   public final Channel channel;
   public final boolean showInfo;
   public final User currentUser;
   public final Function1 onBackClick;
   public final Function0 onDismiss;
   public final Modifier modifier;
   public final List members;
   public final Shape color;
   /**
    * Kept as a long and forwarded as is; no unit conversion happens here.
    */
   public final long animationDuration;
   public final sk.q_2 onSelect;
   public final sk.q_2 onLongSelect;
   public final int $changed;
   public final int $changed1;
   public final int $default;

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return SignalStrengthIndicator.ChannelInfoContent(this.channel, this.showInfo, this.currentUser, this.onBackClick, this.onDismiss, this.modifier, this.members, this.color, this.animationDuration, this.onSelect, this.onLongSelect, this.$changed, this.$changed1, this.$default, (Composer) composer, (Integer) changedFlags);
   }

   /**
    * onSelect and onLongSelect share a type, so their order here must match the order in which
    * invoke passes them.
    */
   public ChannelInfoLambda(Channel channel, boolean showInfo, User currentUser, Function1 onBackClick, Function0 onDismiss, Modifier modifier, List members, Shape color, long animationDuration, sk.q_2 onSelect, sk.q_2 onLongSelect, int $changed, int $changed1, int $default) {
      this.channel = channel;
      this.showInfo = showInfo;
      this.currentUser = currentUser;
      this.onBackClick = onBackClick;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.members = members;
      this.color = color;
      this.animationDuration = animationDuration;
      this.onSelect = onSelect;
      this.onLongSelect = onLongSelect;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$default = $default;
   }
}
