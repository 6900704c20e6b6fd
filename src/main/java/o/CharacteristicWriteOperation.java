/*
 * Performs one GATT characteristic write. startOperation loads the stored bytes into the
 * characteristic and asks BluetoothGatt to write it. getCallback builds the result that waits for
 * the matching write callback: it takes the write events observed on gattCallback.writeOutput,
 * delays them by zero seconds on the callback's scheduler, and keeps only events whose
 * characteristic UUID equals this one. It then takes the first such event, or an error if the
 * stream ends first, and maps it to the written bytes.
 */
package o;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class CharacteristicWriteOperation extends GattOperation<byte[]> {
    private final BluetoothGattCharacteristic characteristic;
    private final byte[] value;

    CharacteristicWriteOperation(GattCallback gattCallback, BluetoothGatt bluetoothGatt, OperationTimeout timeout, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr) {
        super(bluetoothGatt, gattCallback, GattOperationType.CHARACTERISTIC_WRITE, timeout);
        this.characteristic = bluetoothGattCharacteristic;
        this.value = bArr;
    }

    @Override // o.GattOperation
    public final SingleResult<byte[]> getCallback(GattCallback gattCallback) {
        EventStream writes = gattCallback.observe(gattCallback.writeOutput);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        TaskScheduler scheduler = gattCallback.scheduler;
        NullChecks.requireNonNull(timeUnit, "unit is null");
        NullChecks.requireNonNull(scheduler, "scheduler is null");
        EventStream delayedWrites = AssemblyHooks.onObservableAssembly(new DelayedEventStream(writes, 0L, timeUnit, scheduler, false));
        UUID uuid = this.characteristic.getUuid();
        // The UUID is read once, when the result is built, and the predicate compares each write
        // event against it.
        CharacteristicUuidPredicate predicate = new CharacteristicUuidPredicate(uuid);
        NullChecks.requireNonNull(predicate, "predicate is null");
        SingleResult firstWrite = AssemblyHooks.onObservableAssembly(new FilteredEventStream(delayedWrites, predicate)).firstOrError();
        ByteValueMapper mapper = new ByteValueMapper();
        NullChecks.requireNonNull(mapper, "mapper is null");
        return AssemblyHooks.onSingleAssembly(new MappedSingleResult(firstWrite, mapper));
    }

    @Override // o.GattOperation
    public final boolean startOperation(BluetoothGatt bluetoothGatt) {
        // The value has to be set before writeCharacteristic, because the write sends whatever
        // value the characteristic holds at that moment. The returned boolean tells whether the
        // platform started the write.
        this.characteristic.setValue(this.value);
        return bluetoothGatt.writeCharacteristic(this.characteristic);
    }

    @Override
    public final String toString() {
        return "CharacteristicWriteOperation{" + super.toString() + ", characteristic=" + new LogFormatter.AttributeLog(this.characteristic.getUuid(), this.value, true) + '}';
    }
}
