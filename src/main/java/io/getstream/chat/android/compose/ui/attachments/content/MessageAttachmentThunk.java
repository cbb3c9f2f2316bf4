/*
 * Defers one AttachmentContentKt.MessageAttachment call. The constructor captures its eight
 * arguments, and invoke, which takes no arguments, passes them on in the same order and returns
 * that call's result. Unlike the composable wrappers, no composer or flags are supplied at call
 * time.
 */
package io.getstream.chat.android.compose.ui.attachments.content;

import androidx.activity.compose.ManagedActivityResultLauncher;

import io.getstream.chat.android.models.Message;

import kotlin.jvm.functions.Function0;
import sk.t_2;

import tj.AttachmentCallback;

public final class MessageAttachmentThunk implements Function0 {
   public final Message message;
   public final t_2 state;
   public final ManagedActivityResultLauncher launcher;
   public final int position;
   public final boolean selected;
   public final AttachmentCallback callback;
   public final boolean showHeader;
   public final kotlin.jvm.functions.Function1 onAction;

   @Override
   public final Object invoke() {
      return AttachmentContentKt.MessageAttachment(this.message, this.state, this.launcher, this.position, this.selected, this.callback, this.showHeader, this.onAction);
   }

   /**
    * The launcher and callback are stored by reference, so a later invocation uses whatever state
    * they hold at that moment.
    */
   public MessageAttachmentThunk(Message message, t_2 state, ManagedActivityResultLauncher launcher, int position, boolean selected, AttachmentCallback callback, boolean showHeader, kotlin.jvm.functions.Function1 onAction) {
      this.message = message;
      this.state = state;
      this.launcher = launcher;
      this.position = position;
      this.selected = selected;
      this.callback = callback;
      this.showHeader = showHeader;
      this.onAction = onAction;
   }
}
