/*
 * Holds a non-null callback taking a DeliveredResult; the field is reassignable within the
 * package.
 */
package app;

public final class ResultCallbackHolder {
    OneArgFunction<? super DeliveredResult, UnitValue> callback;

    public ResultCallbackHolder(OneArgFunction<? super DeliveredResult, UnitValue> callback) {
        NullChecks.checkNotNull(callback, "");
        this.callback = callback;
    }
}
