// Stand-in for Scissors' CropView (com.lyft:scissors, not served): an ImageView that shows the bitmap
// centre-cropped to a viewport of the given ratio and crops that viewport out of the bitmap. Pan and zoom
// gestures are not rebuilt, so the viewport stays centred.
package com.lyft.android.scissors;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class CropView extends ImageView {

  private Bitmap bitmap;
  private float viewportRatio = 0f;

  public CropView(Context context) {
    super(context);
    setScaleType(ScaleType.CENTER_CROP);
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    super.setImageBitmap(bitmap);
  }

  /** Width to height ratio of the crop area; 0 takes the ratio of the image itself. */
  public void setViewportRatio(float ratio) {
    this.viewportRatio = ratio;
  }

  /** The centred part of the bitmap with the viewport's ratio, or null when no bitmap is set. */
  @Nullable
  public Bitmap crop() {
    if (bitmap == null) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    if (viewportRatio > 0f) {
      if (width > height * viewportRatio) {
        width = Math.round(height * viewportRatio);
      } else {
        height = Math.round(width / viewportRatio);
      }
    }
    return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
  }
}
