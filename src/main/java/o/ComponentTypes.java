package o;

/** Holds the marker type of the option classes (Downsampler). */
public final class ComponentTypes {
    /** Marks an option class; it declares no members. */
    public interface Marker {
    }

    private ComponentTypes() {
    }
}
