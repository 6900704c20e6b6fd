package o;

/**
 * Holds the loader type that BitmapLoader implements; no file uses its members.
 */
public final class ImageLoaders {
    public interface Loader {
    }
}
