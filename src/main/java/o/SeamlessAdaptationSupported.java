/*
 * Declares a sized transform from one ValueHolder of T to another.
 */
package o;

import android.content.Context;

public interface SeamlessAdaptationSupported<T> extends Identifiable {
    ValueHolder<T> transform(Context context, ValueHolder<T> input, int width, int height);
}
