package util;

import com.calmezo.features.ReticlesFeature;

/** Brings the focus reticle's display up to date: posts its state again to the views. */
public final class FocusUpdater {
    private static final FocusUpdater instance = new FocusUpdater();

    private FocusUpdater() {}

    public static FocusUpdater getInstance() {
        return instance;
    }

    public void refresh() {
        ReticlesFeature.ReticleState state = ReticlesFeature.getFocusState();
        state.liveData.postValue(state);
    }
}
