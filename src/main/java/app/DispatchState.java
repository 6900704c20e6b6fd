/*
 * Holds the connection state of a billing-service client: a volatile state code, a volatile
 * service handle, a volatile connection handle, a context, a listener and a set of boolean feature
 * flags. Static package-level accessors take the instance as their first argument, so other
 * classes in the package can set private flags, the state or the service, and can read the service
 * or the current result. isReady combines these fields into one check. Each accessor also advances
 * two static counters modulo 128; they are shared by all instances and updated without locking.
 * Three private routines rebuild strings from static byte tables.
 */
package app;
import android.content.Context;
import com.google.android.gms.internal.play_billing.zze;

final class DispatchState extends DispatchBase
{
    // Byte tables read by the string decoders below
    public static final byte[] shortStringTable = {};
    public static final byte[] stringTable;
    // Counters driving the opaque branch predicates
    static int opaqueCounter;
    static int opaqueMirror;
    private static byte[] wideStringTable;
    public static final int value;
    private boolean featureAlpha;
    private boolean featureBeta;
    private boolean featureGamma;
    private boolean featureDelta;
    private boolean featureEpsilon;
    boolean featureZeta;
    /**
     * Read and written through getService and setService; volatile so a handle stored on one
     * thread is seen by the others.
     */
    volatile zze service;
    private boolean featureEta;
    private boolean featureTheta;
    private boolean featureIota;
    private boolean featureKappa;
    private volatile ConnectionHandle connection;
    boolean featureLambda;
    boolean featureMu;
    boolean featureNu;
    /**
     * Compared against 2 in isReady and set only through setState in this class.
     */
    private volatile int state;
    Context context;
    DispatchListener listener;
    
    /**
     * Builds a string of 14 - lengthKey * 3 bytes, so lengthKey 0 gives 14 bytes and lengthKey 1
     * gives 11. The first byte is seed * 4 + 111, and each later byte is the previous one minus
     * the next table entry minus 4. The table is read from 3 - offset * 3 + 1 onward, so the
     * length must be at least 1 and the table must reach that far.
     */
    private static void decodeString(final int offset, final short lengthKey, final byte seed, final Object[] result) {
        final byte[] table = DispatchState.stringTable;
        final int length = 14 - lengthKey * 3;
        int index = 3 - offset * 3;
        final byte[] decoded = new byte[length];
        int i = 0;
        int current = seed * 4 + 111;
        if (table == null) {
            current = current + (-length) - 4;
        }
        while (true) {
            final int next = i + 1;
            decoded[i] = (byte)current;
            if (next == length) {
                break;
            }
            ++index;
            current = current + (-table[index]) - 4;
            i = next;
        }
        // The hibyte constructor maps each byte to a char in 0 to 255, so no charset is involved.
        result[0] = new String(decoded, 0);
    }
    
    /**
     * Stores the flag and moves the counters: with opaqueCounter 10, 10 + 41 = 51 goes to
     * opaqueMirror, then 51 + 101 = 152 leaves 24 in opaqueCounter.
     */
    static void setFeatureBeta(final DispatchState dispatchState, final boolean enabled) {
        final int n = DispatchState.opaqueCounter + 41;
        DispatchState.opaqueMirror = n % 128;
        final boolean trap = n % 2 == 0;
        dispatchState.featureBeta = enabled;
        if (trap) {
            final int length = ((Object[])null).length;
        }
        final int n2 = DispatchState.opaqueMirror + 101;
        DispatchState.opaqueCounter = n2 % 128;
        if (n2 % 2 != 0) {
            final int length = ((Object[])null).length;
        }
    }
    
    /**
     * Returns the volatile service handle, which can be null when no service has been stored yet.
     */
    static zze getService(final DispatchState dispatchState) {
        final int n = DispatchState.opaqueCounter + 79;
        DispatchState.opaqueMirror = n % 128;
        final boolean trap = n % 2 == 0;
        final zze service = dispatchState.service;
        if (trap) {
            final int length = ((Object[])null).length;
        }
        return service;
    }
    
