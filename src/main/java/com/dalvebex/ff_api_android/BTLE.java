/*
 * Runs a Bluetooth LE central that scans for peripherals advertising one 128-bit UART service and
 * connects to the peripheral whose name is saved in shared preferences. It then enables
 * notifications on six characteristics, one after another, and runs a half-duplex packet exchange.
 * The TimerTick thread polls BLE_FSS_SM, which splits bytes queued by TxByte into up to six
 * channel writes. Those writes are chained through onCharacteristicWrite; the state machine then
 * waits for notifications on as many channels as the peer announces and posts each received byte
 * to RxData on the main thread. Buffers, flags, the device map and the state are shared with GATT
 * callback threads by locking on this instance, and the virgin flag, set by startThread and
 * cleared by stopThread, gates scanning, events and the polling loop.
 */
package com.dalvebex.ff_api_android;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

import o.DecoderState;
import o.ExoPlayerImpl$$ExternalSyntheticLambda11;
import app.ReflectionCache;

/******************************************************************************
 * This class organizes the incoming and outgoing data from the app
 * to the device. Data enters and exits via simple TxByte/RxData
 * interfaces.
 * Data is buffered and packets are assembled from 2 queues, one for sending
 * the other for receiving.
 */
public class BTLE extends BluetoothGattCallback implements BluetoothAdapter.LeScanCallback {
    /**
     * Byte table that decodeMethodName reads from a computed position, subtracting each entry from
     * the running byte value.
     */
    public static final byte[] tableBytes = {};

    /**
     * Receives one incoming payload byte per call, on the main looper, in the order the bytes were
     * reassembled.
     */
    public static native void RxData(byte data);

    /**
     * Character grid used by decodeChars; each entry is passed through mapChar before use, and the
     * mapped sentinelChar gives the grid width.
     */
    private static char[] lookupChars;
    private static char sentinelChar;
    static { initLookups(); }
    /**
     * Runs from the static initializer, so both lookups are set before any decodeChars call.
     */
    static void initLookups() { lookupChars = new char[]{};
        sentinelChar = '\u502b';
    }

    /**
     * Descriptor that requestNotificationsForCharacteristic writes with ENABLE_NOTIFICATION_VALUE
     * on every channel characteristic.
     */
    private static final UUID DESCRIPTOR_UUID = UUID.fromString("");

    public static final int  seedValue = 51;

    public static final int  magicValue = 144;

    /**
     * Only element 0 is read: it is matched against advertised 128-bit UUIDs and used to fetch the
     * service after discovery.
     */
    private static final UUID[] UART_SERVICE_UUID = {
            UUID.fromString(""),
    };
    /**
     * Array position defines the channel number, so entry 0 is the flags channel;
     * requestNotificationsForCharacteristic turns a UUID back into a channel with indexOf.
     */
    private static final UUID[] UART_CH_CHAR_UUIDS = {
            UUID.fromString(""),
            UUID.fromString(""),
            UUID.fromString(""),
            UUID.fromString(""),
            UUID.fromString(""),
            UUID.fromString("")
    };
    /**
     * Counted in TimerTick passes, each of which sleeps 500 ms while disconnected, so a device not
     * seen for roughly 13 seconds gets its RSSI forced to -200.
     */
    private static final int RSSI_TIMEOUT = 25;
    /**
     * Used as both the preferences file name and the key inside it.
     */
    private static final String PERSIST_NAME = "PERSIST_NAME";
    private static final int NUM_OF_CHLS = 6; //Includes the flags byte 0
    /**
     * Scan entry; onLeScan replaces it with a new object on every advertisement, which also resets
     * timeout to 0.
     */
    public class Device
    {
        public String          name;
        public BluetoothDevice peripheral;
        public int             rssiValue;
        public int             timeout = 0;
    }
    /**
     * Keyed by advertised name, so two peripherals with the same name share one entry; insertion
     * order is kept for listing.
     */
    private final LinkedHashMap<String, Device> scanDeviceNames = new LinkedHashMap<>();
    private String activeDevice = null;
    private BluetoothManager centralManager;
    /**
     * GATT handle from connectGatt; descriptor and characteristic writes all go through it.
     */
    private BluetoothGatt connectingPeripheral;
    private final BluetoothGattCharacteristic UART_CH_characteristics[] = new BluetoothGattCharacteristic[NUM_OF_CHLS];

