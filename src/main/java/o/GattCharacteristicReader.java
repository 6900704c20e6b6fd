/*
 * Finds GATT characteristics by UUID through a Session and builds reads and writes on the result.
 * The private characteristic lookup starts from session.source and maps each Payload to a
 * PayloadMapper for the UUID. Both readAll and write begin with that lookup and hand the
 * characteristic to a mapper. count queues the router's operation for 517 on the host. The
 * listener, config, host and router fields are package-visible so that GattCharacteristicMapper
 * can reach them.
 */
package o;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class GattCharacteristicReader implements ReaderModule {
    final Config config;
    final Host host;
    private BluetoothGatt gatt;
    private final Converter converter;
    final Listener listener;
    private Settings settings;
    private final Session session;
    private Tracker tracker;
    final Router router;
    private final Subject<Object> subject;
    private final Writer writer;

    public GattCharacteristicReader(Host host2, Settings settings2, BluetoothGatt bluetoothGatt, Session session2, Config config2, Converter converter2, Writer writer2, Router router2, Subject<Object> subject2, Tracker tracker2, Listener listener2) {
        this.host = host2;
        this.settings = settings2;
        this.gatt = bluetoothGatt;
        this.session = session2;
        this.config = config2;
        this.converter = converter2;
        this.writer = writer2;
        this.router = router2;
        this.subject = subject2;
        this.tracker = tracker2;
        this.listener = listener2;
    }

    @Override
    public final isUndefined<Integer> count() {
        // The router builds the operation and the host queues it; getArrayClass on the queued
        // result gives the returned isUndefined<Integer>.
        return host.queue(router.createOperation(517)).getArrayClass();
    }

    @Deprecated
    private isUndefined<BluetoothGattCharacteristic> characteristic(final UUID uuid) {
        Session session = this.session;
        TimeUnit unit = TimeUnit.SECONDS;
        isUndefined single;
        // A ready session's source is used as it is. Otherwise the source is passed to unbind
        // together with a SessionSubscribeHandler built from the session, 20 and TimeUnit.SECONDS.
        if (session.ready) {
            single = session.source;
        } else {
            isUndefined source = session.source;
            SessionSubscribeHandler handler = new SessionSubscribeHandler(session, 20L, unit);
            isDeclarationContext.ServiceStartNotAllowedException(handler, "onSubscribe is null");
            single = getInt16.TargetApi(new unbind(source, handler));
        }
        // Each Payload is mapped to an isUndefined built from a PayloadMapper holding the captured
        // uuid; _catch pairs single with this mapper.
        getPrimitive mapper = new getPrimitive() {
            @Override
            public final Object apply(Object value) throws Exception {
                Payload payload = (Payload) value;
                return isUndefined.TargetApi(new PayloadMapper(payload, uuid));
            }
        };
        isDeclarationContext.ServiceStartNotAllowedException(mapper, "mapper is null");
        return getInt16.TargetApi(new _catch(single, mapper));
    }

    @Override
    public final echoString<echoString<byte[]>> readAll(final UUID uuid) {
        // Escapable.DEFAULT is fixed here, so every read set up through readAll uses the default
        // mode.
        Escapable escapable = Escapable.DEFAULT;
        isUndefined<BluetoothGattCharacteristic> single = characteristic(uuid);
        // The mapper gets this reader so that it can read listener and config for each
        // characteristic.
        GattCharacteristicMapper mapper = new GattCharacteristicMapper(this, escapable);
        isDeclarationContext.ServiceStartNotAllowedException(mapper, "mapper is null");
        return getInt16.SuppressLint(new getValues(single, mapper));
    }

    @Override
    public final isUndefined<byte[]> write(final UUID uuid, final byte[] bytes) {
        isUndefined<BluetoothGattCharacteristic> single = characteristic(uuid);
        getPrimitive mapper = new getPrimitive() {
            @Override
            public final Object apply(Object value) throws Exception {
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) value;
                GattCharacteristicReader reader = GattCharacteristicReader.this;
                Listener listener = reader.listener;
                // The check uses flag 76 here, while GattCharacteristicMapper's read path uses 16.
                SimpleFreeMarkerFormat$State check = SimpleFreeMarkerFormat$State.TargetApi(new CharacteristicCheck(listener,
                        characteristic, 76));
                // The router builds the write operation from the found characteristic and the
                // given bytes, and the host queues it. It is then combined with the check, and
                // getArrayClass gives the mapped value.
                echoString result = reader.host.queue(reader.router.createOperation(characteristic, bytes));
                isDeclarationContext.ServiceStartNotAllowedException(result, "next is null");
                return getInt16.SuppressLint(new IV8ValueIterator(check, result)).getArrayClass();
            }
        };
        isDeclarationContext.ServiceStartNotAllowedException(mapper, "mapper is null");
        return getInt16.TargetApi(new _catch(single, mapper));
    }
}
