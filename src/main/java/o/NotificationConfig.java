/*
 * Builds the reactive pieces that switch notifications or indications on and off for a BLE
 * characteristic. setNotification turns the local GATT call into a completion, and writeDescriptor
 * queues a write of the Client Characteristic Configuration descriptor. writeConfig and
 * buildOperator place that write before or alongside the value stream or the disable call,
 * according to the setup mode. notificationStream picks out incoming values for one characteristic
 * key. The entries map holds one active setup per characteristic and is shared with
 * NotificationSetupCallable, which locks on it.
 */
package o;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble2.exceptions.BleCannotSetCharacteristicNotificationException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

final class NotificationConfig {
    /**
     * Standard Bluetooth UUID of the Client Characteristic Configuration descriptor, the
     * descriptor written to turn updates on or off.
     */
    private static UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Raw descriptor values: disableValue turns updates off, while the caller's indication flag
     * chooses between indicationValue and notificationValue.
     */
    final byte[] disableValue;
    /**
     * Keyed by characteristic UUID plus instance id; NotificationSetupCallable synchronizes on
     * this map before reading or changing it.
     */
    final Map<CharacteristicKey, NotificationEntry> entries = new HashMap<>();
    final BluetoothGatt gatt;
    final byte[] indicationValue;
    final byte[] notificationValue;
    final NotificationRequest request;
    final DescriptorWriter writer;

    NotificationConfig(byte[] notificationValue, byte[] indicationValue, byte[] disableValue, BluetoothGatt gatt, NotificationRequest request, DescriptorWriter writer) {
        this.notificationValue = notificationValue;
        this.indicationValue = indicationValue;
        this.disableValue = disableValue;
        this.gatt = gatt;
        this.request = request;
        this.writer = writer;
    }

