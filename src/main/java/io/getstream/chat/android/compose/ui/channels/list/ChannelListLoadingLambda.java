/*
 * Binds a list of items, a loading flag and two content slots, then calls
 * ChannelListPlaceholders.ChannelListLoading with them and the LazyListScope passed to invoke. It
 * is a one-argument function, so the caller supplies the scope at invocation time instead of it
 * being captured.
 */
package io.getstream.chat.android.compose.ui.channels.list;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import sk.q_2;

public final class ChannelListLoadingLambda implements kotlin.jvm.functions.Function1 {
   public final List items;
   /**
    * Forwarded as captured; the value is fixed when the object is built.
    */
   public final boolean isLoading;
   public final q_2 modifier;
   public final kotlin.jvm.functions.Function2 emptyContent;
   public final kotlin.jvm.functions.Function2 loadingContent;

   /**
    * The scope argument must be a LazyListScope, otherwise the cast throws.
    */
   @Override
   public final Object invoke(Object scope) {
      return ChannelListPlaceholders.ChannelListLoading(this.items, this.isLoading, this.modifier, this.emptyContent, this.loadingContent, (LazyListScope) scope);
   }

   public ChannelListLoadingLambda(List items, boolean isLoading, q_2 modifier, kotlin.jvm.functions.Function2 emptyContent, kotlin.jvm.functions.Function2 loadingContent) {
      this.items = items;
      this.isLoading = isLoading;
      this.modifier = modifier;
      this.emptyContent = emptyContent;
      this.loadingContent = loadingContent;
   }
}
