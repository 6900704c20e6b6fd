/*
 * A CancellationException carrying an integer code and a ValueState payload, which is null-checked
 * on construction, so code catching the cancellation can read both.
 */
package o;

import java.util.concurrent.CancellationException;

final class CancellationWithPayload extends CancellationException {
    final int code;
    final ValueState<Float, ValueVector> payload;

    public CancellationWithPayload(int code, ValueState<Float, ValueVector> payload) {
        super();
        NullChecks.checkNotNull(payload, "");
        this.code = code;
        this.payload = payload;
    }
}
