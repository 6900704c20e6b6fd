/*
 * Receives WebRTC video frames through the VideoSink callback and hands each one to the wrapped
 * FrameHandler, recomputing static sequence fields modulo 128 around that hand-off.
 */
package o;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class FrameSinkAdapter implements VideoSink {
    private static int sequence;
    private static int lastSequence = 1;
    private FrameHandler sink;

    public FrameSinkAdapter(FrameHandler sink) {
        this.sink = sink;
    }

    @Override // org.webrtc.VideoSink
    public final void onFrame(VideoFrame videoFrame) {
        int i = sequence + 41;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            this.sink.handleFrame(videoFrame);
            int quotient = 2 / 0;
        } else {
            this.sink.handleFrame(videoFrame);
        }
        int current = sequence;
        int both = current & 101;
        int either = current | 101;
        // AND plus OR of two ints equals their sum, so this is current + 101; for current 0 it
        // gives 101.
        int next = (both ^ either) + ((either & both) << 1);
        lastSequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
