package io.getstream.chat.android.compose.ui.channels.info;

import androidx.compose.runtime.u_2;
import androidx.compose.ui.graphics.e4_2;
import androidx.compose.ui.q_2;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.List;

import sk.a_2;
import sk.l_2;
import sk.p_2;

/**
 * Defers ChannelInfoContent on SignalStrengthIndicator until a composer and changed-flags value
 * arrive; every other argument is fixed at construction.
 */
public final class ChannelInfoLambda implements p_2 {
   public final Channel channel;
   public final boolean showInfo;
   public final User currentUser;
   public final l_2 onBackClick;
   public final a_2 onDismiss;
   public final q_2 modifier;
   public final List members;
   public final e4_2 color;
   /**
    * Passed through as a long in the same position, so callers must supply the unit
    * ChannelInfoContent expects.
    */
   public final long animationDuration;
   public final sk.q_2 onSelect;
   public final sk.q_2 onLongSelect;
   /**
    * $changed, $changed1 and $default are forwarded verbatim; their bits line up with the captured
    * argument order, so keep that order when adding or moving parameters.
    */
   public final int $changed;
   public final int $changed1;
   public final int $default;

   /**
    * A non-Integer second argument throws ClassCastException at the cast.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return SignalStrengthIndicator.ChannelInfoContent(this.channel, this.showInfo, this.currentUser, this.onBackClick, this.onDismiss, this.modifier, this.members, this.color, this.animationDuration, this.onSelect, this.onLongSelect, this.$changed, this.$changed1, this.$default, (u_2) composer, (Integer) changedFlags);
   }

   public ChannelInfoLambda(Channel channel, boolean showInfo, User currentUser, l_2 onBackClick, a_2 onDismiss, q_2 modifier, List members, e4_2 color, long animationDuration, sk.q_2 onSelect, sk.q_2 onLongSelect, int $changed, int $changed1, int $default) {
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
