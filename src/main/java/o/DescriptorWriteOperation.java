/*
 * GATT operation that writes a byte array to a Bluetooth descriptor. The superclass receives the
 * gatt handle, the callback dispatcher, the DESCRIPTOR_WRITE type and the config. startOperation
 * issues the write; getResponse builds a single that takes the first descriptor-write event
 * passing a DescriptorFilter for this descriptor and maps it with DescriptorValueMapper.
 */
package o;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.concurrent.TimeUnit;

public final class DescriptorWriteOperation extends GattOperation<byte[]> {
    private final BluetoothGattDescriptor descriptor;
    private final byte[] data;
    /**
     * Write type 2 is BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, and it is applied only for
     * the duration of the write.
     */
    private final int writeType = 2;
    
    DescriptorWriteOperation(final GattCallback dispatcher, final BluetoothGatt bluetoothGatt, final OperationConfig connection, final BluetoothGattDescriptor descriptor, final byte[] data) {
        super(bluetoothGatt, dispatcher, OperationTypes.DESCRIPTOR_WRITE, connection);
        this.descriptor = descriptor;
        this.data = data;
    }
    
    @Override
    public final SingleResult<byte[]> getResponse(final GattCallback dispatcher) {
        final EventStream events = dispatcher.observe(dispatcher.descriptorWrites);
        final TimeUnit unit = TimeUnit.SECONDS;
        final TaskScheduler scheduler = dispatcher.scheduler;
        Checks.requireNonNull(unit, "unit is null");
        Checks.requireNonNull(scheduler, "scheduler is null");
        // unit and scheduler are checked first, so a null fails with a named message before the
        // DelayedStream with zero delay is built.
        final EventStream delayed = AssemblyHooks.onStreamAssembly(new DelayedStream(events, 0L, unit, scheduler, false));
        final DescriptorFilter filter = new DescriptorFilter(this.descriptor);
        Checks.requireNonNull(filter, "predicate is null");
        // Events are filtered by the descriptor held here, and firstResult turns the filtered
        // stream into a single of its first item.
        final SingleResult first = AssemblyHooks.onStreamAssembly(new FilteredStream(delayed, filter)).firstResult();
        final DescriptorValueMapper mapper = new DescriptorValueMapper();
        Checks.requireNonNull(mapper, "mapper is null");
        return AssemblyHooks.onSingleAssembly(new MappedSingle(first, mapper));
    }
    
    @Override
    public final boolean startOperation(final BluetoothGatt bluetoothGatt) {
        this.descriptor.setValue(this.data);
        final BluetoothGattCharacteristic characteristic = this.descriptor.getCharacteristic();
        // The characteristic's current write type is saved, replaced for the call, and restored
        // afterwards whether writeDescriptor returns true or false.
        final int writeType = characteristic.getWriteType();
        characteristic.setWriteType(this.writeType);
        final boolean writeDescriptor = bluetoothGatt.writeDescriptor(this.descriptor);
        characteristic.setWriteType(writeType);
        // true means the platform accepted the write request. The written value arrives later
        // through getResponse.
        return writeDescriptor;
    }
    
    @Override
    public final String toString() {
        return "DescriptorWriteOperation{" + super.toString() + ", descriptor=" + new BleLog.AttributeValue(this.descriptor.getUuid(), this.data, true) + '}';
    }
}
