/*
 * Receives an object through its callback, treats it as an ExposureConfig and applies it to the
 * ExposureConfigTarget stored at construction. Two static counters are updated around that call.
 */
package o;

import com.calmezo.camera.utils.ExposureConfig;

public final class ExposureConfigProcessor
    implements getCurrentAdIndexInAdGroup
{

    private static int counter = 0;
    private static int step = 1;
    private ExposureConfigTarget target;

    public ExposureConfigProcessor(ExposureConfigTarget configTarget)
    {
        target = configTarget;
    }

    @Override
    public final void TargetApi(Object obj)
    {
        int next = counter + 75;
        step = next % 128;
        // Any argument that is not an ExposureConfig fails here with ClassCastException.
        ExposureConfigTarget.applyExposureConfig(target, (ExposureConfig)obj);
        if (next % 2 == 0)
        {
            ((Object)null).hashCode();
        }
        counter = (((step | 0x1b) << 1) - (step ^ 0x1b)) % 128;
    }
}
