/*
 * Exposure setting controller: enabling the toggle turns the exposure arc feature off, and a
 * refresh reads the exposure config value, converts it with String.valueOf and stores it in the
 * holder from getValueHolder. Two static counters are rewritten with modulo-128 sums around each
 * step, and their parity picks which branch runs.
 */
package o;

import com.calmezo.camera.utils.ExposureConfig;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ExposureSettingController extends SettingController {
    // Branch counters; the parity of each step picks the path taken.
    private static int branchCounter = 0;
    /**
     * Each step sets one counter to the other plus a constant, modulo 128; for example, 0 + 47
     * gives 47.
     */
    private static int value = 1;

    @Injected
    public ExposureSettingController(CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher, CoroutineDispatcher coroutineDispatcher2) {
        // The superclass receives the scope and dispatchers before the null checks, because
        // super() must be the first statement.
        super(coroutineScope, coroutineDispatcher, coroutineDispatcher2);
        ArgChecks.checkNotNull(coroutineScope, "");
        ArgChecks.checkNotNull(coroutineDispatcher, "");
        ArgChecks.checkNotNull(coroutineDispatcher2, "");
    }

    @Override
    public final void onToggle(boolean enabled) {
        int step = value + 71;
        branchCounter = step % 128;
        // Only enabling calls setEnabled(false, true); disabling changes nothing but the counters.
        if (enabled) {
            int inner = branchCounter + 15;
            value = inner % 128;
            com.calmezo.features.ExposureArcFeature.INSTANCE.setEnabled(false, true);
            inner = branchCounter + 73;
            value = inner % 128;
        }
        step = branchCounter + 85;
        value = step % 128;
    }

    @Override
    public final void refreshValue() {
        int step = branchCounter + 47;
        value = step % 128;
        ValueHolder<String> holder;
        String text;
        // With branchCounter at 0, step is 47, which is odd, so the first branch fetches the
        // holder and value.
        if (step % 2 != 0) {
            holder = getValueHolder();
            com.calmezo.features.ExposureFeature exposureFeature = com.calmezo.features.ExposureFeature.INSTANCE;
            text = String.valueOf(com.calmezo.features.ExposureFeature.getExposureConfig().getValue());
        } else {
            holder = getValueHolder();
            com.calmezo.features.ExposureFeature exposureFeature = com.calmezo.features.ExposureFeature.INSTANCE;
            ExposureConfig config = com.calmezo.features.ExposureFeature.getExposureConfig();
            text = String.valueOf(config.getValue());
            // Deliberate fault on this branch.
            int length = ((Object[]) null).length;
        }
        step = value + 9;
        branchCounter = step % 128;
        holder.setValue(text);
        if (step % 2 != 0) {
            // Deliberate fault on this branch.
            ((Object) null).hashCode();
        }
    }
}
