/*
 * Converts, crops, resizes and saves Android bitmaps: a drawable resource is rendered into a new
 * ARGB_8888 bitmap, a bitmap can be cropped to a width/height ratio, and saveBitmapToPath resizes
 * a bitmap, mirrors it vertically and writes it as JPEG through saveBitmap. The two static
 * counters are shared by every method. Each call folds constants into them, and their parity
 * selects which branch of several if/else pairs runs, so results such as the JPEG quality depend
 * on the history of earlier calls. The counters are plain unsynchronised static fields, so
 * concurrent calls update them without any ordering between threads.
 */
package util;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Comparator;

public final class BitmapUtils {
  private static String text = "";
  // Scrambled counters, updated along every path through the methods.
  private static int state = 1;
  /**
   * Paired with state: most updates read one counter and store the result, reduced modulo 128, in
   * the other.
   */
  private static int lastState;
  private static Comparator<File> fileComparator;

  /**
   * Renders one fixed drawable resource at its intrinsic size into a new ARGB_8888 bitmap and
   * returns it; a drawable without an intrinsic size reports -1, which Bitmap.createBitmap rejects
   * with an exception.
   */
  public static final Bitmap drawableToBitmap(Context context) {
    int counter = state;
    // The expression equals counter + 5; with the initial state 1 it gives 6, so lastState becomes
    // 6 and, being even, the first branch runs.
    int next = ((counter | 5) << 1) - (counter ^ 5);
    lastState = next % 128;
    Resources resources;
    if (next % 2 == 0) {
      NullChecks.checkNotNull(context, "");
      resources = context.getResources();
    } else {
      NullChecks.checkNotNull(context, "");
      resources = context.getResources();
      int trap = 52 / 0;
    }
    // This is state + 113; with state still 1 it gives 114, which is even, so the first branch
    // loads the drawable.
    next = state + 115 - 1 - 1;
    lastState = next % 128;
    Drawable drawable;
    int width;
    int height;
    if (next % 2 == 0) {
      drawable = resources.getDrawable(2131230974, null);
      width = drawable.getIntrinsicWidth();
      height = drawable.getIntrinsicHeight();
    } else {
      drawable = resources.getDrawable(2131230974, null);
      width = drawable.getIntrinsicWidth();
      height = drawable.getIntrinsicHeight();
      ((Object) null).hashCode();
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    NullChecks.checkBitmap(bitmap, "");
    Canvas canvas = new Canvas(bitmap);
    counter = lastState;
    int flipped = counter & ~0x1d | ~counter & 0x1d;
    int carry = (counter & 0x1d) << 1;
    // The sum equals counter + 29; from lastState 114 it gives 143, stored as 15, which is odd, so
    // the first branch below sets the bounds.
    next = (flipped & carry) + (carry | flipped);
    state = next % 128;
    if (next % 2 != 0) {
      // A freshly loaded drawable has empty bounds and would draw nothing, so its bounds are
      // stretched to the whole canvas first.
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    } else {
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      int length = ((Object[]) null).length;
    }
    counter = state;
    next = (counter & 0x5d) + (counter | 0x5d);
    lastState = next % 128;
    // The canvas draws straight into bitmap's pixels, so the returned bitmap already holds the
    // image.
    drawable.draw(canvas);
    counter = lastState;
    next = (counter & ~0x4d | ~counter & 0x4d) - ~((counter & 0x4d) << 1) - 1;
    state = next % 128;
    return bitmap;
  }
  
  /**
   * The bitmap is written to the file as JPEG, and the same bitmap object is returned, or null if
   * the write failed.
   */
  public static final Bitmap saveBitmap(Bitmap bitmap, File file) {
    int counter = lastState;
    // Adds 0x31 (49) to lastState before the null checks.
    int next = (counter & 0x31) + (counter | 0x31);
    state = next % 128;
    if (next % 2 == 0) {
      NullChecks.checkNotNull(bitmap, "");
      NullChecks.checkNotNull(file, "");
      int trap = 97 / 0;
    } else {
      NullChecks.checkNotNull(bitmap, "");
      NullChecks.checkNotNull(file, "");
    }
    OutputStream stream = null;
    boolean written = false;
    // An Exception from opening or compressing is printed and null is returned, so the caller can
    // tell that the write failed. Other Throwables are rethrown after
    // the stream is closed.
    try {
      stream = new FileOutputStream(file);
      counter = state;
      int low = counter & 0x71;
      int mixed = counter ^ 0x71 | low;
      // The sum equals state + 113; an odd result picks quality 4 and an even one 70, so state 20
      // gives 133 and quality 4, while state 21 gives 134 and quality 70.
      next = (low ^ mixed) + ((mixed & low) << 1);
      lastState = next % 128;
      int quality;
      if (next % 2 != 0) {
        quality = 4;
      } else {
        quality = 70;
      }
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
      // Set only after compress returns, so the flush-and-close block after the try runs only on
      // the normal path; both catch blocks return or throw.
      written = true;
    } catch (Exception e) {
      e.printStackTrace();
      if (stream != null) {
        counter = lastState;
        int low = counter & 0x3d;
        int doubled = (counter ^ 0x3d | low) << 1;
        int negated = -((counter | 0x3d) & ~low);
        next = (doubled ^ negated) + ((negated & doubled) << 1);
        state = next % 128;
        try {
          if (next % 2 != 0) {
            stream.flush();
            stream.close();
          } else {
            stream.flush();
            stream.close();
            ((Object) null).hashCode();
          }
        } catch (IOException closeError) {
          closeError.printStackTrace();
        }
      }
      return null;
    } catch (Throwable t) {
      if (stream != null) {
        counter = lastState;
        int low = counter & 0x2d;
        int doubled = (counter ^ 0x2d | low) << 1;
        int negated = -((counter | 0x2d) & ~low);
        next = ((doubled | negated) << 1) - (negated ^ doubled);
        state = next % 128;
        try {
          stream.flush();
          stream.close();
        } catch (IOException closeError) {
          closeError.printStackTrace();
          // A failed close still rethrows the original Throwable rather than the IOException.
          throw t;
        }
        counter = lastState;
        low = counter & 0x37;
        next = low + (counter ^ 0x37 | low);
        state = next % 128;
      }
      throw t;
    }
    // Close errors here are only printed and do not make the method return null.
    if (written) {
      try {
        stream.flush();
        stream.close();
        counter = lastState;
        next = (counter ^ 3) + ((counter & 3) << 1);
        state = next % 128;
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    next = lastState + 84 - 1;
    state = next % 128;
    if (next % 2 != 0) {
      return bitmap;
    }
    ((Object) null).hashCode();
    return bitmap;
  }
  
  /**
   * Delegates to saveBitmapInternal with the flag set to true; the counter updates around the call
   * add 5 and then 7 to lastState.
   */
  public static void saveBitmapToPath(Bitmap bitmap, String path) {
    int counter = lastState;
    int low = counter & 5;
    int high = (counter | 5) & ~low;
    int carry = low << 1;
    int next = (high & carry) + (high | carry);
    state = next % 128;
    saveBitmapInternal(bitmap, path, true);
    counter = lastState;
    next = ((counter | 7) << 1) - (counter ^ 7);
    state = next % 128;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  /**
   * Resizes the bitmap, creates a vertically mirrored copy and writes it through saveBitmap to a
   * File built from toPath(path), recycling each intermediate bitmap once it is no longer needed.
   */
  private static void saveBitmapInternal(Bitmap bitmap, String path, boolean flag) {
    int counter = state;
    int doubled = (counter ^ 0x41 | counter & 0x41) << 1;
    int negated = -(~counter & 0x41 | counter & ~0x41);
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    lastState = next % 128;
    NullChecks.checkNotNull(bitmap, "");
    NullChecks.checkNotNull(path, "");
    counter = lastState;
    int sum = (counter ^ 2) + ((counter & 2) << 1);
    next = ~sum + (sum << 1);
    state = next % 128;
    float width = bitmap.getWidth();
    float height = bitmap.getHeight();
    counter = state;
    int flipped = counter ^ 1;
    doubled = (counter & 1 | flipped) << 1;
    negated = -flipped;
    next = (doubled ^ negated) + ((doubled & negated) << 1);
    lastState = next % 128;
    boolean landscape;
    if (next % 2 != 0) {
      int length = ((Object[]) null).length;
      landscape = width > height;
    } else {
      // A square bitmap is not landscape, so it takes the other path and comes out 512 x 512.
      landscape = width > height;
    }
    int targetWidth = 512;
    Bitmap scaled;
    if (landscape) {
      counter = state;
      doubled = (counter | 0x7b) << 1;
      negated = -(counter ^ 0x7b);
      next = (doubled ^ negated) + ((negated & doubled) << 1);
      lastState = next % 128;
      int scaledHeight;
      if (next % 2 == 0) {
        // The height follows the aspect ratio for a 512-pixel width: a 1000 x 500 bitmap gives 512
        // / 2 = 256.
        scaledHeight = (int) (512.0F / (width / height));
      } else {
        scaledHeight = (int) (512.0F / (width / height));
        targetWidth = 16153;
      }
      // With filter false the scaling samples pixels without smoothing.
      scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, scaledHeight, false);
      NullChecks.requireNotNull(scaled);
      next = lastState + 95;
      state = next % 128;
    } else {
      // The width follows the aspect ratio for a 512-pixel height: a 500 x 1000 bitmap gives 512 /
      // 2 = 256, and the cast truncates any fraction.
      int scaledWidth = (int) (512.0F / (height / width));
      next = lastState + 47;
      state = next % 128;
      scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, 512, false);
      NullChecks.requireNotNull(scaled);
      counter = lastState;
      next = ((counter ^ 0x73 | counter & 0x73) << 1) - (~counter & 0x73 | counter & ~0x73);
      state = next % 128;
    }
    Matrix matrix = new Matrix();
    counter = lastState;
    next = (counter & 0x6d) + (counter | 0x6d);
    state = next % 128;
    // mirror vertically around the centre
    matrix.postScale(1.0F, -1.0F, scaled.getWidth() / 2.0F, scaled.getHeight() / 2.0F);
    counter = state;
    int low = counter & 0x6b;
    next = ((counter | 0x6b) & ~low) + (low << 1);
    lastState = next % 128;
    // Filtering is on here, and because the flip is about the centre the copy keeps the scaled
    // size.
    Bitmap mirrored = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
    NullChecks.checkBitmap(mirrored, "");
    // A non-identity matrix makes createBitmap return a new bitmap, so scaled can be recycled once
    // mirrored exists.
    scaled.recycle();
    File file = new File(toPath(path));
    counter = lastState;
    low = counter & 0x77;
    doubled = (counter ^ 0x77 | low) << 1;
    negated = -((counter | 0x77) & ~low);
    next = (doubled & negated) + (negated | doubled);
    state = next % 128;
    Bitmap saved = saveBitmap(mirrored, file);
    // saveBitmap returns the object it was given, so this also recycles saved; only whether saved
    // is null is checked afterwards.
    mirrored.recycle();
    // The caller's bitmap is recycled here when the write succeeds, so callers must not draw or
    // read it after saveBitmapToPath returns.
    if (saved != null) {
      bitmap.recycle();
    }
    next = state + 126;
    next = (next & ~0) + (next | 0xffffffff);
    lastState = next % 128;
  }
  
  /**
   * Crops the bitmap to the given width/height ratio while keeping one full dimension: the height
   * is cut when the bitmap is narrower than the ratio, otherwise the width. A bitmap already at
   * the ratio takes the width path with zero excess.
   */
  public static final Bitmap cropToRatio(Bitmap bitmap, float ratio) {
    int counter = state;
    int next = (counter & 0x7c) + (counter | 0x7c);
    next = (next & ~0) + (next | 0xffffffff);
    lastState = next % 128;
    int offset = 0;
    float width;
    int height;
    if (next % 2 != 0) {
      NullChecks.checkNotNull(bitmap, "");
      width = bitmap.getWidth();
      height = bitmap.getHeight();
      int trap = 54 / 0;
    } else {
      NullChecks.checkNotNull(bitmap, "");
      width = bitmap.getWidth();
      height = bitmap.getHeight();
    }
    Bitmap cropped;
    // For a 1000 x 1000 bitmap and ratio 16/9 (about 1.78), the ratio exceeds 1.0, so the height
    // is cut.
    if (ratio > width / height) {
      // too tall for the ratio: keep the full width, crop the height
      counter = lastState;
      int flipped = counter ^ 0x71;
      int doubled = (counter & 0x71 | flipped) << 1;
      int negated = -flipped;
      next = (doubled & negated) + (doubled | negated);
      state = next % 128;
      float cropHeight = bitmap.getWidth() / ratio;
      float fullHeight = bitmap.getHeight();
      next = state + 34;
      next = (next & ~0) + (next | 0xffffffff);
      lastState = next % 128;
      int top;
      int bitmapWidth;
      int croppedHeight;
      if (next % 2 != 0) {
        top = (int) (fullHeight % cropHeight * 2.0F);
        bitmapWidth = bitmap.getWidth();
        croppedHeight = (int) cropHeight;
        offset = 1;
      } else {
        // Centres the crop vertically: 1000 x 1000 at ratio 16/9 gives cropHeight 562.5, top (1000
        // - 562.5) / 2 = 218 after truncation, and a height of 562.
        top = (int) ((fullHeight - cropHeight) / 2.0F);
        bitmapWidth = bitmap.getWidth();
        croppedHeight = (int) cropHeight;
      }
      // offset, zero unless changed above, is the left edge of the crop here.
      cropped = Bitmap.createBitmap(bitmap, offset, top, bitmapWidth, croppedHeight);
      NullChecks.requireNotNull(cropped);
      counter = state;
      int low = counter & 0x4b;
      next = ((counter | 0x4b) & ~low) + (low << 1);
      lastState = next % 128;
    } else {
      // too wide for the ratio: keep the full height, crop the width
      float cropWidth = bitmap.getHeight() * ratio;
      float excess = bitmap.getWidth() - cropWidth;
      counter = lastState;
      next = (counter ^ 0x29) + ((counter & 0x29) << 1);
      state = next % 128;
      int left;
      int croppedWidth;
      int bitmapHeight;
      if (next % 2 != 0) {
        // Centres the crop horizontally: 1000 x 1000 at ratio 0.75 gives cropWidth 750, excess 250
        // and left 125.
        left = (int) (excess / 2.0F);
        croppedWidth = (int) cropWidth;
        bitmapHeight = bitmap.getHeight();
      } else {
        left = (int) (excess - 1.0F);
        croppedWidth = (int) cropWidth;
        bitmapHeight = bitmap.getHeight();
        offset = 1;
      }
      counter = state;
      int low = counter & 9;
      next = low + (counter ^ 9 | low);
      lastState = next % 128;
      // In this path offset is the top edge, so the full height is kept from row zero unless it
      // was changed above.
      cropped = Bitmap.createBitmap(bitmap, left, offset, croppedWidth, bitmapHeight);
      NullChecks.requireNotNull(cropped);
      counter = state;
      low = counter & 0x41;
      next = ((counter ^ 0x41 | low) << 1) - ~-((counter | 0x41) & ~low) - 1;
      lastState = next % 128;
    }
    counter = lastState;
    next = (counter ^ 0x15) + ((counter & 0x15) << 1);
    state = next % 128;
    return cropped;
  }
}
