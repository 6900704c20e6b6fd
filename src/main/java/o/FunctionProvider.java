package o;

/** kotlin.jvm.internal.FunctionAdapter under the name RemoteActivityViewModel's SinkAdapter gives it: value is getFunctionDelegate. */
public interface FunctionProvider<T> extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function<?> value();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return value();
    }
}
