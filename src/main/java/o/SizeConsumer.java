/*
 * Casts each accepted value to android.util.Size and passes it to RemoteFeature.applySize.
 */
package o;

import android.util.Size;

import com.calmezo.features.RemoteFeature;

public final class SizeConsumer implements ValueSink {
    @Override
    public final void accept(Object obj) {
        RemoteFeature.applySize((Size) obj);
    }
}
