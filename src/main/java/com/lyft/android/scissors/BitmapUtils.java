package com.lyft.android.scissors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

class BitmapUtils {

  private static final String LOG_TAG = "scissors.Utils";
  /**
   * This pool has no upper bound, so each compress task gets an idle or new thread and never waits
   * behind another.
   */
  private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

  /**
   * Draws the drawable into a new ARGB_8888 bitmap. When the drawable has empty bounds, they are
   * first set from the larger of the requested and the intrinsic size.
   *
   * @param drawable to be converted into bitmap
   * @param outWidth minimum bitmap width used when the drawable has no bounds
   * @param outHeight minimum bitmap height used when the drawable has no bounds
   * @return a bitmap of the drawable's bounds size
   */
  public static Bitmap drawableToBitmap(Drawable drawable, int outWidth, int outHeight) {
    Rect realBounds = new Rect();
    drawable.copyBounds(realBounds);

    // Empty bounds are filled from the larger of the requested and intrinsic sizes and stay set on
    // the drawable. For example, 100x50 requested with 80x120 intrinsic gives 100x120, and an
    // intrinsic size of -1 leaves the requested size.
    if (realBounds.isEmpty()) {
      realBounds.set(0, 0, Math.max(outWidth, drawable.getIntrinsicWidth()),
        Math.max(outHeight, drawable.getIntrinsicHeight()));
      drawable.setBounds(realBounds);
    }

    int realWidth = realBounds.width();
    int realHeight = realBounds.height();
    // This fails if either side is zero or negative. At 4 bytes per pixel, 100x120 takes 48,000
    // bytes.
    Bitmap bitmap = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(bitmap);
    drawable.draw(canvas);

    return bitmap;
  }

  public static void checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  public static void checkNotNull(Object reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
  }

  private static void closeQuietly(@Nullable OutputStream stream) {
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (Exception e) {
      Log.e(LOG_TAG, "Error attempting to close stream.", e);
    }
  }

  /**
   * Any failure makes the Future complete exceptionally; on success it completes with null.
   */
  public static Future<Void> compressToFile(
    final Bitmap bitmap, final Bitmap.CompressFormat format,
    final int quality, final File file
  ) {
    return EXECUTOR.submit(new Runnable() {
      @Override public void run() {
        OutputStream stream = null;
        try {
          file.getParentFile().mkdirs();
          stream = new FileOutputStream(file);
          bitmap.compress(format, quality, stream);
          stream.flush();
        } catch (Throwable t) {
          throw new RuntimeException(t);
        } finally {
          // The stream is closed even when compression fails, and close errors are only logged.
          closeQuietly(stream);
        }
      }
    }, null);
  }

  /**
   * The bitmap must not be recycled before the Future completes. With shouldClose false the caller
   * owns the stream and must close it afterwards.
   */
  public static Future<Void> compressToStream(
    final Bitmap bitmap, final Bitmap.CompressFormat format,
    final int quality, final OutputStream stream, final boolean shouldClose
  ) {
    return EXECUTOR.submit(new Runnable() {
      @Override public void run() {
        try {
          bitmap.compress(format, quality, stream);
          stream.flush();
        } catch (Throwable t) {
          throw new RuntimeException(t);
        } finally {
          if (shouldClose) {
            closeQuietly(stream);
          }
        }
      }
    }, null);
  }
}
