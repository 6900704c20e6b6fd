/*
 * Adapts a function-like Invocable into a ResultSink: each delivered result is null-checked and
 * handed unchanged to the wrapped consumer, whose return value is dropped.
 */
package o;

public final class ConsumerAdapter extends ResultDispatcher.Handler implements ResultSink {
    public Invocable<? super DeliveredResult, UnitResult> consumer;

    public ConsumerAdapter(Invocable<? super DeliveredResult, UnitResult> consumer) {
        super();
        Checks.checkParameterNotNull((Object) consumer, "");
        this.consumer = consumer;
    }

    @Override
    public final void onResult(DeliveredResult result) {
        Checks.checkParameterNotNull((Object) result, "");
        this.consumer.invoke(result);
    }
}
