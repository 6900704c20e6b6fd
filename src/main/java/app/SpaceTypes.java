package app;

/** Holds the Space type that AllocationSpace extends. */
public final class SpaceTypes {
    private SpaceTypes() {
    }

    /** A space; declares no members. */
    public interface Space {
    }
}
