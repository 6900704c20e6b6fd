/*
 * Provides a two-constant enum implementing setLength. Its static helpers push INSTANCE into a
 * receiver's value method, then either call SuppressLint or pass a Throwable to value again. The
 * remaining overrides return fixed answers, except x_, which tells the two constants apart.
 */
package o;

public enum EmptyHandle implements setLength<Object> {
    INSTANCE,
    NEVER;

    @Override
    public boolean x_() {
        return this == INSTANCE;
    }

    public static void sendToRuntime(checkV8Runtime<?> runtime) {
        runtime.value(INSTANCE);
        runtime.SuppressLint();
    }

    public static void sendToReceiver(JavetCallbackReceiver<?> receiver) {
        receiver.value(INSTANCE);
        receiver.SuppressLint();
    }

    /**
     * The error variants call value twice, first with INSTANCE and then with the Throwable, and
     * never call SuppressLint.
     */
    public static void sendErrorToRuntime(Throwable t, checkV8Runtime<?> runtime) {
        runtime.value(INSTANCE);
        runtime.value(t);
    }

    public static void sendToFormat(SimpleFreeMarkerFormat format) {
        format.value(INSTANCE);
        format.SuppressLint();
    }

    public static void sendErrorToFormat(Throwable t, SimpleFreeMarkerFormat format) {
        format.value(INSTANCE);
        format.value(t);
    }

    public static void sendErrorToData(Throwable t, V8Data<?> data) {
        data.value(INSTANCE);
        data.value(t);
    }

    public static void sendErrorToReceiver(Throwable t, JavetCallbackReceiver<?> receiver) {
        receiver.value(INSTANCE);
        receiver.value(t);
    }

    @Override
    public void ForegroundServiceStartNotAllowedException() {

    }

    @Override
    public void TargetApi() {

    }

    @Override
    public boolean ServiceStartNotAllowedException() {
        return true;
    }

    @Override
    public int TargetApi(int part) {
        // Keeps only bit 1 of part, so 3 gives 2 and 5 gives 0.
        return part & 2;
    }

    @Override
    public Object value() throws Exception {
        return null;
    }

    @Override
    public boolean a_(Object valueKey) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
