/*
 * Declares one method that computes a float from a RectF.
 */
package o;

import android.graphics.RectF;

public interface RectMeasurer {

   float measure(RectF rect);
}
