/*
 * Runs one Bluetooth GATT operation as a queued task that is bounded by a timeout. Subclasses
 * build the asynchronous result against the shared callback and start the GATT request. run
 * subscribes a releasing emitter wrapper to the timed result, then checks whether the request
 * started. On timeout the result switches to the fallback from createTimeout, which by default
 * fails with a callback-timeout error naming the operation type. A DeadObjectException becomes a
 * disconnect error carrying the device address.
 */
package app;

import android.bluetooth.BluetoothGatt;
import android.os.DeadObjectException;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException;
import com.polidea.rxandroidble2.exceptions.BleGattCannotStartException;

import java.util.concurrent.TimeUnit;

public abstract class GattOperation<T> extends BleOperation<T> {
    private final BluetoothGatt gatt;
    private final GattCallback defaults;
    private final GattOperationType map;
    private final TimeoutConfig config;

    protected abstract AsyncResult<T> createOperation(GattCallback callback);

    protected abstract boolean isGattStarted(BluetoothGatt bluetoothGatt);

    @Override
    protected final BleException toBleException(DeadObjectException deadObjectException) {
        return new BleDisconnectedException(deadObjectException, this.gatt.getDevice().getAddress());
    }

    public GattOperation(BluetoothGatt bluetoothGatt, GattCallback callback, GattOperationType operationType, TimeoutConfig timeoutConfig) {
        this.gatt = bluetoothGatt;
        this.defaults = callback;
        this.map = operationType;
        this.config = timeoutConfig;
    }

    public String toString() {
        return GattLog.describe(this.gatt);
    }

    protected AsyncResult<T> createTimeout(BluetoothGatt bluetoothGatt, TaskScheduler scheduler) {
        return AsyncResult.error(new BleGattCallbackTimeoutException(this.gatt, this.map));
    }

    @Override
    protected final void run(ResultEmitter<T> emitter, QueueReleaser releaser) {
        ReleasingEmitterWrapper<T> wrapper = new ReleasingEmitterWrapper<>(emitter, releaser);
        AsyncResult<T> operation = createOperation(this.defaults);
        long timeout = this.config.timeout;
        TimeUnit timeUnit = this.config.timeUnit;
        TaskScheduler scheduler = this.config.scheduler;
        AsyncResult<T> fallback = createTimeout(this.gatt, this.config.scheduler);
        // The fallback must not be null, because the timed result switches to it when no callback
        // arrives within config.timeout.
        NullChecks.requireNonNull(fallback, "other is null");
        AsyncResult<T> timed = operation.timeout(timeout, timeUnit, scheduler, fallback);
        // Convertible results supply their stream directly, others are wrapped first.
        (timed instanceof StreamConvertible ? ((StreamConvertible) timed).toStream()
                : AssemblyHooks.onAssembly(new ResultToStream(timed))).subscribe(wrapper);
        // isGattStarted is called only after the subscription, so a callback that fires as soon as
        // the request starts already has a subscriber. If the request did not start, the wrapper
        // is marked canceled under its own lock, and then the cannot-start error is delivered
        // through it.
        if (!isGattStarted(this.gatt)) {
            synchronized (wrapper) {
                wrapper.canceled.set(true);
            }
            wrapper.onError(new BleGattCannotStartException(this.gatt, this.map));
        }
    }
}
