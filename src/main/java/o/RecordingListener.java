/*
 * Consumer that treats each received object as a Record.Update and forwards it to
 * RemoteFeature.onRecordUpdate.
 */
package o;

import com.calmezo.features.Record;
import com.calmezo.features.RemoteFeature;

public final class RecordingListener implements ObjectConsumer {
    private static int sequence = 1;
    private static int nextIndex;

    @Override
    public final void accept(Object value) {
        int current = sequence;
        int next = (current & ~0x2b | ~current & 0x2b) + ((current & 0x2b) << 1);
        nextIndex = next % 128;

        // The cast throws ClassCastException for any other non-null type before onRecordUpdate is
        // reached, while a null value passes the cast and is forwarded as null.
        Record.Update update;
        if (next % 2 != 0) {
            update = (Record.Update) value;
            RemoteFeature.onRecordUpdate(update);
            // deliberately fails with an ArithmeticException
            int quotient = 52 / 0;
        } else {
            update = (Record.Update) value;
            RemoteFeature.onRecordUpdate(update);
        }
    }
}