    //Both TX and RX sides use NUM_OF_CHLS characteristic channels.
    //Channel 0 byte 0 holds the number of channels used by the packet.

    private final Queue<Byte> BleTxQ = new LinkedList<>(); //Empties 20 bytes at a time into the channels.
    private final Queue<Byte> BleRxQ = new LinkedList<>();
    //Tx - Outgoing data
    private byte TxNumChls = 0;                        //Might be less than 6
    /**
     * A value of 1 means the write for that channel has already been issued in the current packet.
     */
    private final byte Tx_Msg_ChlFlags[] = new byte[NUM_OF_CHLS]; //Flag if send done on channel
    /**
     * Only 20 bytes of each row are filled: channel 0 carries the count byte plus 19 payload
     * bytes, and channels 1 to 5 carry 20 each.
     */
    private final byte TxBuf[][] = new byte[NUM_OF_CHLS][21];
    private final byte TxBufLen[] = new byte[NUM_OF_CHLS];
    //Rx - Incoming data
    private byte RxNumChls = 0;  //Might be less than 6  --- gets filled by RxBuf[0][0]
    private final byte Rx_Msg_ChlFlags[] = new byte[NUM_OF_CHLS];
    /**
     * Notification values longer than a row are cut to 21 bytes.
     */
    private final byte RxBuf[][] = new byte[NUM_OF_CHLS][21];
    private final byte[] RxBufLen = new byte[NUM_OF_CHLS];
    /**
     * Normal cycle is Reset, Wait_4_Connect, BleTx, BleTxWait, BleRx_WaitForAllChls,
     * BleRx_Assemble, then back to BleTx; losing the connection routes back to Reset.
     */
    enum BLE_FSS_States_e {
        FSS_State_Reset,
        FSS_State_Wait_4_Connect,
        FSS_State_BleRx_WaitForAllChls,
        FSS_State_BleRx_Assemble,
        FSS_State_BleTx,
        FSS_State_BleTxWait,  // Idle while BT Tx transmitting
    }

    /**
     * Written by the polling thread and by GATT callback threads.
     */
    private BLE_FSS_States_e State = BLE_FSS_States_e.FSS_State_Reset;
    /**
     * Becomes true only after the descriptor chain reaches past channel 5; cleared on disconnect,
     * failed discovery or a failed characteristic write.
     */
    private boolean active = false;
    private boolean virgin = false;

    private final Context context;
    BTLE(final Context context) { this.context = context; }

    /**
     * The polling thread starts only when an adapter exists and isSupported passes; a disabled
     * adapter still passes after the enable request is launched.
     */
    void startThread() {
        virgin = true;
        BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        if((bluetoothManager != null) && (isSupported(bluetoothManager.getAdapter())))
        { TimerTick tt = new TimerTick(); tt.start(); }
    }

    /**
     * Clearing virgin ends the TimerTick loop, which then closes the connection and stops
     * scanning.
     */
    void stopThread() { virgin = false; synchronized (this) { scanDeviceNames.clear(); } }

    /**
     * Time in milliseconds until which skipRepeatCallsWithinMs reports a repeat.
     */
    private long cd = 0;
    /**
     * Records every advertiser of the UART service and connects when its name equals the saved
     * target.
     */
    @Override public void 	onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        log(""+device.getName());
        if (!virgin) return;
        if (!supportsFreeflyUart(scanRecord)) return;

        /* START CAPTURING THE DEVICE */ //Everything returns before here unless device supports the UART service and thread is active
        Device newDevice = new Device();
        newDevice.name = device.getName();
        newDevice.peripheral = device;
        newDevice.rssiValue = rssi;

        //add or update the device information in the HashMap
        synchronized (this) {
            // LIST_CHANGE is raised only for a name not yet in the map; repeat advertisements
            // update the entry silently.
            if (!scanDeviceNames.containsKey(device.getName())) raiseEvent(QX.Event.Type.LIST_CHANGE);
            scanDeviceNames.put(device.getName(), newDevice); }

