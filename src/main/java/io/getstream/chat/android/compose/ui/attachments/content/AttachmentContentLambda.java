package io.getstream.chat.android.compose.ui.attachments.content;

import androidx.compose.runtime.u_2;
import androidx.compose.ui.q_2;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import sk.t_2;

/**
 * Defers an AttachmentContent call until a composer and a changed-flags value are supplied,
 * capturing all other arguments at construction.
 */
public final class AttachmentContentLambda implements sk.p_2 {
   public final Message message;
   public final int index;
   public final Attachment attachment;
   public final boolean isSelected;
   public final sk.l_2 onItemClick;
   public final sk.l_2 onLongClick;
   public final q_2 modifier;
   public final t_2 contentState;
   public final sk.q_2 onTrigger;
   /**
    * $changed and $default are passed through unchanged; they must keep the meaning
    * AttachmentContent expects for the captured argument order.
    */
   public final int $changed;
   public final int $default;

   /**
    * The second argument is cast to Integer, so any other type throws ClassCastException, and a
    * null fails when it is unboxed to an int.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return AttachmentContentKt.AttachmentContent(this.message, this.index, this.attachment, this.isSelected, this.onItemClick, this.onLongClick, this.modifier, this.contentState, this.onTrigger, this.$changed, this.$default, (u_2) composer, (Integer) changedFlags);
   }

   public AttachmentContentLambda(Message message, int index, Attachment attachment, boolean isSelected, sk.l_2 onItemClick, sk.l_2 onLongClick, q_2 modifier, t_2 contentState, sk.q_2 onTrigger, int $changed, int $default) {
      this.message = message;
      this.index = index;
      this.attachment = attachment;
      this.isSelected = isSelected;
      this.onItemClick = onItemClick;
      this.onLongClick = onLongClick;
      this.modifier = modifier;
      this.contentState = contentState;
      this.onTrigger = onTrigger;
      this.$changed = $changed;
      this.$default = $default;
   }
}
