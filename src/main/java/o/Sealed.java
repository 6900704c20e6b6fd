package o;

import android.bluetooth.BluetoothProfile;

import java.util.concurrent.TimeUnit;

public final class Sealed implements Mapper {
    @Override
    public final Object apply(Object obj) {
        // The cast only checks the argument's type.
        BluetoothProfile bluetoothProfile = (BluetoothProfile) obj;
        // Every profile maps to the same value, the one for TimeUnit.SECONDS.
        return TimeValues.value(TimeUnit.SECONDS);
    }
}
