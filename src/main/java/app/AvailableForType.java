package app;

/** The type that AvailableFor fixes its base to; declares no members. */
public interface AvailableForType {
}
