package app;

/** Base of AvailableFor, fixed there to one type; declares no members. */
public abstract class AvailableForBase<T> {
}
