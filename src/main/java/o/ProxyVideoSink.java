/*
 * Forwards WebRTC video frames to a replaceable target sink, logging and dropping them while no
 * target is set; both methods lock the instance, so setTarget waits until any frame being
 * delivered has been handed off.
 */
package o;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class ProxyVideoSink implements VideoSink {
    private VideoSink target;

    public void onFrame(VideoFrame frame) {
        synchronized (this) {
            VideoSink videoSink = this.target;
            if (videoSink != null) {
                videoSink.onFrame(frame);
            } else {
                RemoteLog.log("ProxyVideoSink: Dropping frame in proxy because target is null.");
            }
        }
    }

    public void setTarget(VideoSink videoSink) {
        synchronized (this) {
            this.target = videoSink;
        }
    }
}
