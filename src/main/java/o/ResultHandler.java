/*
 * Passes each accepted object, cast to a Map, to ResultSink.process together with the sink given
 * at construction, and advances a static counter on every call.
 */
package o;

import java.util.Map;

public final class ResultHandler implements ResultConsumer {
    private static int nextIndex;
    private static int currentIndex = 1;
    private ResultSink sink;

    public ResultHandler(ResultSink resultSink) {
        this.sink = resultSink;
    }

    @Override
    public final void accept(Object object) {
        int n = nextIndex;
        int low = n & 1;
        int merged = -(-(n ^ 1 | low));
        // Equals nextIndex + 1; with nextIndex 0 the result is 1, which is odd, so the first
        // branch runs.
        int next = (low & merged) + (merged | low);
        currentIndex = next % 128;
        // Counter parity check; the even branch fails on purpose after processing.
        if ((next % 2 == 0 ? 83 : 90) != 83) {
            ResultSink resultSink = this.sink;
            // A non-Map argument throws ClassCastException before process is reached.
            Map map = (Map) object;
            ResultSink.process(resultSink, map);
            return;
        }
        ResultSink resultSink = this.sink;
        Map map = (Map) object;
        ResultSink.process(resultSink, map);
        int length = ((Object[]) null).length;
    }
}