    /**
     * Stores the flag and then writes opaqueCounter from opaqueMirror plus 83, modulo 128.
     */
    static void setFeatureTheta(final DispatchState dispatchState, final boolean enabled) {
        final int n = DispatchState.opaqueCounter + 121;
        DispatchState.opaqueMirror = n % 128;
        dispatchState.featureTheta = enabled;
        final int n2 = DispatchState.opaqueMirror + 83;
        DispatchState.opaqueCounter = n2 % 128;
    }
    
    /**
     * Works like decodeString with other constants: the length is 23 - lengthKey * 6, the first
     * byte is seed * 6 + 97, and each step subtracts a table entry and 8. Index starts at 25 -
     * offset * 22 and is raised before each write, so offset 1 starts the table reads at 4.
     */
    private static void decodeWideString(final byte offset, final byte seed, final short lengthKey, final Object[] result) {
        final int n = DispatchState.opaqueCounter + 95;
        DispatchState.opaqueMirror = n % 128;
        int index = 25 - offset * 22;
        int current = seed * 6 + 97;
        final int length = 23 - lengthKey * 6;
        final byte[] table = DispatchState.wideStringTable;
        final byte[] decoded = new byte[length];
        if (table == null) {
            final int n2 = DispatchState.opaqueCounter + 99;
            DispatchState.opaqueMirror = n2 % 128;
            if (n2 % 2 == 0) {
                final int trap = 98 / 0;
            }
            current = current - index - 8;
        }
        int i = 0;
        while (true) {
            ++index;
            final int next = i + 1;
            decoded[i] = (byte)current;
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            current = current - table[index] - 8;
            i = next;
        }
    }
    
    /**
     * The length is 1 - lengthKey * 3, so lengthKey 0 gives one byte, equal to seed * 13 + 101,
     * and the routine returns before reading the table. A negative lengthKey lengthens the string,
     * and each later byte subtracts one table entry, starting at 3 - offset * 2 + 1.
     */
    private static void decodeShortString(final byte offset, final short lengthKey, final int seed, final Object[] result) {
        final int length = 1 - lengthKey * 3;
        final int start = 3 - offset * 2;
        final int first = seed * 13 + 101;
        final byte[] table = DispatchState.shortStringTable;
        final byte[] decoded = new byte[length];
        int i = 0;
        int current = first;
        if (table == null) {
            current = length + -first;
        }
        int index = start;
        while (true) {
            final int next = i + 1;
            decoded[i] = (byte)current;
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            i = next;
            ++index;
            current += -table[index];
        }
    }
    
    /**
     * Stores the flag; both counter steps read opaqueCounter and write opaqueMirror, so
     * opaqueCounter is left unchanged here.
     */
    static void setFeatureGamma(final DispatchState dispatchState, final boolean enabled) {
        final int n = DispatchState.opaqueCounter + 57;
        DispatchState.opaqueMirror = n % 128;
        dispatchState.featureGamma = enabled;
        final int n2 = DispatchState.opaqueCounter + 9;
        DispatchState.opaqueMirror = n2 % 128;
        if (n2 % 2 == 0) {
            final int length = ((Object[])null).length;
        }
    }
    
    /**
     * Stores the flag after moving opaqueMirror + 61 into opaqueCounter and then opaqueCounter +
     * 21 into opaqueMirror.
     */
    static void setFeatureEta(final DispatchState dispatchState, final boolean enabled) {
        final int n = DispatchState.opaqueMirror + 61;
        DispatchState.opaqueCounter = n % 128;
        dispatchState.featureEta = enabled;
        final int n2 = DispatchState.opaqueCounter + 21;
        DispatchState.opaqueMirror = n2 % 128;
        if (n2 % 2 == 0) {
            final int length = ((Object[])null).length;
        }
    }
    
    /**
     * Uses the same counter steps as setFeatureEta, with 51 in place of 21 for the second step.
     */
    static void setFeatureAlpha(final DispatchState dispatchState, final boolean enabled) {
        final int n = DispatchState.opaqueMirror + 61;
        DispatchState.opaqueCounter = n % 128;
        dispatchState.featureAlpha = enabled;
        final int n2 = DispatchState.opaqueCounter + 51;
        DispatchState.opaqueMirror = n2 % 128;
        if (n2 % 2 == 0) {
            final int length = ((Object[])null).length;
        }
    }
    
