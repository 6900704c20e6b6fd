/*
 * Passes each accepted object, cast to Throwable, to V8ValueBuiltInObject.SuppressLint.
 */
package o;

public final class DeviceConnectionHolder$ErrorConsumer implements V8ValueString {
    @Override
    public final void accept(Object obj) {
        V8ValueBuiltInObject.SuppressLint((Throwable) obj);
    }
}
