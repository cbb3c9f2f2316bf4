package com.lyft.android.scissors;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/**
 * Adapts an ImageLoader to ImageDisplayer, showing each image through the viewport-sized displayer
 * passed in.
 */
public class ImageLoaderDisplay implements ImageDisplayer {

  private final ImageLoader imageLoader;
  private final BitmapDisplayer displayer;

  public ImageLoaderDisplay(ImageLoader imageLoader, BitmapDisplayer displayer) {
    this.imageLoader = imageLoader;
    this.displayer = displayer;
  }

  public static ImageDisplayer createDefault(ViewportSource viewportSource) {
    ImageLoader imageLoader = ImageLoader.getInstance();
    return create(viewportSource, imageLoader);
  }

  /**
   * The viewport size is read only once, here, so a later change to the viewport needs a new
   * displayer.
   */
  public static ImageDisplayer create(ViewportSource viewportSource, ImageLoader imageLoader) {
    BitmapDisplayer displayer = ViewportBitmapDisplayer.create(
      viewportSource.getViewportWidth(), viewportSource.getViewportHeight());
    return new ImageLoaderDisplay(imageLoader, displayer);
  }

  @Override public void display(@Nullable Object model, @NonNull ImageView view) {
    // Memory caching must stay off: the displayer may recycle the loaded bitmap, and a cached copy
    // would then reach later views already recycled.
    DisplayImageOptions options = new DisplayImageOptions.Builder()
      .cacheInMemory(false)
      .cacheOnDisk(false)
      .displayer(displayer)
      .build();
    // A null model is passed on as a null URI, and any other non-String model throws.
    if (model instanceof String || model == null) {
      imageLoader.displayImage((String) model, view, options);
    } else {
      throw new IllegalArgumentException("Unsupported model " + model);
    }
  }
}
