/*
 * Passes each asynchronous result to the ExposureHandler given at construction: onResult casts the
 * object to ExposureConfig and hands it, with that handler, to the static
 * ExposureHandler.applyExposureConfig.
 */
package o;

import com.calmezo.camera.utils.ExposureConfig;

public final class ExposureConfigListener implements ResultListener {
    private static int flowCounter = 1;
    private static int flowState = 0;
    private ExposureHandler handler;

    public ExposureConfigListener(ExposureHandler exposureHandler) {
        this.handler = exposureHandler;
    }

    @Override
    public final void onResult(Object obj) {
        int i = flowCounter + 81;
        flowState = i % 128;
        int branch = i % 2 != 0 ? 0 : 1;
        ExposureHandler target = this.handler;
        // A result of any other type fails this cast with ClassCastException before the handler is
        // reached.
        ExposureConfig exposureConfig = (ExposureConfig) obj;
        ExposureHandler.applyExposureConfig(target, exposureConfig);
        if (branch != 1) {
            int length = ((Object[]) null).length;
        }
        i = flowCounter + 113;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
