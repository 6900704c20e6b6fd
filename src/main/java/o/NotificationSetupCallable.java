/*
 * Returns the stream of value updates for one characteristic, building it on the first request and
 * sharing it afterwards. While holding the lock on the config's entries map, a missing entry
 * triggers setup: notifications are enabled locally, the mode's descriptor write is applied, the
 * values are wrapped so they end on a completion signal, and the result is shared with a replay of
 * one and reference counting. When the last subscriber leaves, the finally action signals
 * completion, drops the entry and disables notifications. A later request in the other mode,
 * indication versus notification, gets an error instead.
 */
package o;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.exceptions.BleConflictingNotificationAlreadySetException;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

final class NotificationSetupCallable implements Callable {
    final NotificationConfig config;
    /**
     * True for indications; it decides which descriptor value is written and is stored with the
     * entry for the conflict check.
     */
    private boolean indication = false;
    final SetupMode setupMode;
    final BluetoothGattCharacteristic characteristic;

    NotificationSetupCallable(NotificationConfig notificationConfig, BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean indicationRequested, SetupMode setupMode) {
        this.config = notificationConfig;
        this.characteristic = bluetoothGattCharacteristic;
        this.setupMode = setupMode;
        this.indication = indicationRequested;
    }

    @Override
    public final Object call() throws Exception {
        return obtainNotificationStream();
    }

    private EventSource<EventStream<byte[]>> obtainNotificationStream() {
        EventStream stream;
        // Holding the map lock across lookup and insert means concurrent calls for one
        // characteristic share a single setup.
        synchronized (this.config.entries) {
            UUID uuid = this.characteristic.getUuid();
            Integer instanceId = this.characteristic.getInstanceId();
            // Including the instance id keeps two characteristics with the same UUID apart.
            final CharacteristicKey characteristicKey = new CharacteristicKey(uuid, instanceId);
            NotificationEntry entry = this.config.entries.get(characteristicKey);
            if (entry == null) {
                byte[] bArr = this.indication ? this.config.indicationValue : this.config.notificationValue;
                final SignalStream completedSignal = SignalStream.create();
                CompletionTask enable = NotificationConfig.setNotification(this.config.gatt, this.characteristic, true);
                EventStream notificationStream = StreamUtils.wrapAsItem(NotificationConfig.notificationStream(this.config.request,
                        characteristicKey));
                Checks.requireNonNull(notificationStream, "next is null");
                // Notifications are enabled locally before the value stream is subscribed.
                EventStream enabledStream = AssemblyHooks.onStreamAssembly(new CompletionThenStream(enable, notificationStream));
                EventStream configured = EventStream.wrap(Checks.requireNonNull(NotificationConfig.writeConfig(this.config.writer,
                        this.characteristic, bArr, this.setupMode), "composer is null")
                        .apply(enabledStream));
                NotificationSetupCallable callable = this;
                Mapper o3 = new Mapper() {
                    @Override
                    public final Object apply(Object o2) throws Exception {
                        EventStream innerStream = (EventStream) o2;
                        EventStream[] streams = new EventStream[2];
                        SignalStream signal = completedSignal;
                        Class c = byte[].class;
                        Checks.requireNonNull(c, "clazz is null");
                        Mapper castMapper = StreamFunctions.castMapper(c);
                        Checks.requireNonNull(castMapper, "mapper is null");
                        // The signal, cast to byte[] items, becomes the first of two streams
                        // passed to EventStream.combine; the second is the inner stream, cut off
                        // by the same signal.
                        streams[0] = AssemblyHooks.onStreamAssembly(new MappedStream(signal, castMapper));
                        SignalStream until = completedSignal;
                        Checks.requireNonNull(until, "other is null");
                        streams[1] = AssemblyHooks.onStreamAssembly(new TakeUntilStream(innerStream, until));
                        return EventStream.combine(Arrays.asList(streams));
                    }
                };
                Checks.requireNonNull(o3, "mapper is null");
                EventStream string4 = AssemblyHooks.onStreamAssembly(new MappedStream(configured, o3));
                ThrowingRunnable o5 = new ThrowingRunnable() {
                    @Override
                    public final void run() {
                        // Signalling first ends any open inner streams, and removing the entry
                        // next makes the following call start a fresh setup instead of reusing
                        // this closing one.
                        completedSignal.onComplete();
                        synchronized (callable.config.entries) {
                            callable.config.entries.remove(characteristicKey);
                        }
                        CompletionTask disable = NotificationConfig.setNotification(callable.config.gatt,
                                callable.characteristic, false);
                        // Disables locally, then writes disableValue unless the mode is COMPAT; it
                        // is subscribed with empty handlers, so its outcome and any errors are
                        // ignored.
                        CompletionTask.wrap(Checks.requireNonNull(NotificationConfig.buildOperator(callable.config.writer,
                                callable.characteristic, callable.config.disableValue, callable.setupMode),
                                "transformer is null").apply(disable))
                                .subscribe(StreamFunctions.EMPTY_ACTION,
                                StreamFunctions.emptyConsumer());
                    }
                };
                Checks.requireNonNull(o5, "onFinally is null");
                EventStream string5 = AssemblyHooks.onStreamAssembly(new FinallyStream(string4, o5));
                EventStream string6 = this.config.request.source.value;
                Checks.requireNonNull(string6, "other is null");
                // Events from the request's source.value stream are merged in alongside the
                // configured stream.
                EventStream merged = EventStream.merge(string5, string6);
                Checks.verifyPositive(1, "bufferSize");
                // Replaying one item lets a subscriber who joins later still receive the latest
                // emitted stream.
                SharedEventStream replay = ReplayedStream.create(merged, 1);
                if (replay instanceof SourceProvider) {
                    EventSource source = ((SourceProvider) replay).source();
                    replay = AssemblyHooks.onSharedAssembly(new SourceSharedStream(source));
                }
                // Reference counting runs the setup for the first subscriber and tears it down
                // through the finally action once no subscribers remain.
                EventStream shared = AssemblyHooks.onStreamAssembly(new RefCountedStream(replay));
                Map<CharacteristicKey, NotificationEntry> map = this.config.entries;
                boolean z = this.indication;
                map.put(characteristicKey, new NotificationEntry(shared, z));
                return shared;
            }
            if (entry.isIndication != this.indication) {
                UUID conflictingUuid = this.characteristic.getUuid();
                // The exception gets the negation of this request's flag, which equals the stored
                // entry's flag because the two differ.
                boolean z = !this.indication;
                return EventStream.error(new BleConflictingNotificationAlreadySetException(conflictingUuid,
                        z));
            }
            // Same mode: reuse the shared stream already built for this characteristic.
            stream = entry.single;
        }
        return stream;
    }
}
