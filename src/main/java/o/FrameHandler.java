package o;

import org.webrtc.VideoFrame;

/** Handles each video frame that FrameSinkAdapter receives. */
public interface FrameHandler {
    void handleFrame(VideoFrame frame);
}
