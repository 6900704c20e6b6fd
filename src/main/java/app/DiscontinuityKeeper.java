/*
 * Passes each changed value, cast to FeatureState, to FilmLooksFeature.update.
 */
package app;

import com.calmezo.features.FilmLooksFeature;

public final class DiscontinuityKeeper implements ChangeListener {
    @Override
    public final void onChanged(Object value) {
        FilmLooksFeature.update((FeatureState) value);
    }
}
