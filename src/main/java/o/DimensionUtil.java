/*
 * Converts a dimension resource's pixel value to dp by dividing it by the screen density, both
 * read from the composition.
 */
package o;

import android.content.Context;

public final class DimensionUtil {
    public static final float scaledDimension(int id, CompositionReader reader) {
        return DpUnits.of(((Context) reader.read((CompositionKey) PlatformLocals.context())).getResources().getDimension(id) / ((ScreenDensity) reader.read((CompositionKey) DensityLocals.density())).getDensity());
    }
}