    /**
     * Both branches store the same value, so the flag is set whatever the parity of the counter
     * sum.
     */
    static void setFeatureZeta(final DispatchState dispatchState, final boolean enabled) {
        final int n = DispatchState.opaqueMirror + 5;
        DispatchState.opaqueCounter = n % 128;
        if (n % 2 == 0) {
            dispatchState.featureZeta = enabled;
        }
        else {
            dispatchState.featureZeta = enabled;
            final int trap = 69 / 0;
        }
    }
    
    /**
     * Stores the flag, then derives opaqueMirror from the new opaqueCounter plus 1, modulo 128.
     */
    static void setFeatureDelta(final DispatchState dispatchState, final boolean enabled) {
        final int n = DispatchState.opaqueMirror + 11;
        DispatchState.opaqueCounter = n % 128;
        final boolean trap = n % 2 != 0;
        dispatchState.featureDelta = enabled;
        if (trap) {
            final int quotient = 7 / 0;
        }
        final int n2 = DispatchState.opaqueCounter + 1;
        DispatchState.opaqueMirror = n2 % 128;
        if (n2 % 2 == 0) {
            final int length = ((Object[])null).length;
        }
    }
    
    /**
     * Both branches assign the flag before anything else happens, so the stored value does not
     * depend on the counter.
     */
    static void setFeatureEpsilon(final DispatchState dispatchState, final boolean enabled) {
        final int n = DispatchState.opaqueCounter + 31;
        DispatchState.opaqueMirror = n % 128;
        if (n % 2 == 0) {
            dispatchState.featureEpsilon = enabled;
            final int length = ((Object[])null).length;
        }
        else {
            dispatchState.featureEpsilon = enabled;
        }
    }
    
    /**
     * Calls the instance's currentResult before any counter check and returns that same object to
     * the caller.
     */
    static DispatchResult fetchCurrentResult(final DispatchState dispatchState) {
        final int n = DispatchState.opaqueCounter + 35;
        DispatchState.opaqueMirror = n % 128;
        final boolean trap = n % 2 == 0;
        final DispatchResult result = dispatchState.currentResult();
        if (trap) {
            final int quotient = 83 / 0;
        }
        final int n2 = DispatchState.opaqueMirror + 39;
        DispatchState.opaqueCounter = n2 % 128;
        return result;
    }
    
    /**
     * The assigned value is what isReady compares against 2.
     */
    static void setState(final DispatchState dispatchState, final int state) {
        final int n = DispatchState.opaqueMirror + 35;
        DispatchState.opaqueCounter = n % 128;
        final boolean trap = n % 2 != 0;
        dispatchState.state = state;
        if (trap) {
            final int length = ((Object[])null).length;
        }
    }
    
    /**
     * Stores the handle first; isReady needs it non-null, together with the connection, to report
     * ready.
     */
    static void setService(final DispatchState dispatchState, final zze service) {
        final int n = DispatchState.opaqueMirror + 21;
        DispatchState.opaqueCounter = n % 128;
        dispatchState.service = service;
        final int n2 = DispatchState.opaqueMirror + 113;
        DispatchState.opaqueCounter = n2 % 128;
        if (n2 % 2 != 0) {
            final int length = ((Object[])null).length;
        }
    }
    
    /**
     * Each branch assigns the flag first, so the store is made in either case.
     */
    static void setFeatureLambda(final DispatchState dispatchState, final boolean enabled) {
        final int n = DispatchState.opaqueCounter + 69;
        DispatchState.opaqueMirror = n % 128;
        if (n % 2 == 0) {
            dispatchState.featureLambda = enabled;
            ((Object)null).hashCode();
        }
        else {
            dispatchState.featureLambda = enabled;
        }
    }
    
    // Ready once the state is 2 and both the service and the connection are set
    private boolean isReady() {
        // The state is tested before the handles, so any state other than 2 returns false without
        // reading service or connection. The three volatile reads are separate, so the result
        // reflects each field at the moment it was read.
        final int n = DispatchState.opaqueMirror + 91;
        DispatchState.opaqueCounter = n % 128;
        if (this.state != 2) {
            return false;
        }
        if (this.service != null && this.connection != null) {
            final int n2 = DispatchState.opaqueMirror + 7;
            DispatchState.opaqueCounter = n2 % 128;
            return true;
        }
        return false;
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown unchanged.
        // The RuntimeException return type lets a caller write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
