/*
 * Base class for value containers whose hash and equality come from a Payload that subclasses
 * supply. hashCode computes its result once and caches it. It uses the unwrapped payload's hash
 * when the payload is neither flagged nor unsupported; otherwise it makes a reflective static call
 * whose class and method names are rebuilt from a byte table. equals checks identity, type, hash,
 * value size and whether both payloads qualify, in that order, and only then delegates to
 * valueEquals.
 */
package o;

public abstract class ValueWrapper implements ValueContainer
{
    private static byte[] encodedBytes = {126, 24, -115, 107, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int MAGIC_VALUE;
    private int cachedHash;
    
    static {
        MAGIC_VALUE = 220;
    }
    
    // Rebuilds a string from encodedBytes and stores it in out[0]
    private static void decodeString(final int base, final byte offsetSeed, final byte lengthSeed, final Object[] out) {
        // The output length is 16 minus three times lengthSeed; for example, a lengthSeed of 2
        // gives 10 bytes.
        int current = base + 105;
        int position = 18 - offsetSeed * 15;
        final byte[] encodedBytes = ValueWrapper.encodedBytes;
        final int length = 16 - lengthSeed * 3;
        final byte[] decoded = new byte[length];
        int index = -1;
        final int last = length - 1;
        if (encodedBytes == null) {
            current = position + current + 2;
            index = -1;
        }
        while (true) {
            position++;
            index++;
            // The first output byte is the starting value itself, and each later byte adds the
            // next table byte plus 2 to the running value.
            decoded[index] = (byte)current;
            if (index == last) {
                // This String constructor turns each byte into a char whose high byte is 0, so
                // every char falls in 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            current = current + encodedBytes[position] + 2;
        }
    }
    
    @Override
    public abstract Payload getPayload();
    
    @Override
    public int hashCode() {
        try {
            // Zero marks the hash as not yet computed, so a hash that really is 0 is recomputed on
            // each call.
            if (this.cachedHash != 0) {
                return this.cachedHash;
            }
            final PayloadMessage payload = (PayloadMessage)this.getPayload();
            int cachedHash;
            if (!PropertyFlowManager.isFlagged(payload) && !PayloadSupport.isUnsupported(payload)) {
                cachedHash = PayloadSupport.unwrap(payload).hashCode();
            }
            else {
                // Payloads that cannot be hashed directly are hashed through a reflective call
                try {
                    final Object[] args = { this };
                    final byte classBase = (byte)(-ValueWrapper.encodedBytes[5]);
                    final byte classSeed = (byte)(classBase - 1);
                    final Object[] className = new Object[1];
                    decodeString(classBase, classSeed, classSeed, className);
                    final Class<?> forName = Class.forName((String)className[0]);
                    final byte methodBase = (byte)(ValueWrapper.encodedBytes[5] + 1);
                    final byte methodSeed = (byte)(-ValueWrapper.encodedBytes[5]);
                    final Object[] methodName = new Object[1];
                    decodeString(methodBase, methodSeed, (byte)(methodSeed - 1), methodName);
                    // invoke with a null receiver means the target is a static method that takes
                    // one Object; it receives this wrapper, and its Integer result is unboxed.
                    cachedHash = (Integer)forName.getMethod((String)methodName[0], Object.class).invoke(null, args);
                }
                catch (Throwable t) {
                    // Reflection wraps the target's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The hash is cached only after it is computed without error, so a failed call leaves
            // zero and the next call tries again.
            this.cachedHash = cachedHash;
            return cachedHash;
        }
        catch (Throwable thrown) {
            // sneakyThrow throws before it can return, so this throw is never reached; it only
            // lets the method end without a return value.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueContainer)) {
            return false;
        }
        // Unequal hashes prove inequality before any size or payload work, but computing them may
        // itself take the reflective path.
        if (o.hashCode() != this.hashCode()) {
            return false;
        }
        if (((ValueContainer)o).value().size() != this.value().size()) {
            return false;
        }
        final Payload payload = this.getPayload();
        final Payload otherPayload = ((ValueContainer)o).getPayload();
        // A missing payload on the other object counts as unequal.
        if (otherPayload == null) {
            return false;
        }
        // A flagged or unsupported payload on either side never compares equal here; only the
        // identity check above can return true for such objects.
        if (PropertyFlowManager.isFlagged((PayloadMessage)payload) || PayloadSupport.isUnsupported((PayloadMessage)payload)) {
            return false;
        }
        if (PropertyFlowManager.isFlagged((PayloadMessage)otherPayload) || PayloadSupport.isUnsupported((PayloadMessage)otherPayload)) {
            return false;
        }
        return this.valueEquals(otherPayload);
    }
    
    protected abstract boolean valueEquals(final Payload p0);
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, propagates without
        // a throws clause at the call site.
        throw (T)thrown;
    }
}