    static CompletionTask setNotification(final BluetoothGatt bluetoothGatt, final BluetoothGattCharacteristic bluetoothGattCharacteristic, final boolean enable) {
        return CompletionTask.fromAction(new ThrowingRunnable() {
            @Override
            public final void run() {
                // A false return from the platform call becomes an error of the completion with
                // failure code 1; nothing runs until the completion is subscribed.
                if (!bluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, enable)) {
                    throw new BleCannotSetCharacteristicNotificationException(bluetoothGattCharacteristic, 1, null);
                }
            }
        });
    }

    static EventStreamTransformer<EventStream<byte[]>, EventStream<byte[]>> writeConfig(DescriptorWriter descriptorWriter, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] descriptorValue, SetupMode setupMode) {
        return new EventStreamTransformer<EventStream<byte[]>, EventStream<byte[]>>() {
            @Override
            public final EventSource<EventStream<byte[]>> apply(EventStream<EventStream<byte[]>> upstream) {
                // COMPAT leaves the stream untouched, so no descriptor is written at all.
                switch (setupMode) {
                    case COMPAT:
                        break;
                    case QUICK_SETUP:
                        {
                            // QUICK_SETUP subscribes to the value stream and starts the descriptor
                            // write alongside it, rather than waiting for the write to finish
                            // first.
                            CompletionTask descriptorWrite = NotificationConfig.writeDescriptor(bluetoothGattCharacteristic, descriptorWriter,
                                    descriptorValue);
                            SharedEventStream published = PublishedStream.create(descriptorWrite instanceof StreamFusible
                                    ? ((StreamFusible) descriptorWrite).toStream()
                                    : AssemblyHooks.onStreamAssembly(new CompletionToStream(descriptorWrite)));
                            ThrowingConsumer connection = StreamFunctions.emptyConsumer();
                            // Connecting after two subscribers lets the outer merge and the mapped
                            // inner stream share one descriptor write instead of each starting its
                            // own.
                            EventStream autoConnected = AssemblyHooks.onStreamAssembly(new AutoConnectStream(published, 2, connection));
                            CompletionTask writeCompletion = AssemblyHooks.onCompletionAssembly(new IgnoreElementsCompletion(autoConnected));
                            Checks.requireNonNull(writeCompletion, "other is null");
                            EventStream merged = AssemblyHooks.onStreamAssembly(new MergeWithCompletionStream(upstream,
                                    writeCompletion));
                            Mapper mapper = new Mapper() {
                                @Override
                                public final Object apply(Object item) throws Exception {
                                    EventStream stream = (EventStream) item;
                                    CompletionTask completion = writeCompletion;
                                    // The inner copy of the write passes through
                                    // CompletionErrorFilter with the default predicate before it
                                    // is merged into each emitted stream.
                                    Condition predicate = StreamFunctions.defaultPredicate();
                                    Checks.requireNonNull(predicate, "predicate is null");
                                    CompletionTask filtered = AssemblyHooks.onCompletionAssembly(new CompletionErrorFilter(completion,
                                            predicate));
                                    Checks.requireNonNull(filtered, "other is null");
                                    return AssemblyHooks.onStreamAssembly(new MergeWithCompletionStream(stream, filtered));
                                }
                            };
                            Checks.requireNonNull(mapper, "mapper is null");
                            upstream = AssemblyHooks.onStreamAssembly(new MappedStream(merged, mapper));
                            break;
                        }
                    default:
                        {
                            // Any other mode writes the descriptor first and subscribes to
                            // upstream only once that write completes, so no values arrive before
                            // the configuration is in place.
                            CompletionTask descriptorWrite = NotificationConfig.writeDescriptor(bluetoothGattCharacteristic, descriptorWriter,
                                    descriptorValue);
                            Checks.requireNonNull(upstream, "next is null");
                            return AssemblyHooks.onStreamAssembly(new CompletionThenStream(descriptorWrite, upstream));
                        }
                }
                // Reached by COMPAT with the original stream and by QUICK_SETUP with the rebuilt
                // one.
                return upstream;
            }
        };
    }

    static CompletionTransformer buildOperator(final DescriptorWriter descriptorWriter, final BluetoothGattCharacteristic bluetoothGattCharacteristic, final byte[] descriptorValue, final SetupMode setupMode) {
        return new CompletionTransformer() {
            @Override
            public final CompletionSource apply(CompletionTask upstream) {
                // Used on the disable path: COMPAT only runs the given completion, and other modes
                // follow it with the descriptor write.
                if (setupMode == SetupMode.COMPAT) {
                    return upstream;
                }
                CompletionTask descriptorWrite = NotificationConfig.writeDescriptor(bluetoothGattCharacteristic,
                        descriptorWriter, descriptorValue);
                Checks.requireNonNull(descriptorWrite, "next is null");
                // The order is upstream first, then the write; for example, the local notification
                // flag is cleared before disableValue is written.
                return AssemblyHooks.onCompletionAssembly(new CompletionThenCompletion(upstream, descriptorWrite));
            }
        };
    }

    static EventStream<byte[]> notificationStream(NotificationRequest notificationRequest, final CharacteristicKey characteristicKey) {
        // Merges the request's source.value stream with its key stream into one source of
        // candidate items.
        EventStream merged = EventStream.merge(notificationRequest.source.value,
                notificationRequest.key);
        TimeUnit unit = TimeUnit.SECONDS;
        TaskScheduler scheduler = notificationRequest.scheduler;
        Checks.requireNonNull(unit, "unit is null");
        Checks.requireNonNull(scheduler, "scheduler is null");
        // A zero-second delay on the request's scheduler holds no item back but delivers each one
        // on that scheduler.
        EventStream delayed = AssemblyHooks.onStreamAssembly(new DelayedStream(merged, 0L, unit, scheduler, false));
        Condition matchesKey = new Condition() {
            @Override
            public final boolean test(Object item) throws Exception {
                // Each item is treated as a CharacteristicValue and kept only when it equals the
                // key; any other type fails the cast.
                return ((CharacteristicValue) item).equals(characteristicKey);
            }
        };
        Checks.requireNonNull(matchesKey, "predicate is null");
        EventStream filtered = AssemblyHooks.onStreamAssembly(new FilteredStream(delayed, matchesKey));
        Mapper toValue = new Mapper() {
            @Override
            public final Object apply(Object item) throws Exception {
                // Only the payload moves on, so subscribers see raw byte arrays.
                return ((CharacteristicValue) item).value;
            }
        };
        Checks.requireNonNull(toValue, "mapper is null");
        return AssemblyHooks.onStreamAssembly(new MappedStream(filtered, toValue));
    }

    static CompletionTask writeDescriptor(final BluetoothGattCharacteristic bluetoothGattCharacteristic, DescriptorWriter descriptorWriter, byte[] descriptorValue) {
        BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // A characteristic without the configuration descriptor fails at once with code 2, and
        // nothing is queued.
        if (descriptor == null) {
            return CompletionTask.error(new BleCannotSetCharacteristicNotificationException(bluetoothGattCharacteristic,
                    2, null));
        }
        // The write goes through the shared operation queue, so it is ordered with the other
        // queued GATT operations.
        EventStream writeResult = descriptorWriter.operationQueue.queue(descriptorWriter.operations.writeDescriptor(descriptor, descriptorValue));
        CompletionTask completion = AssemblyHooks.onCompletionAssembly(new IgnoreElementsCompletion(writeResult));
        Mapper errorMapper = new Mapper() {
            @Override
            public final Object apply(Object item) throws Exception {
                Throwable e = (Throwable) item;
                // Any failure of the queued write is replaced by a notification-setup exception
                // with code 3 that keeps the original error as its cause.
                return CompletionTask.error(new BleCannotSetCharacteristicNotificationException(bluetoothGattCharacteristic,
                        3, e));
            }
        };
        Checks.requireNonNull(errorMapper, "errorMapper is null");
        return AssemblyHooks.onCompletionAssembly(new CompletionResumeNext(completion, errorMapper));
    }
}
