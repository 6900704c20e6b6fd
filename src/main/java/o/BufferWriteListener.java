/*
 * Forwards every pushed key value to the static SampleWriter.write, cast to IntPoint2D and paired
 * with the stored entry and writer. The key and oldValue are ignored.
 */
package o;

import dji.sdk.keyvalue.callback.IListenCallback;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.value.common.IntPoint2D;

public final class BufferWriteListener implements IListenCallback {
    private Transforms.Entry entry;
    private SampleWriter writer;

    public BufferWriteListener(Transforms.Entry entry2, SampleWriter writer2) {
        this.entry = entry2;
        this.writer = writer2;
    }

    @Override
    public final void onPush(DJIKey key, Object oldValue, Object newValue) {
        SampleWriter.write(this.entry, this.writer, (IntPoint2D) newValue);
    }
}
