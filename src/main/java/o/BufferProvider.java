/*
 * Supplies an OutputBuffer through the InstanceFactory interface, and through a static provider
 * that builds one from a Context and SessionSettings. The static path delegates construction to
 * OutputBufferModule.INSTANCE and turns a null result into a NullPointerException. Both paths step
 * the two shared static counters modulo 128, so their values depend on the order and number of
 * earlier calls to either method.
 */
package o;

import android.content.Context;

public final class BufferProvider implements InstanceFactory<OutputBuffer> {
    private static int stateCounter = 1;
    private static int stateShadow;
    private DependencyHolder<Context> contextHolder;

    @Override
    public final OutputBuffer get() {
        // Opaque counter updates; the parity of the last step decides between returning and failing.
        int next = stateCounter + 21;
        stateShadow = next % 128;
        OutputBuffer buffer = createBuffer();
        int step = stateShadow + 27;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            return buffer;
        }
        int length = ((Object[]) null).length;
        return buffer;
    }

    // Always fails with a NullPointerException.
    private OutputBuffer createBuffer() {
        throw null;
    }

    /**
     * The null check enforces the provider contract that this method never returns null.
     */
    public static OutputBuffer provideOutputBuffer(Context context, SessionSettings settings) {
        // Worked example: with stateCounter at its initial 1, stateShadow becomes (1 + 51) % 128 =
        // 52 before the module is called.
        stateShadow = (stateCounter + 51) % 128;
        OutputBuffer buffer = OutputBufferModule.INSTANCE.provideOutputBuffer(context, settings);
        if (buffer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        stateShadow = (stateCounter + 117) % 128;
        int step = stateShadow + 37;
        stateCounter = step % 128;
        int check = stateCounter + 31;
        stateShadow = check % 128;
        if (check % 2 == 0) {
            return buffer;
        }
        ((Object) null).hashCode();
        return buffer;
    }
}
