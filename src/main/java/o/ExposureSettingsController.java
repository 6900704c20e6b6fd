/*
 * Controls the exposure setting. When the controller becomes inactive, it flags the remote sync
 * state as needing a sync. When asked to refresh, it reads the exposure config, updates and
 * applies it, and shows its value as text on the view. If the feature type check is true, the
 * synced value is shown instead. Static counters shared by all instances are mixed through both
 * methods.
 */
package o;

import com.calmezo.camera.utils.ExposureConfig;
import com.calmezo.remote.RemoteData;
import com.calmezo.remote.features.ExposureFeature;

public final class ExposureSettingsController extends SettingController {
    // Counters that drive the opaque predicates below.
    private static int checksum = 0;
    private static int counter = 1;

    @InjectConstructor
    public ExposureSettingsController() {
    }

    @Override // o.SettingController
    public final void onActiveChanged(boolean z) {
        int i = counter;
        int i2 = ((i | 79) << 1) - (i ^ 79);
        checksum = i2 % 128;
        // Only deactivation marks sync as needed; activation changes nothing but the counters.
        if (!(z)) {
            int i3 = counter;
            int i4 = ((i3 | 1) << 1) - (i3 ^ 1);
            checksum = i4 % 128;
            SyncState syncState = RemoteData.getSyncState();
            if (i4 % 2 != 0) {
                int i5 = 32 / 0;
            }
            // A missing sync state is skipped without error, so nothing gets flagged.
            if (syncState != null) {
                syncState.equals(false);
                syncState.setNeedsSync(true);
                int i6 = counter;
                // (a ^ 80) + ((a & 80) << 1) equals a + 80, so this stores (counter + 79) mod 128.
                int i7 = (i6 ^ 80) + ((i6 & 80) << 1) - 1;
                checksum = i7 % 128;
            }
        }
        int i8 = checksum;
        int i9 = ((i8 | 49) << 1) - (i8 ^ 49);
        counter = i9 % 128;
    }

    @Override // o.SettingController
    public final void refreshValue() {
        int i = checksum + 72;
        // ~i + (i << 1) equals i - 1, so counter becomes (checksum + 71) mod 128.
        int i2 = ~i + ((i & ~0) << 1);
        counter = i2 % 128;
        ExposureConfig config;
        if (i2 % 2 == 0) {
            config = ExposureFeature.getData();
            config.update();
            int length = ((Object[]) null).length;
        } else {
            config = ExposureFeature.getData();
            config.update();
        }
        int i3 = counter;
        int i4 = ((i3 | 109) << 1) - (i3 ^ 109);
        checksum = i4 % 128;
        // The config's own value is read after update() and before apply(); it is the value shown
        // unless the feature type check replaces it.
        int value = config.getValue();
        config.apply();
        int i5 = checksum;
        int i6 = (i5 ^ 15) + ((i5 & 15) << 1);
        counter = i6 % 128;
        // When getType() is true, the synced value from a freshly fetched config replaces the
        // local value before display.
        if (ExposureFeature.getType()) {
            int i7 = checksum;
            int i8 = (i7 ^ 59) + ((i7 & 59) << 1);
            counter = i8 % 128;
            if (i8 % 2 == 0) {
                value = ExposureFeature.getData().getSyncedValue();
                int i9 = 66 / 0;
            } else {
                value = ExposureFeature.getData().getSyncedValue();
            }
            int i10 = checksum;
            int i11 = (i10 & 41) + (i10 | 41);
            counter = i11 % 128;
        }
        // The value is shown as decimal text, so 3 becomes "3".
        getView().setValueText(String.valueOf(value));
        int i12 = counter;
        int i13 = (i12 & 65) + (i12 | 65);
        checksum = i13 % 128;
        if (i13 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
