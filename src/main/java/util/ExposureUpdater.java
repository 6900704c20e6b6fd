package util;

import com.calmezo.features.ReticlesFeature;

/** Brings the exposure reticle's display up to date: posts its state again to the views. */
public final class ExposureUpdater {
    private static final ExposureUpdater instance = new ExposureUpdater();

    private ExposureUpdater() {}

    public static ExposureUpdater getInstance() {
        return instance;
    }

    public void refresh() {
        ReticlesFeature.ReticleState state = ReticlesFeature.getExposureState();
        state.liveData.postValue(state);
    }
}
