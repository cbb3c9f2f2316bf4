/*
 * Wraps one ChannelListItemPlaceholders.ChannelList call. It holds a ChannelListState, the current
 * user, layout values, list state and the slot and callback functions, and runs the call when
 * invoked with a composer and a changed-flags integer. The constructor copies its twenty
 * parameters into fields, and invoke forwards them in the same order, appending its two arguments.
 * Unlike ChannelListContentLambda, it takes a prepared state object instead of a view model.
 */
package io.getstream.chat.android.compose.ui.channels.list;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import di.ChannelListState;

import io.getstream.chat.android.models.User;

import kotlin.jvm.functions.Function0;

public final class ChannelListLambda implements kotlin.jvm.functions.Function2 {
   /**
    * The state object is passed first to ChannelList; the wrapper keeps the reference it was given
    * and never swaps it.
    */
   public final ChannelListState state;
   public final User currentUser;
   public final Modifier modifier;
   public final PaddingValues contentPadding;
   public final LazyListState lazyListState;
   /**
    * This is the only zero-argument callback among the handlers, and it is passed sixth to
    * ChannelList.
    */
   public final Function0 onDismiss;
   public final kotlin.jvm.functions.Function1 onChannelClick;
   public final kotlin.jvm.functions.Function1 onChannelLongClick;
   public final kotlin.jvm.functions.Function1 onMoreClick;
   public final kotlin.jvm.functions.Function2 itemContent;
   public final kotlin.jvm.functions.Function2 headerContent;
   /**
    * onPaginate is declared before onSwipe here and in invoke, the reverse of
    * ChannelListContentLambda, so the two wrappers cannot be swapped by position.
    */
   public final sk.q_2 onPaginate;
   public final sk.q_2 onSwipe;
   public final kotlin.jvm.functions.Function2 emptyContent;
   public final sk.q_2 onLoadMore;
   public final sk.q_2 onRetry;
   public final kotlin.jvm.functions.Function2 loadingContent;
   /**
    * The three integers at the end are forwarded untouched, just before the composer and flags
    * arguments.
    */
   public final int $changed;
   public final int $changed1;
   public final int $default;

   /**
    * The composer is cast to Composer and the flags to Integer; mismatched types fail here.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return ChannelListItemPlaceholders.ChannelList(this.state, this.currentUser, this.modifier, this.contentPadding, this.lazyListState, this.onDismiss, this.onChannelClick, this.onChannelLongClick, this.onMoreClick, this.itemContent, this.headerContent, this.onPaginate, this.onSwipe, this.emptyContent, this.onLoadMore, this.onRetry, this.loadingContent, this.$changed, this.$changed1, this.$default, (Composer) composer, (Integer) changedFlags);
   }

   /**
    * Several parameters share the types Function1, Function2 or sk.q_2, so swapping their positions
    * compiles but passes the wrong callback.
    */
   public ChannelListLambda(ChannelListState state, User currentUser, Modifier modifier, PaddingValues contentPadding, LazyListState lazyListState, Function0 onDismiss, kotlin.jvm.functions.Function1 onChannelClick, kotlin.jvm.functions.Function1 onChannelLongClick, kotlin.jvm.functions.Function1 onMoreClick, kotlin.jvm.functions.Function2 itemContent, kotlin.jvm.functions.Function2 headerContent, sk.q_2 onPaginate, sk.q_2 onSwipe, kotlin.jvm.functions.Function2 emptyContent, sk.q_2 onLoadMore, sk.q_2 onRetry, kotlin.jvm.functions.Function2 loadingContent, int $changed, int $changed1, int $default) {
      // Every field is assigned exactly once from the parameter of the same name; no defaults are
      // applied for null arguments.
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
