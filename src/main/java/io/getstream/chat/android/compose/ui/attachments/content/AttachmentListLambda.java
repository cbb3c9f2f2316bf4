/*
 * Packages the arguments of one AttachmentContentKt.AttachmentList call, including the RowScope
 * receiver, into an object that can be invoked later with a composer and an integer of changed
 * flags. The constructor copies its fourteen parameters into final fields, and invoke forwards
 * them in declaration order followed by the two invocation arguments. No value is validated or
 * transformed, so a null or unexpected value reaches AttachmentList as given.
 */
package io.getstream.chat.android.compose.ui.attachments.content;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import io.getstream.chat.android.models.Message;

import java.util.List;

import sk.q_2;
import sk.t_2;

public final class AttachmentListLambda implements kotlin.jvm.functions.Function2 {
   /**
    * The receiver scope is passed as the first argument of AttachmentList, ahead of the attachment
    * list.
    */
   public final RowScope $this$AttachmentList;
   public final List attachments;
   public final int count;
   public final float spacing;
   public final int alignment;
   public final Message message;
   public final boolean isMine;
   public final kotlin.jvm.functions.Function1 onLongPress;
   public final kotlin.jvm.functions.Function1 onClick;
   public final t_2 state;
   public final q_2 modifier;
   public final int $changed;
   public final int $changed1;
   public final int $default;

   /**
    * Casting the first argument to Composer and the second to Integer makes any other argument types
    * fail at runtime rather than at compile time.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return AttachmentContentKt.AttachmentList(this.$this$AttachmentList, this.attachments, this.count, this.spacing, this.alignment, this.message, this.isMine, this.onLongPress, this.onClick, this.state, this.modifier, this.$changed, this.$changed1, this.$default, (Composer) composer, (Integer) changedFlags);
   }

   /**
    * Parameter order must match the field order used in invoke, because onLongPress and onClick
    * share the type Function1 and exchanging them would still compile.
    */
   public AttachmentListLambda(RowScope $this$AttachmentList, List attachments, int count, float spacing, int alignment, Message message, boolean isMine, kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function1 onClick, t_2 state, q_2 modifier, int $changed, int $changed1, int $default) {
      this.$this$AttachmentList = $this$AttachmentList;
      this.attachments = attachments;
      this.count = count;
      this.spacing = spacing;
      this.alignment = alignment;
      this.message = message;
      this.isMine = isMine;
      this.onLongPress = onLongPress;
      this.onClick = onClick;
      this.state = state;
      this.modifier = modifier;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$default = $default;
   }
}
