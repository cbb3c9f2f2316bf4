package io.getstream.chat.android.compose.ui.channels.list;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.lazy.c0_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.q_2;

import di.ChannelListState;

import io.getstream.chat.android.models.User;

import sk.a_2;

/**
 * Defers ChannelList on ChannelListItemPlaceholders, capturing state, callbacks and three flag
 * ints, until invoked with a composer and changed-flags value.
 */
public final class ChannelListLambda implements sk.p_2 {
   public final ChannelListState state;
   public final User currentUser;
   public final q_2 modifier;
   public final l1_2 contentPadding;
   public final c0_2 lazyListState;
   public final a_2 onDismiss;
   public final sk.l_2 onChannelClick;
   public final sk.l_2 onChannelLongClick;
   public final sk.l_2 onMoreClick;
   public final sk.p_2 itemContent;
   public final sk.p_2 headerContent;
   public final sk.q_2 onPaginate;
   public final sk.q_2 onSwipe;
   public final sk.p_2 emptyContent;
   public final sk.q_2 onLoadMore;
   public final sk.q_2 onRetry;
   public final sk.p_2 loadingContent;
   /**
    * Flag ints are forwarded unchanged, with $changed1 covering parameters beyond the first flag
    * word; they stay valid only while the argument order matches the call in invoke.
    */
   public final int $changed;
   public final int $changed1;
   public final int $default;

   /**
    * The composer is cast to u_2 and the flags to Integer; mismatched types fail here.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return ChannelListItemPlaceholders.ChannelList(this.state, this.currentUser, this.modifier, this.contentPadding, this.lazyListState, this.onDismiss, this.onChannelClick, this.onChannelLongClick, this.onMoreClick, this.itemContent, this.headerContent, this.onPaginate, this.onSwipe, this.emptyContent, this.onLoadMore, this.onRetry, this.loadingContent, this.$changed, this.$changed1, this.$default, (u_2) composer, (Integer) changedFlags);
   }

   /**
    * Several parameters share the types sk.l_2, sk.p_2 or sk.q_2, so swapping their positions
    * compiles but passes the wrong callback.
    */
   public ChannelListLambda(ChannelListState state, User currentUser, q_2 modifier, l1_2 contentPadding, c0_2 lazyListState, a_2 onDismiss, sk.l_2 onChannelClick, sk.l_2 onChannelLongClick, sk.l_2 onMoreClick, sk.p_2 itemContent, sk.p_2 headerContent, sk.q_2 onPaginate, sk.q_2 onSwipe, sk.p_2 emptyContent, sk.q_2 onLoadMore, sk.q_2 onRetry, sk.p_2 loadingContent, int $changed, int $changed1, int $default) {
      this.state = state;
      this.currentUser = currentUser;
      this.modifier = modifier;
      this.contentPadding = contentPadding;
      this.lazyListState = lazyListState;
      this.onDismiss = onDismiss;
      this.onChannelClick = onChannelClick;
      this.onChannelLongClick = onChannelLongClick;
      this.onMoreClick = onMoreClick;
      this.itemContent = itemContent;
      this.headerContent = headerContent;
      this.onPaginate = onPaginate;
      this.onSwipe = onSwipe;
      this.emptyContent = emptyContent;
      this.onLoadMore = onLoadMore;
      this.onRetry = onRetry;
      this.loadingContent = loadingContent;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$default = $default;
   }
}
