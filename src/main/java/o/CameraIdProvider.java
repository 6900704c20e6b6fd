package o;

/** The camera-mode type that ModeIndexChanged and QamType narrow; no file declares members for it. */
public interface CameraIdProvider {
}
