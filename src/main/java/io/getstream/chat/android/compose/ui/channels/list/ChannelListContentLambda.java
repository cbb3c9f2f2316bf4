package io.getstream.chat.android.compose.ui.channels.list;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.lazy.c0_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.q_2;

import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel;

/**
 * Same as the ChannelList wrapper, but it captures a ChannelListViewModel instead of a state
 * object and calls ChannelListContent.
 */
public final class ChannelListContentLambda implements sk.p_2 {
   public final q_2 modifier;
   public final l1_2 contentPadding;
   public final ChannelListViewModel viewModel;
   public final c0_2 lazyListState;
   public final sk.a_2 onDismiss;
   public final sk.l_2 onChannelClick;
   public final sk.l_2 onChannelLongClick;
   public final sk.l_2 onMoreClick;
   public final sk.p_2 itemContent;
   public final sk.p_2 emptyContent;
   /**
    * onSwipe precedes onPaginate here, the reverse of ChannelListLambda; the order must follow
    * ChannelListContent, not the other wrapper.
    */
   public final sk.q_2 onSwipe;
   public final sk.q_2 onPaginate;
   public final sk.p_2 headerContent;
   public final sk.q_2 onLoadMore;
   public final sk.q_2 onRetry;
   public final sk.p_2 loadingContent;
   public final int $changed;
   public final int $changed1;
   public final int $default;

   /**
    * Every call forwards all captured fields, so re-invoking it re-runs ChannelListContent with
    * the same view model.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return ChannelListItemPlaceholders.ChannelListContent(this.modifier, this.contentPadding, this.viewModel, this.lazyListState, this.onDismiss, this.onChannelClick, this.onChannelLongClick, this.onMoreClick, this.itemContent, this.emptyContent, this.onSwipe, this.onPaginate, this.headerContent, this.onLoadMore, this.onRetry, this.loadingContent, this.$changed, this.$changed1, this.$default, (u_2) composer, (Integer) changedFlags);
   }

   public ChannelListContentLambda(q_2 modifier, l1_2 contentPadding, ChannelListViewModel viewModel, c0_2 lazyListState, sk.a_2 onDismiss, sk.l_2 onChannelClick, sk.l_2 onChannelLongClick, sk.l_2 onMoreClick, sk.p_2 itemContent, sk.p_2 emptyContent, sk.q_2 onSwipe, sk.q_2 onPaginate, sk.p_2 headerContent, sk.q_2 onLoadMore, sk.q_2 onRetry, sk.p_2 loadingContent, int $changed, int $changed1, int $default) {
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
