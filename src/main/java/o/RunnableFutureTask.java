/*
 * Extends TaskContract with one method that returns an Android Typeface.
 */
package o;

import android.graphics.Typeface;

public interface RunnableFutureTask extends TaskContract {
    Typeface value();
}
