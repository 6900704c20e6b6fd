/*
 * Base class for device key listeners. A subclass is built from a Device and reports key events
 * through dispatchKey, which turns a key code and a status into a numeric action for the
 * KeyCallback returned by getKeyCallback. Status 2818, and status 2819 with key 2561, 2562, 2564
 * or 2565, send an action; any other status or key sends none. Two static counters, shared by
 * every instance, move on each call and choose between two actions for some keys.
 */
package o;

import com.zhiyun.sdk.device.Device;

public abstract class AbstractKeyListener extends DeviceHandle implements Device.KeyListener {
    /**
     * Every update takes these counters modulo 128. Because they are static, they carry over
     * between calls and instances, so the parity-based choices below depend on the history of
     * earlier calls.
     */
    private static int lastState = 0;
    private static int state = 1;

    private final Device device;

    /**
     * The constructor with a specific device
     *
     * @param device The specific device
     */
    public AbstractKeyListener(Device device) {
        super(device.getModelName(), device.getIdentifier());
        this.device = device;
    }

    /**
     * Forwards a key of the device to the key callback. The counter arithmetic
     * around each call decides, by its parity, some of the action values passed on.
     */
    protected final void dispatchKey(int key, int status) {
        // Every call first sets lastState to (state + 67) mod 128; with state 1 that gives 68.
        int i = state + 67;
        lastState = i % 128;
        int i2 = i % 2;
        // Status 2818 ignores the key: any key leads to action 0 or 1, depending on parity.
        if (status == 2818) {
            KeyCallback callback = getKeyCallback();
            if (callback != null) {
                int i3 = state;
                int i4 = i3 & 0x3b;
                int i5 = (i3 | 0x3b) & ~i4;
                int i6 = i4 << 1;
                // The bit operations add 0x3b: i5 is state XOR 59 and i6 holds the carries, so i7
                // = state + 59. With state 1, i7 is 60, which is even, so action 0 is sent; an
                // even state would send action 1.
                int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
                lastState = i7 % 128;
                if (i7 % 2 == 0) {
                    callback.onKeyAction(this, 0);
                } else {
                    callback.onKeyAction(this, 1);
                }
            }
        } else {
            // Any status other than 2818 sets lastState to (state + 95) mod 128, and only 2819
            // goes on to read the key.
            int i3 = state + 96 - 1;
            lastState = i3 % 128;
            int i4 = i3 % 2;
            if (status == 2819) {
                int current = lastState;
                int i5 = current & 0x79;
                // This reduces to current + 0x79: -(-x) is x, i5 - ~x - 1 is i5 + x, and (current
                // & 0x79) + (current | 0x79) equals current + 121. Starting from state 1,
                // lastState is 96, so state becomes 217 mod 128 = 89.
                int i6 = i5 - ~-(-((current ^ 0x79) | i5)) - 1;
                state = i6 % 128;
                int i7 = i6 % 2;
                // Keys 2561 and 2562 always send actions 3 and 4. Keys 2564 and 2565 choose their
                // action by parity, and any other key returns without a callback.
                switch (key) {
                    case 2561: {
                        KeyCallback callback = getKeyCallback();
                        if (callback == null) {
                            // With no callback, the case leaves the switch and runs the code after
                            // the status checks instead of returning.
                            break;
                        }
                        int value = lastState;
                        int i8 = value & 0x57;
                        int i9 = (value ^ 0x57) | i8;
                        // The value is lastState + 0x57, because i8 plus the OR term is the sum.
                        // It only moves the counter and does not change the action sent.
                        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                        state = i10 % 128;
                        int i11 = i10 % 2;
                        callback.onKeyAction(this, 3);
                        int i12 = state;
                        int i13 = (i12 & 0x47) + (i12 | 0x47);
                        lastState = i13 % 128;
                        if (i13 % 2 != 0) {
                            ((Object) null).hashCode();
                        }
                        return;
                    }
                    case 2562: {
                        KeyCallback callback = getKeyCallback();
                        if (callback == null) {
                            break;
                        }
                        int value = lastState;
                        // This adds 0x75 to lastState to update state; action 4 is sent whatever
                        // the result.
                        int i8 = (value ^ 0x75) + ((value & 0x75) << 1);
                        state = i8 % 128;
                        int i9 = i8 % 2;
                        callback.onKeyAction(this, 4);
                        int i10 = lastState + 44 - 0 - 1;
                        state = i10 % 128;
                        int i11 = i10 % 2;
                        return;
                    }
                    case 2564: {
                        KeyCallback callback = getKeyCallback();
                        if (callback != null) {
                            int i8 = state;
                            int i9 = ((i8 | 0x12) << 1) - (i8 ^ 0x12);
                            // i9 is state + 18, and ~i9 + 2*i9 equals i9 - 1, so i10 = state + 17.
                            // With state 89 from the trace above, i10 is 106, which is even, so
                            // action 1 is sent; an even state gives action 0.
                            int i10 = ~i9 + ((i9 & ~0) << 1);
                            lastState = i10 % 128;
                            if (i10 % 2 == 0) {
                                callback.onKeyAction(this, 1);
                            } else {
                                callback.onKeyAction(this, 0);
                            }
                            return;
                        }
                        break;
                    }
                    case 2565: {
                        KeyCallback callback = getKeyCallback();
                        if (callback != null) {
                            int i8 = state;
                            // i9 is state + 59, so an odd state gives action 2 (state 89 gives
                            // 148, which is even) and an even state gives action 3.
                            int i9 = (i8 ^ 0x3b) + ((i8 & 0x3b) << 1);
                            lastState = i9 % 128;
                            if (i9 % 2 == 0) {
                                callback.onKeyAction(this, 2);
                            } else {
                                callback.onKeyAction(this, 3);
                            }
                            return;
                        }
                        break;
                    }
                    default: {
                        int i8 = state;
                        int i9 = i8 & 0x1d;
                        // An unrecognized key only sets lastState to state + 29 and returns
                        // without a callback.
                        int i10 = i9 + ((i8 ^ 0x1d) | i9);
                        lastState = i10 % 128;
                        int i11 = i10 % 2;
                        return;
                    }
                }
            }
        }
        int i8 = state;
        int i9 = (i8 ^ 0x7c) + ((i8 & 0x7c) << 1) - 1;
        lastState = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 19 / 0;
        }
    }
}
