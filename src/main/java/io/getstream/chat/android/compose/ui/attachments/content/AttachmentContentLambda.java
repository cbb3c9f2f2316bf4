/*
 * Captures every argument of one AttachmentContentKt.AttachmentContent call so the call can be
 * replayed later as a two-argument function. The constructor stores each value in a final field,
 * and invoke passes them back in the same order, appending the composer and the changed-flags
 * integer it receives. Nothing is computed or checked here, and the object holds no state beyond
 * what the constructor set.
 */
package io.getstream.chat.android.compose.ui.attachments.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import sk.t_2;

public final class AttachmentContentLambda implements kotlin.jvm.functions.Function2 {
   public final Message message;
   public final int index;
   public final Attachment attachment;
   public final boolean isSelected;
   public final kotlin.jvm.functions.Function1 onItemClick;
   public final kotlin.jvm.functions.Function1 onLongClick;
   public final Modifier modifier;
   public final t_2 contentState;
   public final sk.q_2 onTrigger;
   public final int $changed;
   public final int $default;

   /**
    * Each call reads the same stored fields, so repeated invocations forward identical captured
    * values and only the two arguments vary.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return AttachmentContentKt.AttachmentContent(this.message, this.index, this.attachment, this.isSelected, this.onItemClick, this.onLongClick, this.modifier, this.contentState, this.onTrigger, this.$changed, this.$default, (Composer) composer, (Integer) changedFlags);
   }

   public AttachmentContentLambda(Message message, int index, Attachment attachment, boolean isSelected, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onLongClick, Modifier modifier, t_2 contentState, sk.q_2 onTrigger, int $changed, int $default) {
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
