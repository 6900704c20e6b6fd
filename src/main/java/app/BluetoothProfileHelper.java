/*
 * Turns the asynchronous Bluetooth profile proxy request into an EmitterSource. subscribe asks the
 * default adapter for profile 4, the service listener stores and emits the proxy once it connects,
 * and the disposable set on the emitter closes it again. The closed flag and the stored profile
 * are shared by the listener and the close action under one lock, so whichever runs second closes
 * the proxy. connectedDevices lists a proxy's connected devices and falls back to an empty list
 * when that call throws.
 */
package app;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BluetoothProfileHelper {
    public static final class ProfileConnector implements EmitterSource<BluetoothProfile> {
        /**
         * Written under the closed lock when the service connects, and read by the close action
         * under the same lock.
         */
        BluetoothProfile profile;
        private Context context;

        public ProfileConnector(Context context) {
            this.context = context;
        }

        @Override
        public final void subscribe(ValueEmitter<BluetoothProfile> emitter) {
            final ProfileConnector connector = this;
            final ValueEmitter<BluetoothProfile> target = emitter;
            // A one-element array lets both anonymous classes change the flag, and the array
            // itself serves as the lock.
            final boolean[] closed = new boolean[1];
            BluetoothProfile.ServiceListener api = new BluetoothProfile.ServiceListener() {
                // A disconnect emits nothing and leaves connector.profile as it was.
                @Override
                public final void onServiceDisconnected(int i) {
                }

                @Override
                public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                    // Kept on the connector so the close action releases this proxy. If disposal
                    // came before connecting, the proxy is closed here instead.
                    synchronized (closed) {
                        if (closed[0]) {
                            BluetoothAdapter.getDefaultAdapter().closeProfileProxy(4, bluetoothProfile);
                            return;
                        }
                        connector.profile = bluetoothProfile;
                    }
                    // The emit runs after the lock is released, so downstream work never runs
                    // while holding it.
                    target.emit(bluetoothProfile);
                }
            };
            BluetoothAdapter.getDefaultAdapter().getProfileProxy(this.context, api, 4);
            RunAction closeProxy = new RunAction() {
                @Override
                public final void run() {
                    BluetoothProfile profile;
                    synchronized (closed) {
                        closed[0] = true;
                        profile = connector.profile;
                    }
                    BluetoothAdapter.getDefaultAdapter().closeProfileProxy(4, profile);
                }
            };
            ObjectChecks.requireNonNull(closeProxy, "run is null");
            emitter.setDisposable(new RunActionDisposable(closeProxy));
        }
    }

    static List<BluetoothDevice> connectedDevices(BluetoothProfile bluetoothProfile) {
        // Any Exception from getConnectedDevices, checked or runtime, yields a new empty list, so
        // callers get no exception from here.
        try {
            return bluetoothProfile.getConnectedDevices();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