        String tp = getString(PERSIST_NAME);
        log(""+""+ tp +" "+ device.getName());
        // With no saved target, devices are only listed and never connected.
        if (tp == null) return;
        // Check to see if the name matches to the saved target
        if(tp.equals(device.getName())) {
            // Stops the same target from being connected again when advertisements arrive within
            // one second.
            if (skipRepeatCallsWithinMs(1000)) return;
            activeDevice = tp;
            Object[] prefixOut = new Object[1];
            // Builds the log prefix string through decodeChars.
            decodeChars(new char[]{}, (byte) 41, 39, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            log(prefix + activeDevice);
            // Uses autoConnect false, and every GATT callback for this connection comes back to
            // this object.
            connectingPeripheral = device.connectGatt(context, false, this);
        }
    }

    //This avoids crashes associated with rapid entry to onLeScan()
    private boolean skipRepeatCallsWithinMs(long milliseconds) {
        // Example: called at 5000 with cd at 0 it passes and sets cd to 6000; a call at 5800 is
        // skipped, and one at 6001 passes again.
        boolean skip = System.currentTimeMillis() <= cd;
        if (!skip) cd = System.currentTimeMillis() + milliseconds;
        return skip;  }

    //Parses the advertised data and looks for the UART service UUID.
    private boolean supportsFreeflyUart(final byte[] advertisedData) {
        // Walks the advertisement's length-type-data entries, where each length byte counts the
        // type byte plus the data; wrap failing on null input yields false.
        ByteBuffer buffer = null;
        try { buffer = ByteBuffer.wrap(advertisedData).order(ByteOrder.LITTLE_ENDIAN);  }
        catch (Exception e) { return false; }

        try {
            // At least three bytes must remain: a length, a type and some data.
            while (buffer.remaining() > 2) {
                byte length = buffer.get();
                // A zero length marks the end of the meaningful data.
                if (length == 0) return false;

                byte type = buffer.get(); //array type is next
                switch (type) {
                    case 0x02: // Partial list of 16-bit UUIDs
                    case 0x03: // Complete list of 16-bit UUIDs
                        // Length still counts the type byte, so length 5 reads two shorts (5 to 3
                        // to 1) and stops.
                        while (length >= 2) { buffer.getShort(); length -= 2; } //The UART service uses a 128-bit UUID
                        break;
                    case 0x06:// Partial list of 128-bit UUIDs
                    case 0x07:// Complete list of 128-bit UUIDs
                        while (length >= 16) { long lsb = buffer.getLong(); long msb = buffer.getLong();
                            if ((new UUID(msb, lsb)).equals(UART_SERVICE_UUID[0])) { return true; }
                            length -= 16;}
                        break;
                    default:  //Skip rest of this entry
                        ((Buffer) buffer).position(buffer.position() + length - 1); break; } }
        } catch (Exception e) { return false; }
        return false;
    }

    /* Device Connection Methods */
    @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if(!virgin) return;

