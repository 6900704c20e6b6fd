package o;

/** A camera setting, the supertype that LightValue narrows; no file declares members for it. */
public interface CameraSetting {
}
