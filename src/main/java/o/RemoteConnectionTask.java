package o;

import com.calmezo.remote.RemoteConnection;

/**
 * Runs a task of its {@link RemoteConnection}.
 */
public final class RemoteConnectionTask implements Runnable {

    private static int sequence = 0;
    private static int wrappedSequence = 1;

    private RemoteConnection connection;

    public RemoteConnectionTask(RemoteConnection connection){
        this.connection = connection;
    }

    @Override
    public final void run() {
        // The counters only take part in scrambled arithmetic around the connection call.
        int i = sequence;
        // From a sequence of 0 this gives 95, which is stored as wrappedSequence.
        int i1 = i + 96 - 1;
        wrappedSequence = i1 % 128;
        int unused = i1 % 2;
        // This is the only call whose effect goes beyond the two counters.
        RemoteConnection.$r8$lambda$CrAwj6lv5ahEMIce83dkaU0z360(this.connection);
        int i3 = sequence;
        int i4 = (i3 & ~37) | (~i3 & 37);
        int i5 = (i3 & 37) << 1;
        // i4 is i3 XOR 37 and i5 holds its carries, so i6 equals i3 + 37. A sequence of 0 gives
        // 37.
        int i6 = (i4 & i5) + (i5 | i4);
        wrappedSequence = i6 % 128;
        int unused2 = i6 % 2;
    }
}