        // Once connected, scanning stops and the state machine restarts from Reset while services
        // are discovered.
        if(newState == BluetoothProfile.STATE_CONNECTED) {
            BLE_FSS_States_e unused = null;
            State = BLE_FSS_States_e.FSS_State_Reset;
            // Depends on centralManager, which TimerTick sets before scanning starts.
            centralManager.getAdapter().stopLeScan(this);
            connectingPeripheral.discoverServices(); //Continues in onServicesDiscovered()
            log("onConnectionStateChange STATE_CONNECTED" ); }
        else if(newState == BluetoothProfile.STATE_DISCONNECTED) {
            active = false; clearConnectingPeripheral();
            log("onConnectionStateChange STATE_DISCONNECTED" ); }
    }

    /**
     * Releases the GATT handle and, while running, reports the disconnect, clears the QX flags and
     * restarts scanning.
     */
    private void clearConnectingPeripheral() {
        if (this.connectingPeripheral == null) return;
        active = false;
        this.connectingPeripheral.close();
        this.connectingPeripheral.disconnect();
        //SET UP TO START SCANNING
        if (virgin) {
            raiseEvent(QX.Event.Type.DISCONNECTED);
            QX.connected = false;
            QX.logonState = QX.LS.LOGGED_OFF;
            startLeScanOnUiThreadWithDelay();
        }
    }

    /**
     * Waits 100 ms on a worker thread, then starts the scan from the main looper with no service
     * filter, so every advertisement reaches onLeScan.
     */
    private void startLeScanOnUiThreadWithDelay()
    { new Thread(new Runnable() {
            @Override public void run(){
                try { Thread.sleep(100); }
                catch (InterruptedException e) {e.printStackTrace();}
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override public void run() {
                            log("startLeScan result="+
                                    centralManager.getAdapter().startLeScan(null, BTLE.this)); } });
            }
        }).start();
    }

    @Override
    public void 	onServicesDiscovered(BluetoothGatt gatt, int status)
    {
        // Copy all characteristics into array for easy access.  Request notifications on characteristics and descriptors.
        if(status != BluetoothGatt.GATT_SUCCESS)  { active = false; log("onServicesDiscovered - fail with status = " + status); return; }
        // Fetches all six channel characteristics from the UART service and enables local
        // notifications on each.
        for(int i = 0; i < NUM_OF_CHLS; i++) {
            UART_CH_characteristics[i] = gatt.getService(UART_SERVICE_UUID[0]).getCharacteristic(UART_CH_CHAR_UUIDS[i]);
            // For each characteristic turn on notifications
            gatt.setCharacteristicNotification(UART_CH_characteristics[i], true);
            log(" Found characteristic " + UART_CH_characteristics[i].getUuid() + " descriptor ");
        }
        // Only the first descriptor write is started here; onDescriptorWrite triggers each
        // following one, so only one write is pending at a time.
        requestNotificationsForCharacteristic(UART_CH_CHAR_UUIDS[0],0); //Starts descriptor requests from the first channel.
    }

    /**
     * Finds the channel after the one whose write finished: offset 0 from discovery starts at
     * channel 0 and offset 1 moves on, so finishing channel 5 gives 6, marks the link active and
     * raises CONNECTED.
     */
    private void requestNotificationsForCharacteristic(UUID characteristic, int offsetIndex)
    { int nextIndex = Arrays.asList(UART_CH_CHAR_UUIDS).indexOf(characteristic)+offsetIndex;
        if (nextIndex >= NUM_OF_CHLS) { active = true;
            if(virgin) { QX.connected = true; raiseEvent(QX.Event.Type.CONNECTED); }
            return; }
        // Each channel characteristic must carry the notification descriptor, and its write result
        // is only logged.
        BluetoothGattDescriptor descriptor = UART_CH_characteristics[nextIndex].getDescriptor(DESCRIPTOR_UUID);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        boolean result = connectingPeripheral.writeDescriptor(descriptor);
        log("connectingPeripheral.writeDescriptor result="+result + " on channel "+nextIndex);
    }

    /* Notification Methods */
    @Override public void 	onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
    { log("onDescriptorWrite "+descriptor.getCharacteristic().getUuid()+" status="+status); requestNotificationsForCharacteristic(descriptor.getCharacteristic().getUuid(), 1);}

    //Handled in a separate thread so the callback returns quickly.
    @Override
    public void 	onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic)
    {
        // Copies each notification into its channel row on a fresh thread, under the same lock the
        // state machine uses.
        Thread thread = new Thread() {
            @Override public void run() {
                log("onCharacteristicChanged (notify) received from: " + characteristic.getUuid());
                synchronized(BTLE.this) {
                    //Put all data into RxBuf[chl][len] and let the state machine handle it
                    for(int i=0; i<NUM_OF_CHLS; i++) { if (characteristic.getUuid().equals(UART_CH_CHAR_UUIDS[i])) { if(characteristic.getValue() != null) {
                            // Stores at most 21 bytes and records their count as that channel's
                            // length.
                            byte[] chl = characteristic.getValue(); RxBufLen[i] = (byte) Math.min(chl.length, RxBuf[i].length); System.arraycopy(chl, 0, RxBuf[i], 0, RxBufLen[i]);
                            // Byte 0 of channel 0 gives the channel count for the packet, capped
                            // at 6; a zero or negative count keeps the state machine waiting.
                            if (i == 0) { 	RxNumChls = (byte) Math.min(RxBuf[0][0], NUM_OF_CHLS); //Channel 0 is the flags channel.
                            }
                            Rx_Msg_ChlFlags[i] = 1; // Mark channel as received
                        }  }
                    }
                }
            }
        }; thread.start();
    }

    /**
     * Issues the write for the first unsent channel and returns; each successful write callback
     * calls it again. Example: with TxNumChls 2 it sends channel 0, then channel 1, and on the
     * third call switches to waiting for incoming channels.
     */
    private void requestCharacteristicWrite() { //Must lock before calling
        for(int i=0; i<TxNumChls+1; i++){
            if (i == TxNumChls) //Done the last one, wait for the incoming channels
            { 	State = BLE_FSS_States_e.FSS_State_BleRx_WaitForAllChls; return;}
            if (Tx_Msg_ChlFlags[i] != 0x01) {
                Tx_Msg_ChlFlags[i] = 0x01; // Set it sent-pending
                UART_CH_characteristics[i].setValue(Arrays.copyOfRange(TxBuf[i], 0, TxBufLen[i]));
                boolean  result = connectingPeripheral.writeCharacteristic(UART_CH_characteristics[i]);
                log("Sending on "+ i +" result "+ result+ " with size " +TxBufLen[i]);
                return; } } }

    @Override
    public void 	onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        log("onCharacteristicWrite "+characteristic.getUuid()+" status="+status);
        // A failed write drops the link flag and restarts the state machine from Reset.
        if (status!=BluetoothGatt.GATT_SUCCESS) { active = false; State = BLE_FSS_States_e.FSS_State_Reset; }
        else requestCharacteristicWrite(); //Send the next channel
    }

    //Reset all Tx Transaction Flags and State
    private void fss_tx_vars_reset() {
        // Buffer contents are left in place; lengths and flags alone decide what is sent next.
        TxNumChls = 0;
        for(int i=0; i < NUM_OF_CHLS; i++) {
            TxBufLen[i] = 0;  Tx_Msg_ChlFlags[i] = 0;}
    }

    //Reset all Rx Transaction Flags and State
    private void fss_rx_vars_reset() {
        RxNumChls = 0;
        for(int i=0; i < NUM_OF_CHLS; i++) {
            RxBufLen[i] = 0;  Rx_Msg_ChlFlags[i] = 0;
        } }

    /**
     * Polled by TimerTick; each call makes at most one state step, and the blocking work is done
     * by GATT callbacks.
     */
    private void BLE_FSS_SM() {
        switch(State) {
            case FSS_State_Reset: // Reset TXQ
                synchronized (this){
                    fss_tx_vars_reset(); 	fss_rx_vars_reset();  State = BLE_FSS_States_e.FSS_State_Wait_4_Connect; }
                break;
            case FSS_State_Wait_4_Connect:
                synchronized (this){  if(active) State = BLE_FSS_States_e.FSS_State_BleTx; } //Change State based on connected boolean
                break;
            case FSS_State_BleRx_WaitForAllChls:
                synchronized (this) {
                    // Waits until channel 0 has arrived and given a count, then until each of the
                    // first RxNumChls channels is flagged.
                    if(RxNumChls > 0) {
                        boolean readyFlag = true; //Assume all channels done, then look for not done
                        for (int i = 0; i < RxNumChls; i++) { if (Rx_Msg_ChlFlags[i] != 0x01) { readyFlag = false; } }
                        if (readyFlag) { State = BLE_FSS_States_e.FSS_State_BleRx_Assemble; } }
                    // A dropped link overrides readiness and goes back to Reset.
                    if(!active) State = BLE_FSS_States_e.FSS_State_Reset;
                }
                break;
            case FSS_State_BleRx_Assemble:
                synchronized (this) {
                    // Channel 0 payload starts at index 1 because index 0 is the channel count.
                    for(int i = 1; i < RxBufLen[0]; i++) { BleRxQ.add(RxBuf[0][i]); } //Copy first channel, skipping the flags byte.
                    for(int ch = 1; ch < RxNumChls; ch++ ) { for (int i = 0; i < RxBufLen[ch]; i++) { BleRxQ.add(RxBuf[ch][i]); } }  } //ch
                // Bytes are dequeued outside the lock, and each one is posted to the main looper
                // as its own task.
                while(!BleRxQ.isEmpty() && virgin) {
                    final byte b = BleRxQ.remove();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() { @Override public void run() { RxData(b); } }); }
                // Every received packet is followed by a transmit, so an empty send queue still
                // produces a one-byte packet holding count 1.
                synchronized (this) { fss_tx_vars_reset(); State = BLE_FSS_States_e.FSS_State_BleTx; if(!active) State = BLE_FSS_States_e.FSS_State_Reset; }
                break;
            case FSS_State_BleTx:
                synchronized (this) {
                    fss_rx_vars_reset();
                    // Payload is limited to 19 + 5 × 20 = 119 bytes per packet; the rest waits for
                    // a later cycle.
                    TxBufLen[0] = 1; //Reserve byte 0 of channel 0 to indicate how many channels are used.
                    TxNumChls = 1;
                    boolean empty = false; //Block to fill TxBuf[0]
                    for(int i = 1; i < 20; i++) //Max packet size
                    { if (BleTxQ.size() > 0) { TxBuf[0][i] = BleTxQ.remove(); TxBufLen[0]++; } else { empty = true; break; } }
                    // Example: 45 queued bytes fill channel 0 with 19, channel 1 with 20 and
                    // channel 2 with 6, giving TxNumChls 3; exactly 19 bytes leave channel 1 empty
                    // and TxNumChls at 1.
                    if (!empty) for(int k = 1; k < NUM_OF_CHLS; k++)
                    { 	for(int i = 0; i < 20; i++)
                        { if (BleTxQ.size() > 0) { TxBuf[k][i] = BleTxQ.remove(); TxBufLen[k]++; } else { empty = true; break; } }
                        if (TxBufLen[k] > 0) TxNumChls++;
                        if(empty) break; } //k
                    // The receiver reads this count to know how many channels to wait for.
                    TxBuf[0][0] = TxNumChls;
                    State = BLE_FSS_States_e.FSS_State_BleTxWait;
                    // The state is set to BleTxWait before the first write, so the callback chain
                    // can move it to receive.
                    requestCharacteristicWrite(); //The rest are sent from onCharacteristicWrite
                }
                break;
            // Nothing to do here: onCharacteristicWrite moves the state on.
            case FSS_State_BleTxWait: break;
        }
    }

    /**
     * Returns null when nothing is saved.
     */
    private String getString(String name) { return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, null); }
    /**
     * Storing a null value removes the key in SharedPreferences, which is how resetConnection
     * clears the saved target.
     */
    private void setString(String string, String name) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putString(name, string );
        editor.apply(); }

    /**
     * Returns the live map; callers read it without holding this object's lock.
     */
    public LinkedHashMap<String,Device> getDevices() { return scanDeviceNames; }
    /**
     * Gives CONNECT when not connected, Connection Pending when connected but not logged on, and
     * the device name once QX reports a logon.
     */
    public String getConnectedDeviceName() {
        String tmp = "CONNECT"; if (QX.connected) tmp = "Connection Pending";
        if((activeDevice != null) && (QX.isLoggedOn())) tmp = activeDevice;
        return tmp; }
    /**
     * Drops any current connection, then either forgets the saved target or saves the new name and
     * restarts scanning so onLeScan can match it.
     */
    public void resetConnection(final Object adjust) {
        clearConnectingPeripheral();
        if (adjust == null) { setString(null, PERSIST_NAME); return; }
        setString((String)adjust, PERSIST_NAME);
        if(centralManager != null) {
            centralManager.getAdapter().stopLeScan(BTLE.this);
            startLeScanOnUiThreadWithDelay(); } }
    /**
     * Wraps the event type in a Bundle under E_TYPE inside an Intent with action EventKey, and
     * hands it to the object obtained for this context.
     */
    void raiseEvent(QX.Event.Type event) { Intent intent = new Intent("EventKey"); Bundle bdl = new Bundle();
        bdl.putSerializable("E_TYPE",event); intent.putExtra("E_TYPE",bdl);
        ExoPlayerImpl$$ExternalSyntheticLambda11.ServiceStartNotAllowedException(context).ServiceStartNotAllowedException(intent); }

    /**
     * Checks that an adapter is present and the LE feature exists, then asks the user to enable
     * Bluetooth if it is off; checked exceptions are rethrown unchecked.
     */
    private boolean isSupported(BluetoothAdapter adapter)
    { try {
        if (adapter == null) {
            Toast.makeText(context, "BTLE not supported, enabled, or permitted!", Toast.LENGTH_LONG).show(); return false; }

        // Package manager is looked up by reflection
        PackageManager manager;
        try {
            Object[] classNameOut = new Object[1];
            // The class name and method name are built by decodeLookupName, and the method is
            // called on the context with no arguments.
            decodeLookupName((short) 0, (byte) 1, (short) 0, classNameOut);
            Class<?> contextClass = Class.forName((String) classNameOut[0]);
            byte start = (byte) (lookupBytes[5] - 1);
            byte index = (byte) (start - 1);
            Object[] methodNameOut = new Object[1];
            decodeLookupName(start, index, (byte) (index + 1), methodNameOut);
            manager = (PackageManager) contextClass.getMethod((String) methodNameOut[0], (Class<?>[]) null).invoke(context, (Object[]) null);
        } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

        if (!manager.hasSystemFeature("android.hardware.bluetooth_le"))
        { Toast.makeText(context, "BTLE not supported, enabled, or permitted!", Toast.LENGTH_LONG).show();
            return false; }

        if (!adapter.isEnabled())
        { Intent someIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            someIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The activity needs FLAG_ACTIVITY_NEW_TASK because it may be started from a
            // non-activity context.
            context.startActivity(someIntent); }
        return true;
    } catch (Throwable t) { throw sneakyThrow(t); }
    }

    //Message function for copy and paste convenience
    private void  log(String message) {
    }

    /**
     * Polling loop: while disconnected it ages scan entries and raises status events every 500 ms,
     * and on every pass it steps the state machine.
     */
    class TimerTick extends Thread {
        /* START SCANNING */
        private Long lastMessage = 0L;
        private TimerTick() {}
        @Override public void run() {
            // Sets centralManager, which later stopLeScan and startLeScan calls depend on.
            centralManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
            centralManager.getAdapter().startLeScan(null, BTLE.this);
            while(virgin) {
                if (!active) {
                    synchronized (BTLE.this) {
                    for (Device device : scanDeviceNames.values()) {
                        device.timeout++;
                        // Past the limit the entry is raised as LIST_CHANGE on every pass until it
                        // is seen again.
                        if (device.timeout > RSSI_TIMEOUT) {
                            device.rssiValue = -200;
                            raiseEvent(QX.Event.Type.LIST_CHANGE); } } }
                    // Every 15 seconds while disconnected, reports whether a target name is saved.
                    if (System.currentTimeMillis() > (lastMessage + 15000)) {
                        if (getString(PERSIST_NAME) == null) { raiseEvent(QX.Event.Type.NO_SELECTION); }
                        else {raiseEvent(QX.Event.Type.CONN_ATTEMPT); }
                        lastMessage = System.currentTimeMillis(); }
                    try { Thread.sleep(500);  } catch (InterruptedException ie) { }
                }
                // Runs about once per millisecond once the link is active.
                BLE_FSS_SM();
                try { Thread.sleep(1); }  catch (InterruptedException ie) { }
            }
            //Code here is when the loop ends.
            clearConnectingPeripheral();
            // After the loop ends, the peripheral is released and scanning stops.
            centralManager.getAdapter().stopLeScan(BTLE.this);
        }
    }
    /**
     * Keeps only the low 8 bits, so 0x1FF is queued as 0xFF; bytes offered while stopped are
     * dropped.
     */
    public void TxByte(int by) { if(virgin) { synchronized(this) { BleTxQ.add((byte)by); } } }

    private static byte[] lookupBytes = {};
    /**
     * Produces size = 23 − 6 × length bytes; the first is start × 6 + 97, and each next one
     * subtracts lookupBytes[pos] plus 8 after pos is advanced from 25 − 22 × index.
     */
    private static void decodeLookupName(short start, byte index, short length, Object[] out) {
        int current = start * 6 + 97;
        int pos = 25 - index * 22;
        int size = 23 - length * 6;
        byte[] buffer = new byte[size];
        byte[] table = lookupBytes;
        int written = 0;
        if (table == null) {
            current = current - pos - 8;
        }
        while (true) {
            pos++;
            buffer[written++] = (byte) current;
            // The two-argument String constructor maps each byte to a char with a zero high byte.
            if (written == size) { out[0] = new String(buffer, 0); return; }
            current = current - table[pos] - 8;
        }
    }

    /**
     * Builds length × 3 + 1 bytes; the first is 121 − 4 × start, and each next one subtracts
     * tableBytes[pos], with reads beginning at offset × 3 + 4. Example: length 2 gives 7 bytes,
     * and offset 1 starts reading at position 7.
     */
    private static void decodeMethodName(int length, int start, int offset, Object[] out) {
        byte[] table = tableBytes;
        int size = length * 3 + 1;
        int pos = offset * 3 + 4;
        int current = 121 - start * 4;
        byte[] buffer = new byte[size];
        int written = -1;
        int last = size - 1;
        if (table == null) {
            current -= pos;
            pos++;
        }
        while (true) {
            written++;
            buffer[written] = (byte) current;
            if (written == last) { out[0] = new String(buffer, 0); return; }
            byte b = table[pos];
            pos++;
            current -= b;
        }
    }

    //Maps one character through the cached helper method.
    private static char mapChar(char c) throws Throwable {
        // Resolves a static helper taking an int once, caches it in ReflectionCache under a fixed
        // key, then reuses it on later calls.
        try {
            Object method = ReflectionCache.methods.get(-668560828);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass(14, (char) 0, 1210)).getMethod("", int.class);
                ReflectionCache.methods.put(-668560828, method);
            }
            return (Character) ((Method) method).invoke(null, (int) c);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw cause;
            throw e;
        }
    }

    //Decodes a string from character pairs looked up in the character table.
    private static void decodeChars(char[] encoded, byte key, int length, Object[] out) {
        // Decodes two characters at a time against the grid of mapped lookupChars with the mapped
        // sentinel as width, then XORs every character with 0x359a.
        try {
            DecoderState state = new DecoderState();
            char[] table = lookupChars;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int k = 0; k < tableLength; k++) {
                    mapped[k] = mapChar(table[k]);
                }
                table = mapped;
            }
            char width = mapChar(sentinelChar);
            char[] result = new char[length];
            int pairedLength;
            // For an odd length the last character only has the key subtracted; length 5 decodes
            // pairs 0-1 and 2-3 and handles index 4 alone.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (encoded[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                state.index = 0;
                while (state.index < pairedLength) {
                    state.firstChar = encoded[state.index];
                    state.secondChar = encoded[state.index + 1];
                    // Identical characters in a pair are each reduced by the key instead of using
                    // the grid.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (char) (state.firstChar - key);
                        result[state.index + 1] = (char) (state.secondChar - key);
                    } else {
                        int check;
                        try {
                            // The helper receives state itself, and state's row and column fields
                            // are read after this call.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methods.get(-830348718);
                            if (method == null) {
                                Class<?> helper = (Class<?>) ReflectionCache.resolveClass(3, (char) 0, 1089);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(0, 0, 0, nameOut);
                                method = helper.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-830348718, method);
                            }
                            check = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                        // When the helper's result equals secondColumn, a second helper gives the
                        // first grid index and the second comes from secondRow × width +
                        // secondColumn.
                        if (check == state.secondColumn) {
                            int pairIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(-1362998200);
                                if (method == null) {
                                    Class<?> helper = (Class<?>) ReflectionCache.resolveClass(13, (char) 44269, 903);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(0, 1, 0, nameOut);
                                    method = helper.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1362998200, method);
                                }
                                pairIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) throw cause;
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[pairIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step one left with wraparound, so with width
                            // 5 column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            // Otherwise the columns are swapped: the first character takes row
                            // firstRow at secondColumn, and the second takes row secondRow at
                            // firstColumn.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // Applied to the whole result, including an unpaired last character.
            for (int k = 0; k < length; k++) {
                result[k] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable leaves without being declared; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) and need nothing
        // after it.
        throw (T) thrown;
    }

}
