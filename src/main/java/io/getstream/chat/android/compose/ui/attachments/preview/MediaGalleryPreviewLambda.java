/*
 * Holds the activity, preview and pager state, context, attachment list, permission state and
 * snackbar host state needed by MediaGalleryPreviewActivity.MediaGalleryPreview, and makes that
 * call when invoked with no arguments. The activity itself is passed as the first argument to the
 * static method.
 */
package io.getstream.chat.android.compose.ui.attachments.preview;

import android.content.Context;

import androidx.compose.runtime.k2_2;

import com.google.accompanist.pager.PagerState;

import ei.PreviewState;

import java.util.List;

public final class MediaGalleryPreviewLambda implements kotlin.jvm.functions.Function0 {
   public final MediaGalleryPreviewActivity activity;
   public final PreviewState previewState;
   public final PagerState pagerState;
   public final Context context;
   public final List attachments;
   public final com.google.accompanist.permissions.PermissionState permissionState;
   public final k2_2 snackbarHostState;

   @Override
   public final Object invoke() {
      return MediaGalleryPreviewActivity.MediaGalleryPreview(this.activity, this.previewState, this.pagerState, this.context, this.attachments, this.permissionState, this.snackbarHostState);
   }

   public MediaGalleryPreviewLambda(MediaGalleryPreviewActivity activity, PreviewState previewState, PagerState pagerState, Context context, List attachments, com.google.accompanist.permissions.PermissionState permissionState, k2_2 snackbarHostState) {
      this.activity = activity;
      this.previewState = previewState;
      this.pagerState = pagerState;
      this.context = context;
      // The list reference is kept as given, so changes made to that list before invocation are
      // seen by the preview call.
      this.attachments = attachments;
      this.permissionState = permissionState;
      this.snackbarHostState = snackbarHostState;
   }
}
