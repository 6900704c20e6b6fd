package o;

/** androidx.core.view.MenuProvider under an obfuscated name (what setFallbackMinPlaybackSpeed, a menu host, adds and removes). */
public interface setMinUpdateIntervalMs extends androidx.core.view.MenuProvider {
}
