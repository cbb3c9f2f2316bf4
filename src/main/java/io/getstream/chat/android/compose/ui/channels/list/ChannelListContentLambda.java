/*
 * Captures a ChannelListViewModel together with layout values, list state and a set of slot and
 * callback functions. It replays ChannelListItemPlaceholders.ChannelListContent with them when
 * invoked with a composer and a changed-flags integer. The constructor assigns its nineteen
 * parameters to fields one to one, and invoke passes those fields in constructor order with the
 * two invocation arguments appended. Many parameters share a function type, so keeping positions
 * matched between the constructor, the fields and the target call is what keeps each handler in
 * its place.
 */
package io.getstream.chat.android.compose.ui.channels.list;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel;

public final class ChannelListContentLambda implements kotlin.jvm.functions.Function2 {
   public final Modifier modifier;
   public final PaddingValues contentPadding;
   /**
    * The view model reference is shared with whoever created this object; invoking neither copies
    * nor replaces it.
    */
   public final ChannelListViewModel viewModel;
   public final LazyListState lazyListState;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final kotlin.jvm.functions.Function1 onChannelClick;
   public final kotlin.jvm.functions.Function1 onChannelLongClick;
   public final kotlin.jvm.functions.Function1 onMoreClick;
   public final kotlin.jvm.functions.Function2 itemContent;
   public final kotlin.jvm.functions.Function2 emptyContent;
   public final sk.q_2 onSwipe;
   public final sk.q_2 onPaginate;
   public final kotlin.jvm.functions.Function2 headerContent;
   public final sk.q_2 onLoadMore;
   public final sk.q_2 onRetry;
   public final kotlin.jvm.functions.Function2 loadingContent;
   /**
    * The three flag integers are stored once and reused unchanged on every invocation.
    */
   public final int $changed;
   public final int $changed1;
   public final int $default;

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Argument order differs from ChannelListLambda: here emptyContent precedes the swipe and
      // paginate handlers and headerContent follows them, so code copied between the two wrappers
      // needs care.
      return ChannelListItemPlaceholders.ChannelListContent(this.modifier, this.contentPadding, this.viewModel, this.lazyListState, this.onDismiss, this.onChannelClick, this.onChannelLongClick, this.onMoreClick, this.itemContent, this.emptyContent, this.onSwipe, this.onPaginate, this.headerContent, this.onLoadMore, this.onRetry, this.loadingContent, this.$changed, this.$changed1, this.$default, (Composer) composer, (Integer) changedFlags);
   }

   public ChannelListContentLambda(Modifier modifier, PaddingValues contentPadding, ChannelListViewModel viewModel, LazyListState lazyListState, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onChannelClick, kotlin.jvm.functions.Function1 onChannelLongClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function2 itemContent, kotlin.jvm.functions.Function2 emptyContent, sk.q_2 onSwipe, sk.q_2 onPaginate, kotlin.jvm.functions.Function2 headerContent, sk.q_2 onLoadMore, sk.q_2 onRetry, kotlin.jvm.functions.Function2 loadingContent, int $changed, int $changed1, int $default) {
      this.modifier = modifier;
      this.contentPadding = contentPadding;
      this.viewModel = viewModel;
      this.lazyListState = lazyListState;
      this.onDismiss = onDismiss;
      this.onChannelClick = onChannelClick;
      this.onChannelLongClick = onChannelLongClick;
      this.onMoreClick = onMoreClick;
      this.itemContent = itemContent;
      this.emptyContent = emptyContent;
      this.onSwipe = onSwipe;
      this.onPaginate = onPaginate;
      this.headerContent = headerContent;
      this.onLoadMore = onLoadMore;
      this.onRetry = onRetry;
      this.loadingContent = loadingContent;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$default = $default;
   }
}
