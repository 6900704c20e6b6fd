/*
 * Relays a recording's file events and descriptor requests between a controller, a file monitor
 * and the callback held by RecordingOutput. The controller's provideFileDescriptor is answered by
 * the callback, while the fragment, save and descriptor-result notifications are passed through
 * clearConnections.SuppressLint and then forwarded to that callback tagged with an Event constant.
 * stop clears the running flag and stops the monitor when one is set. Every method also updates
 * the shared static counters flowState and flowCheck.
 */
package o;

import java.io.File;
import java.io.FileDescriptor;

public class MonitoredRecordingOutput extends RecordingOutput implements RecordingController.Output, FileMonitor.Listener {
    // Control-flow counters: every method advances them, and their parity selects between returning and throwing.
    private static int flowState = 1;
    private static int flowCheck = 0;
    private boolean modified;
    private boolean running;
    /**
     * May be null; stop() only calls stop on it when it is set, so stopping an output that never
     * had a monitor does nothing more than clear the flag.
     */
    private FileMonitor fileMonitor;
    private OutputConfig outputConfig;

    @Override
    public final void stop() {
        try {
            int i = flowState;
            int i2 = i & 121;
            int i3 = -(-((i ^ 121) | i2));
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            flowCheck = i4 % 128;
            // The flag is cleared before the monitor is stopped, so it already reads false even if
            // monitor.stop() throws.
            this.running = false;
            // Read into a local so the null check and the stop call use the same reference.
            FileMonitor monitor = this.fileMonitor;
            if (monitor != null) {
                int i5 = flowCheck;
                int i6 = i5 & 89;
                flowState = (((i5 | 89) & (~i6)) + (i6 << 1)) % 128;
                // Unreachable: monitor was checked above.
                if (monitor == null) {
                    int i7 = flowCheck;
                    int i8 = i7 & 119;
                    int i9 = ((i7 ^ 119) | i8) << 1;
                    int i10 = -((i7 | 119) & (~i8));
                    flowState = ((i9 & i10) + (i10 | i9)) % 128;
                    clearConnections.ForegroundServiceStartNotAllowedException("");
                    monitor = null;
                    int i11 = flowState;
                    flowCheck = ((((i11 | 92) << 1) - (i11 ^ 92)) - 1) % 128;
                }
                monitor.stop();
                int i12 = flowCheck;
                int i13 = (i12 & (~3)) | ((~i12) & 3);
                int i14 = (i12 & 3) << 1;
                flowState = ((i13 & i14) + (i14 | i13)) % 128;
            }
            int i15 = flowCheck;
            int i16 = i15 & 29;
            int i17 = -(-((i15 ^ 29) | i16));
            int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
            flowState = i18 % 128;
            if (i18 % 2 != 0) {
                return;
            }
            int i19 = 82 / 0;
        } catch (Throwable thrown) {
            // Any Throwable from the body goes through rethrow, and whatever that returns is what
            // the caller sees.
            throw rethrow(thrown);
        }
    }

    @Override
    public final FileDescriptor provideFileDescriptor() {
        try {
            int i = flowCheck;
            int i2 = i ^ 103;
            int i3 = ((i & 103) | i2) << 1;
            int i4 = -i2;
            flowState = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
            // No descriptor is opened here: the callback decides which descriptor to use, and this
            // method only hands it on to the controller.
            RecordingOutput.Callback callback = getCallback();
            FileDescriptor descriptor = callback.getFileDescriptor();
            int i5 = flowState;
            int i6 = (((i5 | 74) << 1) - (i5 ^ 74)) - 1;
            flowCheck = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 49 / 0;
            }
            return descriptor;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onFragmentStarted(FileDescriptor fileDescriptor) {
        try {
            // Equals (flowCheck + 99) % 128; for example, a flowCheck of 0 gives 99.
            flowState = ((flowCheck + 100) - 1) % 128;
            clearConnections.SuppressLint(fileDescriptor, "");
            RecordingOutput.Callback callback = getCallback();
            int i = flowCheck;
            int i2 = i ^ 11;
            int i3 = (i & 11) << 1;
            flowState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
            // Both onFragmentStarted overloads send NEW_FRAGMENT_FILE_STARTED, so the receiver
            // tells them apart only by whether the payload is a FileDescriptor or a File.
            callback.onEvent(this, Event.NEW_FRAGMENT_FILE_STARTED, fileDescriptor);
            int i4 = flowCheck + 123;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                return;
            }
            int i5 = 85 / 0;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public final void onFileDescriptorResult(FileDescriptor fileDescriptor, int i) {
        try {
            int i2 = flowState;
            // (a | b) * 2 - (a ^ b) equals a + b, so this is (flowState + 109) % 128; a flowState
            // of 30 gives 139 % 128 = 11.
            flowCheck = ((((i2 | 110) << 1) - (i2 ^ 110)) - 1) % 128;
            clearConnections.SuppressLint(fileDescriptor, "");
            RecordingOutput.Callback callback = getCallback();
            int i3 = flowState;
            flowCheck = ((i3 & 51) + (i3 | 51)) % 128;
            // The result code is passed on as given, through the callback's dedicated method
            // rather than onEvent.
            callback.onFileDescriptorResult(this, fileDescriptor, i);
            int i4 = flowState;
            int i5 = i4 & 41;
            flowCheck = ((((i4 ^ 41) | i5) << 1) - ((i4 | 41) & (~i5))) % 128;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override
    public final void onFileSaved(File file) {
        try {
            // Equals (flowCheck + 29) % 128; for example, a flowCheck of 100 gives 129 % 128 = 1.
            flowState = ((flowCheck + 30) - 1) % 128;
            clearConnections.SuppressLint(file, "");
            RecordingOutput.Callback callback = getCallback();
            int i = flowState;
            flowCheck = (((i & (~119)) | ((~i) & 119)) + ((i & 119) << 1)) % 128;
            // Saved files reach the callback as NEW_FILE_SAVED with the File itself as the
            // payload.
            callback.onEvent(this, Event.NEW_FILE_SAVED, file);
            int i2 = flowState;
            int i3 = i2 & 47;
            int i4 = -(-((i2 ^ 47) | i3));
            int i5 = (i3 & i4) + (i4 | i3);
            flowCheck = i5 % 128;
            if (i5 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public final void onFragmentStarted(File file) {
        try {
            int i = flowCheck;
            // By the same identity this is flowCheck + 85; a flowCheck of 3 gives 88, which is
            // even.
            int i2 = ((i | 85) << 1) - (i ^ 85);
            flowState = i2 % 128;
            RecordingOutput.Callback callback;
            if (i2 % 2 == 0) {
                clearConnections.SuppressLint(file, "");
                callback = getCallback();
                int length = ((Object[]) null).length;
            } else {
                clearConnections.SuppressLint(file, "");
                callback = getCallback();
            }
            int i3 = flowState;
            int i4 = i3 & 75;
            int i5 = -(-((i3 ^ 75) | i4));
            flowCheck = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            // The same event as the descriptor overload is sent, but with a File payload.
            callback.onEvent(this, Event.NEW_FRAGMENT_FILE_STARTED, file);
            int i6 = flowCheck;
            int i7 = ((i6 ^ 65) | (i6 & 65)) << 1;
            int i8 = -(((~i6) & 65) | (i6 & (~65)));
            flowState = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
        } catch (Throwable thrown) {
            // As in stop, every Throwable is routed through rethrow.
            throw rethrow(thrown);
        }
    }
}
