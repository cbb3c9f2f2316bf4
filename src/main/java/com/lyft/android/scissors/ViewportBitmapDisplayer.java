package com.lyft.android.scissors;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Resizes each loaded bitmap to fit a viewport size that is fixed when the displayer is built.
 */
class ViewportBitmapDisplayer implements BitmapDisplayer {

  private final int viewportWidth;
  private final int viewportHeight;

  public ViewportBitmapDisplayer(int viewportWidth, int viewportHeight) {
    this.viewportWidth = viewportWidth;
    this.viewportHeight = viewportHeight;
  }

  public static BitmapDisplayer create(int viewportWidth, int viewportHeight) {
    return new ViewportBitmapDisplayer(viewportWidth, viewportHeight);
  }

  /**
   * Scales given image to a size derived from the viewport dimensions. It recycles the old bitmap
   * when a new one was created.
   */
  @Override public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
    Rect scaledRect = ScaleMath.scaleRect(bitmap.getWidth(), bitmap.getHeight(),
      viewportWidth, viewportHeight);
    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
      scaledRect.width(), scaledRect.height(), true);
    // createScaledBitmap can return the source itself when the size is unchanged, and recycling it
    // then would leave the view showing a recycled bitmap.
    if (scaledBitmap != bitmap) {
      bitmap.recycle();
    }
    // Only scaledBitmap is still valid here, since the input may already be recycled.
    imageAware.setImageBitmap(scaledBitmap);
  }
}
