/*
 * Adapts a BLE peripheral-list callback: each invoke casts its payload to BLEPeripheralListMsg and
 * hands it to PeripheralListHandler.onPeripheralList, together with the list and handler captured
 * at construction. Two static counters, shared by every instance, are stepped on each call, and
 * their parity picks between two branches that make that same call.
 */
package o;

import dji.sdk.common.CallBack;
import dji.sdk.keyvalue.value.ble.BLEPeripheralListMsg;

import java.util.ArrayList;

public final class CallbackInvoker implements CallBack {
    private static int counter = 1;
    private static int index = 0;
    private ArrayList list;
    private PeripheralListHandler append;

    public CallbackInvoker(ArrayList arrayList, PeripheralListHandler handler) {
        this.list = arrayList;
        this.append = handler;
    }

    @Override
    public final void invoke(Object obj) {
        // Starting from counter 1 this gives 34, which is even, so the first call takes the second
        // branch.
        int i = counter + 33;
        index = i % 128;
        if (i % 2 != 0) {
            ArrayList arrayList = this.list;
            PeripheralListHandler handler = this.append;
            // The cast throws ClassCastException if the payload is not a BLEPeripheralListMsg.
            PeripheralListHandler.onPeripheralList(arrayList, handler, (BLEPeripheralListMsg) obj);
            // Always throws a NullPointerException on this path
            int length = ((Object[]) null).length;
        } else {
            ArrayList arrayList2 = this.list;
            PeripheralListHandler handler2 = this.append;
            PeripheralListHandler.onPeripheralList(arrayList2, handler2, (BLEPeripheralListMsg) obj);
        }
        i = index;
        // The and-plus-or form equals index + 19, so 34 becomes 53 before the mod-128 wrap.
        i = (i & 19) + (i | 19);
        counter = i % 128;
        int i2 = i % 2;
    }
}
