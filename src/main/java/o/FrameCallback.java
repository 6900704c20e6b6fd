package o;

/** Told each time a new frame is available (FrameListener forwards the surface texture's callback). */
public interface FrameCallback {
    void onFrame();
}
